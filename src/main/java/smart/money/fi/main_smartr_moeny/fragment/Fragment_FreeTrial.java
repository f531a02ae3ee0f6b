package smart.money.fi.main_smartr_moeny.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.AnswerCallback;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.Util.Utility;

/**
 * Free trial request: first name, last name, email, city and mobile go to freetrial.php.
 */
public class Fragment_FreeTrial extends Fragment implements View.OnClickListener {

    EditText etFname, etLname, etEmail, etCity, etMobile;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_freetrial, container, false);
        etFname = (EditText) v.findViewById(R.id.et_trial_fname);
        etLname = (EditText) v.findViewById(R.id.et_trial_lname);
        etEmail = (EditText) v.findViewById(R.id.et_trial_email);
        etCity = (EditText) v.findViewById(R.id.et_trial_city);
        etMobile = (EditText) v.findViewById(R.id.et_trial_mobile);
        v.findViewById(R.id.bt_trial_submit).setOnClickListener(this);
        pd = Utility.pleaseWait(getActivity());
        return v;
    }

    @Override
    public void onClick(View view) {
        if (!new ConnectionDetector(getActivity()).isConnected()) {
            Utility.toastView(getActivity(), "No internet connection");
        } else if (Utility.validate(etFname, etLname, etEmail, etCity, etMobile)) {
            pd.show();
            APIClient.getClient().create(APIInterface.class).getFreeTrial(etFname.getText().toString().trim(),
                    etLname.getText().toString().trim(), etEmail.getText().toString().trim(),
                    etCity.getText().toString().trim(), etMobile.getText().toString().trim())
                    .enqueue(new AnswerCallback(getActivity(), pd));
        }
    }
}
