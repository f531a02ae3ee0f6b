/*
 * Uploads a filled KYC form as one file part plus four text parts.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * Upload of a filled KYC form: name, mobile, email, form type and the file.
 */
public class Fragment_KYCUpload extends Fragment_Form {

    @Override
    int layout() {
        return R.layout.fragment_kyc_upload;
    }

    @Override
    String[] partNames() {
        return new String[]{"file"};
    }

    @Override
    Call<Login_model> send(APIInterface api, MultipartBody.Part[] f, RequestBody[] n, String[] s) {
        RequestBody[] t = parts(s);
        // The argument order is the file part, its name, then the fields in layout order; the
        // layout needs at least four EditTexts.
        return api.getUpload(f[0], n[0], t[0], t[1], t[2], t[3]);
    }
}
