/*
 * Signs a user in with email and password. A tap on the login button checks connectivity and
 * validates the two fields, then sends them with the stored FCM token through a Retrofit call. A
 * reply whose message is ok leads to OTP verification; other replies and failures end in a toast.
 * One progress dialog, built in onCreate, is shown before the call and dismissed on every callback
 * path, and permissions are requested at start-up.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

public class Login_Activity extends Activity implements View.OnClickListener {

    EditText etEmail, etPassword;
    Button btnLogin;
    TextView tvSignup, tvForgot;

    String email;
    String passowrd;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    Context ctx;
    ProgressDialog pd;
    ConnectionDetector connectionDetector;
    SessionManager sd;
    String device_id;
    APIInterface apiInterface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        etEmail = findViewById(R.id.et_login_email);
        etPassword = findViewById(R.id.et_login_password);
        btnLogin = findViewById(R.id.bt_login_login);
        tvSignup = findViewById(R.id.tv_login_signup);
        tvForgot = findViewById(R.id.tvForgot);
        sd = new SessionManager(this);

        connectionDetector = new ConnectionDetector(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // This runs before the dialog and listeners are set up, so any permission prompt appears
        // as soon as the screen opens.
        permission();
        pd = new ProgressDialog(this);
        // The user cannot cancel the dialog, so every branch of the login callback has to dismiss
        // it.
        pd.setCancelable(false);
        pd.setMessage("Please Wait..!");
        btnLogin.setOnClickListener(this);
        tvSignup.setOnClickListener(this);
        tvForgot.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login_login:
                if (connectionDetector.isConnectingToInternet()) {
                    validation();
                } else {
                    Toast.makeText(this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login_signup:
                startActivity(new Intent(this, Register_Activity.class));
                break;
            case R.id.tvForgot:
                Toast.makeText(this, sd.getFCM(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Forgot.class));
                break;
        }
    }


    private void validation() {

        // Both fields are trimmed, so a password with leading or trailing spaces is sent without
        // them.
        email = etEmail.getText().toString().trim();
        passowrd = etPassword.getText().toString().trim();
        // Checks stop at the first failing field, so only one error shows at a time; the request
        // goes out only when all three checks pass.
        if (email.matches("")) {
            etEmail.setError("Enter correct Email");
        } else if (!email.matches(emailPattern)) {
            etEmail.setError("Enter valid email ");

        } else if (passowrd.equalsIgnoreCase("")) {
            etPassword.setError("Enter password");
        } else

            login(email, passowrd, sd.getFCM());

    }


    private void login(String userEmail, String password, String fcmToken) {
        pd.show();
        apiInterface.getLogin(userEmail, password, fcmToken).enqueue(new Callback<Login_model>() {
            @Override
            public void onResponse(Call<Login_model> call, Response<Login_model> response) {
                // Retrofit gives a null body for an error status, so this guard keeps the dialog
                // from being left up and reports a generic failure.
                Login_model login_model = response.body();
                if (login_model == null) {
                    pd.dismiss();
                    Toast.makeText(Login_Activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The user id is saved before the message is read, so it is stored even when the
                // login is refused.
                sd.setKEY_ID(login_model.userid);
                pd.dismiss();
                // Matching ignores case; any message other than the two known ones gives a generic
                // toast.
                if (login_model.msg.equalsIgnoreCase("ok")) {
                    Intent intent = new Intent(Login_Activity.this, OtpVerifyActivity.class);
                    startActivity(intent);
                } else if (login_model.msg.equalsIgnoreCase("User name password not matched")) {
                    Toast.makeText(Login_Activity.this, "User name password not matched", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Login_Activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Login_model> call, Throwable t) {
                // Retrofit calls this on network or conversion failure, not on a server error
                // status.
                call.cancel();
                pd.dismiss();
                Toast.makeText(Login_Activity.this, "Internet Connection Failed..", Toast.LENGTH_LONG).show();
            }
        });

    }

    public void permission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // The prompt fires only when all four checked permissions are missing; if any one is
            // granted, nothing is requested, including the three SMS permissions, which are never
            // checked.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS}, 3);
            }
        }
    }
}
