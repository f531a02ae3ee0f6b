/*
 * Runs the two-step password reset: the Send button posts the trimmed mobile number through
 * getForgot, and the Submit button posts the new password and the OTP through getForgotpassword.
 * Both requests share one connection check, one please-wait dialog and the AnswerCallback reply
 * toast, so the screen stays open after each step.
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
import smart.money.fi.main_smartr_moeny.Util.Utility;

/**
 * Forgotten password: the mobile number asks for an OTP, then the OTP and a new password set it.
 */
public class Forgot extends Activity implements View.OnClickListener {

    EditText etMobile, etOtp, etPassword;
    Button btnSend, btnSubmit;
    ProgressDialog pd;
    ConnectionDetector connectionDetector;
    APIInterface apiInterface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        etMobile = findViewById(R.id.et_forgot_mobile);
        etOtp = findViewById(R.id.et_forgot_otp);
        etPassword = findViewById(R.id.et_forgot_password);
        btnSend = findViewById(R.id.bt_forgot_send);
        btnSubmit = findViewById(R.id.bt_forgot_submit);
        connectionDetector = new ConnectionDetector(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        pd = Utility.pleaseWait(this);
        btnSend.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The connection is checked before any validation or dialog, so an offline tap only toasts
        // and never leaves the dialog showing.
        if (!connectionDetector.isConnectingToInternet()) {
            Toast.makeText(this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.bt_forgot_send) {
            if (Utility.validate(etMobile)) {
                pd.show();
                // AnswerCallback dismisses pd on both reply and failure, which is what closes the
                // dialog shown just above.
                apiInterface.getForgot(etMobile.getText().toString().trim()).enqueue(new AnswerCallback(this, pd));
            }
        } else if (Utility.validate(etOtp, etPassword)) {
            pd.show();
            // getForgotpassword takes the password first and the OTP second, the reverse of the
            // screen's field order.
            apiInterface.getForgotpassword(etPassword.getText().toString().trim(), etOtp.getText().toString().trim())
                    .enqueue(new AnswerCallback(this, pd));
        }
    }
}
