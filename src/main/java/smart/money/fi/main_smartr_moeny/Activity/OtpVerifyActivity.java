/*
 * Verifies a one-time code for the user id kept in the session, and can ask the server to send the
 * code again. The verify button first checks connectivity. validate then reads the field and calls
 * otp, which posts the code, the user id and the FCM token. A reply msg of "ok" marks the session
 * as logged in and opens Main_Activity. Resend posts only the user id. Both requests show a
 * non-cancelable progress dialog that each callback path dismisses.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;

public class OtpVerifyActivity extends AppCompatActivity implements View.OnClickListener {

    EditText etOtp;
    Button btnVerify, btnResesnd;
    String otp, userid;
    APIInterface apiInterface;
    Context context;
    ProgressDialog pd;
    SessionManager sd;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        etOtp = findViewById(R.id.etOtp);
        btnVerify = findViewById(R.id.btnOtpSubmit);
        btnResesnd = findViewById(R.id.btnresesnd);
        sd = new SessionManager(this);
        cd = new ConnectionDetector(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Non-cancelable, so the dialog stays up until one of the callbacks below dismisses it.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait..!");
        btnVerify.setOnClickListener(this);
        btnResesnd.setOnClickListener(this);
    }

    /**
     * Only an exactly empty field is rejected, with a toast. The text is not trimmed, so a field
     * of spaces is sent as typed.
     */
    public void validate() {
        otp = etOtp.getText().toString();
        userid = sd.getKEY_ID();

        if (otp.equals("")) {
            Toast.makeText(OtpVerifyActivity.this, "Please enter otp", Toast.LENGTH_SHORT).show();
        } else {
            otp(otp, userid,sd.getFCM());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOtpSubmit:
                // Only verify is gated on connectivity. Resend goes straight to the network and
                // relies on onFailure to report a lost connection.
                if (!cd.isConnectingToInternet()) {
                    Toast.makeText(OtpVerifyActivity.this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
                } else {
                    validate();
                }
                break;

            case R.id.btnresesnd:
                resend(sd.getKEY_ID());
                break;
        }
    }

    private void otp(String code, String userId,String fcm) {
        pd.show();
        // Retrofit delivers these callbacks on the Android main thread, so dismissing the dialog,
        // showing toasts and starting an activity here is allowed.
        apiInterface.getOtp(code, userId,fcm).enqueue(new Callback<Login_model>() {
            @Override
            public void onResponse(Call<Login_model> call, Response<Login_model> response) {
                Login_model loginModel = response.body();
                pd.dismiss();
                // An error status gives no body: that is reported as a generic error too.
                if (loginModel != null && loginModel.msg.equalsIgnoreCase("ok")) {
                    // The login status is stored as the string "true". It is set before
                    // Main_Activity starts, and this activity is not finished.
                    sd.setLOGIN_STATUS("true");
                    Intent intent = new Intent(OtpVerifyActivity.this, Main_Activity.class);
                    startActivity(intent);
                    Toast.makeText(OtpVerifyActivity.this, "otp verify successfully", Toast.LENGTH_SHORT).show();
                }else if (loginModel != null && loginModel.msg.equalsIgnoreCase("Invalid otp")) {
                    Toast.makeText(OtpVerifyActivity.this, "Invalid otp", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login_model> call, Throwable t) {
                call.cancel();
                pd.dismiss();
                Toast.makeText(OtpVerifyActivity.this, "Internet Connection Failed..", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void resend(String userId) {
        pd.show();
        // Shares the same progress dialog as otp(). Success is shown only as a toast, and the
        // entered code is left as is.
        apiInterface.getResesnd(userId).enqueue(new Callback<Login_model>() {
            @Override
            public void onResponse(Call<Login_model> call, Response<Login_model> response) {
                Login_model loginModel = response.body();
                pd.dismiss();
                // Any msg other than "ok", ignoring case, or no body at all, is reported as a
                // generic failure.
                if (loginModel != null && loginModel.msg.equalsIgnoreCase("ok")) {
                    Toast.makeText(OtpVerifyActivity.this, "otp send successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login_model> call, Throwable t) {
                call.cancel();
                pd.dismiss();
                Toast.makeText(OtpVerifyActivity.this, "Internet Connection Failed..", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A count of zero means there are no fragment transactions to pop, so the exit dialog is
        // shown; otherwise the default back handling pops one. The "No" button has a null
        // listener, which just dismisses the dialog.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.warning)
                    .setTitle("Exit!")
                    .setMessage("Are you sure you want to close ?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(homeIntent);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
