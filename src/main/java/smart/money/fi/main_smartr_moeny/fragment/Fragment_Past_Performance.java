/*
 * Shows one remote page. The fragment inflates a layout holding a WebView, gives it a plain
 * WebViewClient and loads WebApi.URL_PAST_PERFORMANCE each time the view is created.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.WebApi;

/**
 * Past performance: the backend's page, shown in a WebView.
 */
@SuppressLint("ValidFragment")
public class Fragment_Past_Performance extends Fragment {

    Context ctx;

    /**
     * The framework calls the no-argument constructor when it re-creates the fragment, so it must
     * stay public and empty.
     */
    public Fragment_Past_Performance() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Past_Performance(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_past_performance, container, false);
        WebView webView = (WebView) v.findViewById(R.id.wv_past_performance);
        // Without a WebViewClient, a link tapped in the page would be handed to an outside browser
        // app. The default client keeps that navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WebApi.URL_PAST_PERFORMANCE);
        return v;
    }
}
