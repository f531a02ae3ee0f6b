/*
 * Builds the payment link from four form fields and hands it to WebViewActivity as the "link"
 * extra, so the payment page itself loads in the web view and nothing is sent from this screen.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.Utility;
import smart.money.fi.main_smartr_moeny.Util.WebApi;

/**
 * Payment form: name, email, mobile and amount, checked as the other forms are, then the payment
 * page opens in WebViewActivity with those values in its query string.
 */
public class PayNowActivity extends AppCompatActivity implements View.OnClickListener {

    EditText etName, etEmail, etMobile, etAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_now);
        etName = (EditText) findViewById(R.id.et_pay_name);
        etEmail = (EditText) findViewById(R.id.et_pay_email);
        etMobile = (EditText) findViewById(R.id.et_pay_mobile);
        etAmount = (EditText) findViewById(R.id.et_pay_amount);
        findViewById(R.id.bt_pay_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (Utility.validate(etName, etEmail, etMobile, etAmount)) {
            // Each value goes through Uri.encode so spaces or ampersands stay inside one
            // parameter; for example "A & B" becomes "A%20%26%20B". The first parameter is
            // appended straight after WebApi.PAYMENT_API, so that constant has to end where a
            // query parameter can begin.
            String link = WebApi.PAYMENT_API
                    + "name=" + Uri.encode(etName.getText().toString().trim())
                    + "&email=" + Uri.encode(etEmail.getText().toString().trim())
                    + "&mobile=" + Uri.encode(etMobile.getText().toString().trim())
                    + "&amount=" + Uri.encode(etAmount.getText().toString().trim());
            Intent intent = new Intent(this, WebViewActivity.class);
            // "link" is the same extra key Fragment_Kyc_Download uses for WebViewActivity.
            intent.putExtra("link", link);
            startActivity(intent);
        }
    }
}
