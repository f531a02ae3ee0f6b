/*
 * Fills a fixed list of Price rows in code, with nothing fetched, then shows them in a
 * RecyclerView. The RecyclerView uses a vertical LinearLayoutManager and Adp_PricingRecyclerView.
 * Every time the view is built, the list is emptied and refilled with the same 41 plans in the
 * same order. That order is the order of the cards on screen.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.adapter.Adp_PricingRecyclerView;
import smart.money.fi.main_smartr_moeny.model.Price;

/**
 * Pricing page: one card per plan, with the month, quarter, half-year and year figures that
 * Fragment_Service_Pricing shows for that plan.
 */
@SuppressLint("ValidFragment")
public class Fragment_Pricing extends Fragment {

    Context ctx;
    /**
     * The list is a field, so it lives as long as the fragment instance and not only as long as
     * one view. That is why onCreateView clears it first.
     */
    ArrayList<Price> price_list = new ArrayList<>();

    public Fragment_Pricing() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Pricing(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pricing, container, false);
        // onCreateView can run more than once on the same instance, for example when the view is
        // rebuilt after returning to this fragment. Without this clear, the 41 plans would be
        // appended again and every card would appear twice.
        price_list.clear();
        // Arguments are the plan name followed by four figures, in the order the class comment
        // gives. Figures are kept as display strings, and no arithmetic is done on them here.
        price_list.add(new Price("Equity Cash", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Cash BTST", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Cash HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Stock Of The Week", "15000", "35000", "60000", "100000"));
        // Some figures carry grouping commas, such as "1,40,000", while others are plain digits.
        // Each is shown exactly as written.
        price_list.add(new Price("Equity Premium", "28,700", "57,500", "86,200", "1,40,000"));
        price_list.add(new Price("Equity Platinum", "33,900", "83,300", "1,44,300", "2,47,800"));
        price_list.add(new Price("Intraday Option", "10000", "25000", "43500", "75000"));
        price_list.add(new Price("Option BTST", "10000", "25000", "48000", "85000"));
        price_list.add(new Price("Option HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Stock Of The Week (Option)", "15000", "35000", "60000", "100000"));
        price_list.add(new Price("Intraday Future", "10000", "25000", "43500", "75000"));
        price_list.add(new Price("BTST Future", "10000", "25000", "40000", "70000"));
        price_list.add(new Price("Future HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Stock Of The Week (Future)", "15000", "35000", "60000", "100000"));
        price_list.add(new Price("Nifty Future", "10000", "25000", "43500", "75000"));
        price_list.add(new Price("Nifty BTST/STBT", "1000", "25000", "40000", "75000"));
        price_list.add(new Price("HNI Nifty Future", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Index Of The Week", "10000", "25000", "40000", "70000"));
        price_list.add(new Price("Bullions Metal Combo Pack", "12000", "28000", "48500", "85000"));
        price_list.add(new Price("Bullions Metal BTST-STBT", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Commodity Of The Week", "16000", "40000", "72000", "85000"));
        price_list.add(new Price("Bullions Pack", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Bullions BTST-STBT", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Bullion Of The Week", "16000", "40000", "72000", "85000"));
        price_list.add(new Price("Energy Pack", "10000", "25000", "45000", "75000"));
        price_list.add(new Price("Metals Pack", "10000", "25000", "45000", "75000"));
        price_list.add(new Price("Metal BTST-STBT", "10000", "25000", "40000", "70000"));
        price_list.add(new Price("Metal Of The Week", "15000", "35000", "60000", "100000"));
        price_list.add(new Price("Bullions HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Metal HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Energy HNI", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Intraday NCDEX", "10000", "25000", "43500", "75000"));
        price_list.add(new Price("HNI NCDEX", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Positional NCDEX", "16000", "40000", "72000", "85000"));
        price_list.add(new Price("BTST-STBT NCDEX", "10000", "25000", "40000", "75000"));
        price_list.add(new Price("Intraday FOREX", "15000", "40000", "70000", "120000"));
        price_list.add(new Price("HNI FOREX", "50000", "125000", "225000", "425000"));
        price_list.add(new Price("Positional FOREX", "16000", "40000", "72000", "85000"));
        price_list.add(new Price("STBT-BTST FOREX", "10000", "25000", "40000", "60000"));
        price_list.add(new Price("Smart Money Services", "100000", "275000", "545000", "1000000"));
        price_list.add(new Price("Equity Option Combo", "25,000", "57,000", "94,000", "178,000"));
        // The adapter is attached only after all 41 rows are added, so the first layout already
        // sees the full list.
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_pricing);
        // LinearLayoutManager built with just a Context lays items out vertically, one card per
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(new Adp_PricingRecyclerView(price_list));
        return v;
    }
}
