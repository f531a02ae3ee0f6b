/*
 * Shows a four-tab KYC screen with individual, non-individual, upload and download tabs; each tap
 * recolours the tab strip and replaces the fragment in one frame. The individual fragment is shown
 * first. No tab waits on a network call, so each switch happens at once, and only the download
 * fragment receives the activity context.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_KYCUpload;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_KYCindividual;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_KycNonindivisual;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Kyc_Download;

public class KYCActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_iv;
    TextView individual_tv, non_individual_tv, uploadkyc_tv,tv_kyc_download;

    FrameLayout frameLayout;
    ConnectionDetector connectionDetector;
    Context ctx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        // initxml must come first because it looks up the views and sets ctx; setIndication is not
        // called here, so the starting tab colours come from the layout.
        initxml();

            setFragment(new Fragment_KYCindividual());


    }




    private void initxml() {
        ctx = this;
        back_iv=(ImageView) findViewById(R.id.iv_kyc_back);
        individual_tv=(TextView) findViewById(R.id.tv_kycactivity_individual);
        non_individual_tv=(TextView) findViewById(R.id.tv_kycactivity_nonindividual);
        uploadkyc_tv=(TextView) findViewById(R.id.tv_kycactivity_uploadkyc);
        frameLayout=(FrameLayout) findViewById(R.id.fl_kycactivity);
        tv_kyc_download=(TextView)findViewById(R.id.tv_kycactivity_download);
        back_iv.setOnClickListener(this);
        individual_tv.setOnClickListener(this);
        non_individual_tv.setOnClickListener(this);
        uploadkyc_tv.setOnClickListener(this);
        tv_kyc_download.setOnClickListener(this);

        connectionDetector=new ConnectionDetector(this);

    }




    // Highlights the selected tab and resets the others
    private void setIndication(boolean individualIndication,boolean nonIndividualIndication,boolean downloadIndication,boolean uploadIndication)
    {
        // Parameters run individual, non-individual, download, upload, which is not the order the
        // fields are declared in; tapping upload passes (false,false,false,true), lighting
        // uploadkyc_tv alone.
        if (individualIndication)
        {
            individual_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            individual_tv.setBackgroundResource(R.color.darkheader);

        }
        if (nonIndividualIndication)
        {
            non_individual_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            non_individual_tv.setBackgroundResource(R.color.darkheader);

        }
        if (downloadIndication)
        {
            tv_kyc_download.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            tv_kyc_download.setBackgroundResource(R.color.darkheader);

        }
        if (uploadIndication)
        {
            uploadkyc_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            uploadkyc_tv.setBackgroundResource(R.color.darkheader);

        }
    }

    void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No back-stack entry is added, so each replace discards the previous tab's fragment and
        // the back key finishes the activity.
        fragmentTransaction.replace(R.id.fl_kycactivity, fragment);
        fragmentTransaction.commit();
    }
        @Override
    public void onClick(View view) {

    int id=view.getId();
        switch (id)
        {
            case R.id.iv_kyc_back:
                finish();
                break;
            case R.id.tv_kycactivity_individual:
                setIndication(true,false,false,false);
                setFragment(new Fragment_KYCindividual());
                break;
            case R.id.tv_kycactivity_nonindividual:
               setIndication(false,true,false,false);
                setFragment(new Fragment_KycNonindivisual());
                break;
            case R.id.tv_kycactivity_uploadkyc:

                setIndication(false,false,false,true);
                setFragment(new Fragment_KYCUpload());

                break;

            case R.id.tv_kycactivity_download:

                setIndication(false,false,true,false);
                // This is the only fragment here built with a context, so this branch relies on
                // initxml having set ctx.
                setFragment(new Fragment_Kyc_Download(ctx));

                break;

            // Clicks from any other view are ignored.
            default:
                break;
        }

    }
}
