/*
 * Opens one of two fixed KYC form addresses in WebViewActivity, chosen by which button was tapped.
 * Nothing is downloaded or parsed here; the web view loads the page.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import smart.money.fi.main_smartr_moeny.Activity.WebViewActivity;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.WebApi;

/**
 * Download tab: opens the individual or the non-individual KYC form in WebViewActivity.
 */
@SuppressLint("ValidFragment")
public class Fragment_Kyc_Download extends Fragment implements View.OnClickListener {

    Context ctx;

    public Fragment_Kyc_Download() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Kyc_Download(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both buttons share this fragment as their listener; onClick tells them apart by id.
        View v = inflater.inflate(R.layout.fragment_kyc_download, container, false);
        v.findViewById(R.id.bt_kyc_download_individual).setOnClickListener(this);
        v.findViewById(R.id.bt_kyc_download_nonindividual).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        // Any view other than the individual button gets the non-individual address; "link" is the
        // same extra key PayNowActivity uses.
        intent.putExtra("link", v.getId() == R.id.bt_kyc_download_individual
                ? WebApi.URL_Individual_Kyc : WebApi.URL_Nonindividual_Kyc);
        startActivity(intent);
    }
}
