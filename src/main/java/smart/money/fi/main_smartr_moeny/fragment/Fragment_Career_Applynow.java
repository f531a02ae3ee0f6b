package smart.money.fi.main_smartr_moeny.fragment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * Job application: name, email, mobile, designation, current and expected CTC, date of birth and
 * the resume file.
 */
public class Fragment_Career_Applynow extends Fragment_Form {

    @Override
    int layout() {
        return R.layout.fragment_career_applynow;
    }

    @Override
    String[] partNames() {
        return new String[]{"file"};
    }

    @Override
    Call<Login_model> send(APIInterface api, MultipartBody.Part[] f, RequestBody[] n, String[] s) {
        RequestBody[] t = parts(s);
        return api.getApply(f[0], n[0], t[0], t[1], t[2], t[3], t[4], t[5], t[6]);
    }
}
