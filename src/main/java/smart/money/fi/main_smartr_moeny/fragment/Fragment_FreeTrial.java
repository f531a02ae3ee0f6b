/*
 * Sends the free trial form's five fields as plain string arguments.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * Free trial request: first name, last name, email, city and mobile go to freetrial.php.
 */
public class Fragment_FreeTrial extends Fragment_Form {

    @Override
    int layout() {
        return R.layout.fragment_freetrial;
    }

    @Override
    String[] partNames() {
        return new String[]{};
    }

    @Override
    Call<Login_model> send(APIInterface api, MultipartBody.Part[] f, RequestBody[] n, String[] s) {
        // The layout must hold at least five EditTexts, in the order first name, last name, email,
        // city, mobile.
        return api.getFreeTrial(s[0], s[1], s[2], s[3], s[4]);
    }
}
