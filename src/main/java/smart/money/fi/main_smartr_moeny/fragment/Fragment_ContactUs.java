/*
 * Sends the contact form's three fields as plain string arguments, not multipart parts.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * Contact form: name, phone and email go to contactus.php.
 */
public class Fragment_ContactUs extends Fragment_Form {

    @Override
    int layout() {
        return R.layout.fragment_contactus;
    }

    @Override
    String[] partNames() {
        // No file buttons, so Fragment_Form passes empty part and name arrays to send.
        return new String[]{};
    }

    @Override
    Call<Login_model> send(APIInterface api, MultipartBody.Part[] f, RequestBody[] n, String[] s) {
        // The layout must hold at least three EditTexts in ll_form_fields, in the order name,
        // phone, email.
        return api.getContactus(s[0], s[1], s[2]);
    }
}
