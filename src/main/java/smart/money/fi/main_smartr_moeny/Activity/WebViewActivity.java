/*
 * Loads the address from the "link" intent extra into a WebView with JavaScript enabled, shows any
 * load error's description in a short toast, and closes when the back icon is tapped.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import smart.money.fi.main_smartr_moeny.R;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    ImageView back_iv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Runs after setContentView, since the view lookups inside need the inflated layout.
        loadWebView();
    }

    private void loadWebView() {

        String url=getIntent().getStringExtra("link");
        webView=(WebView)findViewById(R.id.webview);
        back_iv=(ImageView) findViewById(R.id.iv_webview_back);

        webView.getSettings().setJavaScriptEnabled(true);
        final Activity activity=this;
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
            // On API 23 and later the system calls this overload, which unpacks the request and
            // error into the older one so one toast path serves both.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        webView.loadUrl(url);

        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }
}
