/*
 * Works in two stages inside one view. First, service names from getServices fill lv_service.
 * Tapping a name records it as type, hides the list, reveals ll_service_tabs and opens the
 * Features tab. After that, each tab tap recolours the four tabs and replaces fl_service with a
 * new sub-fragment built from ctx and type.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Services_model;
import smart.money.fi.main_smartr_moeny.Util.ListCallback;
import smart.money.fi.main_smartr_moeny.adapter.AdapterPricingListView;

/**
 * Lists the services the server offers. A picked service shows its Features, Sample, Medium and
 * Pricing tabs in fl_service, Features first.
 */
@SuppressLint("ValidFragment")
public class Fragment_Service extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context ctx;
    View view;
    ListView listView;
    TextView features_tv, sample_tv, medium_tv, pricing_tv;
    /**
     * Serves both as the adapter's data and as the lookup for onItemClick. Row position i
     * therefore maps to names.get(i).
     */
    ArrayList<String> names = new ArrayList<>();
    /**
     * Holds the tapped service's name, used as the key every tab fragment receives. It is set by
     * onItemClick, and the tabs only become visible after that call.
     */
    String type;

    public Fragment_Service() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Service(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces any Context given to the constructor, so the sub-fragments always get the
        // hosting activity.
        ctx = getActivity();
        view = inflater.inflate(R.layout.fragment_service, container, false);
        listView = (ListView) view.findViewById(R.id.lv_service);
        features_tv = (TextView) view.findViewById(R.id.tv_service_features);
        sample_tv = (TextView) view.findViewById(R.id.tv_service_sample);
        medium_tv = (TextView) view.findViewById(R.id.tv_service_medium);
        pricing_tv = (TextView) view.findViewById(R.id.tv_service_pricing);
        features_tv.setOnClickListener(this);
        sample_tv.setOnClickListener(this);
        medium_tv.setOnClickListener(this);
        pricing_tv.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        APIClient.getClient().create(APIInterface.class).getServices().enqueue(new ListCallback<Services_model>(ctx) {
            @Override
            public void show(Services_model body) {
                // Each service contributes its service_name in reply order, which becomes the row
                // order.
                for (Services_model.service service : body.serve) {
                    names.add(service.service_name);
                }
                listView.setAdapter(new AdapterPricingListView(ctx, names));
            }
        });
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The service's display name itself is what the tabs receive as type.
        type = names.get(position);
        // Hiding the list and showing the tab bar swaps the page from selection mode into detail
        // mode.
        listView.setVisibility(View.GONE);
        view.findViewById(R.id.ll_service_tabs).setVisibility(View.VISIBLE);
        // Features opens first, through the same path a tap on its tab takes.
        onClick(features_tv);
    }

    @Override
    public void onClick(View v) {
        TextView[] tabs = {features_tv, sample_tv, medium_tv, pricing_tv};
        for (TextView tab : tabs) {
            // Exactly one tab is highlighted when v is one of the four, and the other three get
            // darkheader.
            tab.setBackgroundResource(tab == v ? R.color.colordarkgreen_light : R.color.darkheader);
        }
        Fragment fragment;
        if (v == sample_tv) {
            fragment = new Fragment_Service_Sample(ctx, type);
        } else if (v == medium_tv) {
            fragment = new Fragment_Service_Medium(ctx, type);
        } else if (v == pricing_tv) {
            fragment = new Fragment_Service_Pricing(ctx, type);
        } else {
            fragment = new Fragment_Service_Features(ctx, type);
        }
        // A fresh child fragment replaces the previous one on every tap, including a tap on the
        // tab already shown.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_service, fragment).commit();
    }
}
