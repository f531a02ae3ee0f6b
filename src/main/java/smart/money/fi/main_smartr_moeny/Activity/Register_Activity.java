/*
 * Collects six sign-up fields and posts them, together with the token read from SessionManager,
 * through getRegister. As on the other forms, a connection check comes first, then
 * Utility.validate, then the please-wait dialog, and AnswerCallback dismisses the dialog and
 * toasts the server's answer, leaving the screen open.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.AnswerCallback;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;
import smart.money.fi.main_smartr_moeny.Util.Utility;

/**
 * Sign-up screen, opened from Login. It checks the fields as Login does and sends them with the
 * stored FCM token as the device id.
 */
public class Register_Activity extends Activity implements View.OnClickListener {

    EditText etFname, etLname, etEmail, etMobile, etCity, etPassword;
    Button btnRegister;
    ProgressDialog pd;
    ConnectionDetector connectionDetector;
    /**
     * Read only for its getFCM value, which becomes the last argument of the register call.
     */
    SessionManager sd;
    APIInterface apiInterface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        etFname = findViewById(R.id.et_register_fname);
        etLname = findViewById(R.id.et_register_lname);
        etEmail = findViewById(R.id.et_register_email);
        etMobile = findViewById(R.id.et_register_mobile);
        etCity = findViewById(R.id.et_register_city);
        etPassword = findViewById(R.id.et_register_password);
        btnRegister = findViewById(R.id.bt_register_submit);
        sd = new SessionManager(this);
        connectionDetector = new ConnectionDetector(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        pd = Utility.pleaseWait(this);
        btnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checked before validation, so an offline tap shows only this toast and no dialog.
        if (!connectionDetector.isConnectingToInternet()) {
            Toast.makeText(this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
        } else if (Utility.validate(etFname, etLname, etEmail, etMobile, etCity, etPassword)) {
            pd.show();
            // The arguments must match getRegister's parameter order: first name, last name,
            // email, mobile, city, password, then the token. Each text is trimmed, so leading or
            // trailing spaces never reach the server.
            apiInterface.getRegister(etFname.getText().toString().trim(), etLname.getText().toString().trim(),
                    etEmail.getText().toString().trim(), etMobile.getText().toString().trim(),
                    etCity.getText().toString().trim(), etPassword.getText().toString().trim(), sd.getFCM())
                    .enqueue(new AnswerCallback(this, pd));
        }
    }
}
