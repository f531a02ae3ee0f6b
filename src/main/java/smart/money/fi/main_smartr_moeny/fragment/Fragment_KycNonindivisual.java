/*
 * Sends the non-individual KYC form through getKycNonIndivisual: three file parts with their
 * names, then the entity's fields as multipart text bodies.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * Non-individual KYC: the entity's details with signature, photo and document files.
 */
public class Fragment_KycNonindivisual extends Fragment_Form {

    @Override
    int layout() {
        return R.layout.fragment_kyc_nonindividual;
    }

    @Override
    String[] partNames() {
        return new String[]{"signature", "photo", "document"};
    }

    @Override
    Call<Login_model> send(APIInterface api, MultipartBody.Part[] f, RequestBody[] n, String[] s) {
        RequestBody[] t = parts(s);
        // Files follow partNames (signature, photo, document); t[0] to t[29] are 30 texts, so the
        // layout needs at least 30 EditTexts in ll_form_fields.
        return api.getKycNonIndivisual(f[0], n[0], f[1], n[1], f[2], n[2], t[0], t[1], t[2], t[3], t[4], t[5], t[6],
                t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14], t[15], t[16], t[17], t[18], t[19], t[20], t[21],
                t[22], t[23], t[24], t[25], t[26], t[27], t[28], t[29]);
    }
}
