/*
 * Shows a three-tab careers screen where each tab swaps a fragment into one frame and recolours
 * the tab strip. The why and apply tabs switch at once. The openings tab first checks
 * connectivity, then fetches the openings over Volley and hands the raw response text to the
 * openings fragment. initxml must run before any fragment is built, because it sets the context
 * and the request queue that the other methods use.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.Util.Utility;
import smart.money.fi.main_smartr_moeny.Util.WebApi;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Career_Applynow;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Career_Opening;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Carrier_Why;

public class CarrierActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_iv;
    TextView why_tv, opening_tv, apply_tv;


    Context ctx;
    ConnectionDetector connectionDetector;
    FrameLayout frameLayout;
    // One queue for every openings request of this screen, stopped when the screen goes.
    RequestQueue rq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier);
        // initxml runs before the first fragment because it assigns ctx, which
        // Fragment_Carrier_Why receives; setIndication is not called here, so the starting tab
        // colours are whatever the layout gives.
        initxml();
        setFragment(new Fragment_Carrier_Why(ctx));

    }

    private void getOpening() {
        final ProgressDialog pd = new ProgressDialog(ctx);
        pd.setMessage("wait..");
        // The user cannot dismiss the dialog, so it stays up until one of the two listeners below
        // dismisses it.
        pd.setCancelable(false);
        pd.show();
        StringRequest sr = new StringRequest(Request.Method.GET, WebApi.URL_OPENING, new Response.Listener<String>() {
            @Override
            public void onResponse(String json) {
                pd.dismiss();
                // The openings tab is highlighted only once data has arrived; on error the
                // previously selected tab keeps its colour.
                setIndication(false,true,false);

                // The response body is passed on unparsed; reading it is left to the fragment.
                Fragment_Career_Opening fragment_career_opening = new Fragment_Career_Opening(ctx, json);
                setFragment(fragment_career_opening);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                pd.dismiss();
                Toast.makeText(ctx, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        rq.add(sr);
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before the superclass call so that its dispatch threads take no
        // further openings requests once the activity ends.
        rq.stop();
        super.onDestroy();
    }

    private void initxml() {
        ctx = this;
        back_iv=(ImageView) findViewById(R.id.iv_carrier_back);
        why_tv=(TextView) findViewById(R.id.tv_carrier_why);
        opening_tv=(TextView) findViewById(R.id.tv_carrier_opening);
        apply_tv=(TextView) findViewById(R.id.tv_carrier_apply);
        frameLayout=(FrameLayout) findViewById(R.id.fl_carrieractivity);
        back_iv.setOnClickListener(this);
        why_tv.setOnClickListener(this);
        opening_tv.setOnClickListener(this);
        apply_tv.setOnClickListener(this);
        connectionDetector=new ConnectionDetector(this);
        rq = Volley.newRequestQueue(ctx);

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id)
        {
            case R.id.iv_carrier_back:
                finish();
                break;


            case R.id.tv_carrier_why:
                setIndication(true,false,false);
                setFragment(new Fragment_Carrier_Why(ctx));
                break;

            case R.id.tv_carrier_opening:
                // Only this tab needs the network; without a connection a toast is shown and the
                // current fragment and highlight stay as they were.
                if (connectionDetector.isConnected())
                {
                    getOpening();
                }
                else {
                    Utility.toastView(ctx, "No internet connection");

                }
                break;





            case R.id.tv_carrier_apply:
                setIndication(false,false,true);
                Fragment_Career_Applynow fragment_career_applynow = new Fragment_Career_Applynow();
                setFragment(fragment_career_applynow);
                break;
        }
    }







    // Highlights the selected tab and resets the others
    private void setIndication(boolean whyIndication,boolean openingIndication,boolean applyindication)
    {
        // Each flag maps to one tab, in the order why, opening, apply; for example
        // (false,true,false) turns only the openings tab light green and the other two the header
        // colour.
        if (whyIndication)
        {
            why_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            why_tv.setBackgroundResource(R.color.darkheader);

        }
        if (openingIndication)
        {
            opening_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            opening_tv.setBackgroundResource(R.color.darkheader);

        }
        if (applyindication)
        {
            apply_tv.setBackgroundResource(R.color.colordarkgreen_light);
        }
        else
        {
            apply_tv.setBackgroundResource(R.color.darkheader);

        }

    }

    void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace drops whatever fragment the frame holds, and since nothing is added to the back
        // stack, the back key leaves the activity instead of returning to a previous tab.
        fragmentTransaction.replace(R.id.fl_carrieractivity, fragment);


        // commit schedules the change to run later on the main thread rather than applying it
        // immediately.
        fragmentTransaction.commit();
    }
}
