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
 * Contact form: name, phone and email go to contactus.php.
 */
public class Fragment_ContactUs extends Fragment implements View.OnClickListener {

    EditText etName, etPhone, etEmail;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contactus, container, false);
        etName = (EditText) v.findViewById(R.id.et_contact_name);
        etPhone = (EditText) v.findViewById(R.id.et_contact_phone);
        etEmail = (EditText) v.findViewById(R.id.et_contact_email);
        v.findViewById(R.id.bt_contact_submit).setOnClickListener(this);
        pd = Utility.pleaseWait(getActivity());
        return v;
    }

    @Override
    public void onClick(View view) {
        if (!new ConnectionDetector(getActivity()).isConnected()) {
            Utility.toastView(getActivity(), "No internet connection");
        } else if (Utility.validate(etName, etPhone, etEmail)) {
            pd.show();
            APIClient.getClient().create(APIInterface.class).getContactus(etName.getText().toString().trim(),
                    etPhone.getText().toString().trim(), etEmail.getText().toString().trim())
                    .enqueue(new AnswerCallback(getActivity(), pd));
        }
    }
}
