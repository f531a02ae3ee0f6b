/*
 * Handles the Login_model reply shared by every form request. It always closes the caller's dialog
 * first, then toasts the server's text, a generic message when there is no body, or a connection
 * message on failure.
 */
package smart.money.fi.main_smartr_moeny.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;

/**
 * The forms' reply handling: dismisses the dialog and shows the server's answer, its error_msg
 * when it has one, else its msg.
 */
public class AnswerCallback implements Callback<Login_model> {

    Context ctx;
    ProgressDialog pd;

    public AnswerCallback(Context ctx, ProgressDialog pd) {
        this.ctx = ctx;
        this.pd = pd;
    }

    @Override
    public void onResponse(Call<Login_model> call, Response<Login_model> response) {
        // Dismissed before anything else, so the dialog closes whether or not a body arrived.
        pd.dismiss();
        Login_model model = response.body();
        // Retrofit gives a null body for an unsuccessful HTTP status or an empty body.
        if (model == null) {
            Toast.makeText(ctx, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ctx, model.error_msg != null ? model.error_msg : model.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Login_model> call, Throwable t) {
        // After a failure the call is cancelled before the dialog is closed and the message is
        // shown.
        call.cancel();
        pd.dismiss();
        Toast.makeText(ctx, "Internet Connection Failed..", Toast.LENGTH_LONG).show();
    }
}
