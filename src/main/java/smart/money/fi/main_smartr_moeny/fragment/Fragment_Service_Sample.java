/*
 * Shows the sample text for one advisory service, picked by a type string. The two-argument
 * constructor stores the type in the arguments Bundle, and onCreateView reads it back, inflates
 * the layout and writes into a single TextView. Four separate groups of exact, case-sensitive
 * comparisons each map type names to string resources. No two tested names are equal, so at most
 * one group sets the text; a type that matches none leaves the layout's own text.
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
import android.widget.TextView;

import smart.money.fi.main_smartr_moeny.R;

/**
 * ctx and type reach this class through the two-argument constructor, and type through the
 * arguments Bundle as well, which the no-argument constructor's recreated fragment reads.
 */
@SuppressLint("ValidFragment")
public class Fragment_Service_Sample extends Fragment {

    /**
     * Root of the inflated layout, assigned and returned by onCreateView.
     */
    View view;
    Context ctx;
    /**
     * Replaced by the value in the arguments in onCreateView, so the value set by the constructor
     * only lasts until the view is built.
     */
    String type;

    /**
     * The only view that any branch below writes to.
     */
    TextView sample_equitycash_tv;

    /**
     * Used when the system recreates the fragment; arguments must still hold a "type" entry before
     * onCreateView runs, because it reads them without a check.
     */
    public Fragment_Service_Sample() {
    }

    /**
     * Stores both values, and also copies type into the arguments so it survives recreation.
     */
    @SuppressLint("ValidFragment")
    public Fragment_Service_Sample(Context ctx, String type) {
        this.ctx = ctx;
        this.type = type;
        // Kept in the arguments too: the system hands them back when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_sample, null);
        // Read from the arguments rather than the field, so a fragment rebuilt through the
        // no-argument constructor gets the same type; "equity cash" in lower case would match
        // nothing.
        type = getArguments().getString("type");

        sample_equitycash_tv = (TextView) view.findViewById(R.id.tv_sample_equitycash);

        if (type.equals("Equity Cash")) {
            sample_equitycash_tv.setText(R.string.s_equity_cash);
        } else if (type.equals("Cash BTST")) {
            sample_equitycash_tv.setText(R.string.s_cash_btst);
        } else if (type.equals("Cash HNI")) {
            // Shows the same resource as "Cash BTST".
            sample_equitycash_tv.setText(R.string.s_cash_btst);
        } else if (type.equals("Stock Of The Week")) {
            sample_equitycash_tv.setText(R.string.s_stock_of_week);
        } else if (type.equals("Equity Premium") || type.equals("Equity Platinum")) {

            // Both premium names share the Stock Of The Week text.
            sample_equitycash_tv.setText(R.string.s_stock_of_week);

        }

        // for Derivative options and futures
        if (type.equals("Intraday Option") ) {
            sample_equitycash_tv.setText(R.string.der_sample_Intraday_Option);
        } else if(type.equals("Option BTST")) {
            sample_equitycash_tv.setText(R.string.der_sample_Option_BTST);
        }else if(type.equals("Option HNI")) {
            sample_equitycash_tv.setText(R.string.der_sample_Option_HNI);
        }else if(type.equals("Stock Of The Week (Option)")) {
            sample_equitycash_tv.setText(R.string.der_sample_Stock_The_Option_HNI);
        }else if(type.equals("Intraday Future")) {
            sample_equitycash_tv.setText(R.string.der_sample_Intraday_Future);
        }else if(type.equals("BTST Future")) {
            sample_equitycash_tv.setText(R.string.der_sample_BTST_Future);
        }else if(type.equals("Future HNI")) {
            // Shares the Option HNI sample resource.
            sample_equitycash_tv.setText(R.string.der_sample_Option_HNI);
        }else if(type.equals("Stock Of The Week (Future)")) {
            sample_equitycash_tv.setText(R.string.der_sample_Stock_The_Option_HNI);
        }else if(type.equals("Nifty Future")) {
            sample_equitycash_tv.setText(R.string.der_sample_Nifty_Future);
        }else if(type.equals("Nifty BTST/STBT")) {
            sample_equitycash_tv.setText(R.string.der_sample_Nifty_BTSTSTBT);
        }else if(type.equals("Nifty BTST/STBT")) {
            sample_equitycash_tv.setText(R.string.der_sample_Nifty_Future);
        }else if(type.equals("HNI Nifty Future")) {
            // Also shares the Option HNI sample resource.
            sample_equitycash_tv.setText(R.string.der_sample_Option_HNI);
        }else if(type.equals("Index Of The Week")) {
            sample_equitycash_tv.setText(R.string.der_sample_Index_The_Week);
        }



        // for MCX bullions, metals and energy
        if (type.equals("Bullions Metal Combo Pack")) {
            // Commodity names start a separate if chain, so it is tested even if an earlier group
            // already matched.
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Bullions_Metal_Combo_Pack);
        } else if(type.equals("Bullions Metal BTST-STBT")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Bullions_Metal_BTST_STBT);
        }else if(type.equals("Commodity Of The Week")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Commodity_Of_The_Week);
        }else if(type.equals("Bullions Pack")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Bullions_Pack);
        }else if(type.equals("Bullions BTST-STBT")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Bullions_BTST_STBT);
        }else if(type.equals("Bullion Of The Week")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Bullion_The_Week);
        }else if(type.equals("Energy Pack")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Energy_Pack);
        }else if(type.equals("Metals Pack")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Metals_Pack);
        }else if(type.equals("Metal BTST-STBT")) {
            sample_equitycash_tv.setText(R.string.MCX_SAMPLE_Metal_BTST_STBT);
        }else if(type.equals("Metal Of The Week")) {
            sample_equitycash_tv.setText(R.string.mcx_feature_Metal_The_Week);
        }else if(type.equals("Bullions HNI")) {
            sample_equitycash_tv.setText(R.string.mcx_feature_Metal_HNI);
        }else if(type.equals("Metal HNI")) {
            sample_equitycash_tv.setText(R.string.MCX_METAL_HNI);
        }else if(type.equals("Energy HNI")) {
            sample_equitycash_tv.setText(R.string.MCX_Energy_HNI);
        }


        // for NCDEX
        if (type.equals("Intraday NCDEX") || type.equals("HNI NCDEX") || type.equals("Positional NCDEX")
                || type.equals("BTST-STBT NCDEX")) {
            // All four NCDEX variants show one shared text.
            sample_equitycash_tv.setText(R.string.ncdex_Intraday_NCDEX);
        }

        // for FOREX
        if (type.equals("Intraday FOREX") || type.equals("HNI FOREX") || type.equals("Positional FOREX")
                || type.equals("STBT-BTST FOREX")) {
            // The FOREX variants use the same resource as "Smart Money Services" below.
            sample_equitycash_tv.setText(R.string.SMART_MONEY_Sample);
        }

        if (type.equals("Smart Money Services")) {
            sample_equitycash_tv.setText(R.string.SMART_MONEY_Sample);
        }

        // for Combo pack
        if (type.equals("Equity Option Combo")) {
            sample_equitycash_tv.setText(R.string.combo_pack_sample);
        }

        // Returned with its text already set, or unchanged if no name matched.
        return view;
    }
}
