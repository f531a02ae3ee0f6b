/*
 * Shows a feature description for one service plan: the plan label given to the two-argument
 * constructor is stored in the fragment arguments, and onCreateView reads it back, inflates the
 * layout and picks one string resource for its single TextView. The label is matched exactly and
 * case-sensitively against the fixed names of several market groups. A label that matches none
 * leaves the TextView with whatever text the layout gives it.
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
 * Built through the two-argument constructor; the no-argument one is for the system's recreation,
 * which hands back type in the arguments.
 */
@SuppressLint("ValidFragment")
public class Fragment_Service_Features extends Fragment {
    /**
     * Only the two-argument constructor sets ctx; nothing in this class reads it.
     */
    Context ctx;
    /**
     * Holds the inflated layout, which onCreateView fills and returns.
     */
    View view;
    /**
     * Overwritten from the arguments in onCreateView, so the argument copy, not the constructor
     * value, decides the text shown.
     */
    String type;
    TextView detials_tv;

    /**
     * Leaves the arguments unset. onCreateView needs arguments holding type, so this constructor
     * only works when the system restores arguments saved from an instance built through the other
     * one.
     */
    public Fragment_Service_Features() {
    }

    /**
     * ctx and type are set here. type must be non-null, because onCreateView calls equals on it.
     */
    @SuppressLint("ValidFragment")
    public Fragment_Service_Features(Context ctx, String type) {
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
        view = inflater.inflate(R.layout.fragment_service_features, null);
        // Read here rather than taken from the field, because after recreation only the arguments
        // survive; a missing key gives null and the equals calls below would throw.
        type = getArguments().getString("type");
        detials_tv = (TextView) view.findViewById(R.id.tv_servicesfeatures_textview);
        // Each group below is its own if chain, but no label appears in two groups, so at most one
        // setText runs. For example, Metals Pack matches nothing in the first two chains, then
        // sets mcx_feature_Bullions_Pack in the third, and the later checks all fail.
        if (type.equals("Equity Cash")) {
            detials_tv.setText(R.string.e_equity_cash);

        } else if (type.equals("Cash BTST")) {
            detials_tv.setText(R.string.cash_btst);

        } else if (type.equals("Cash HNI")) {
            detials_tv.setText(R.string.f_cash_hini);

        } else if (type.equals("Stock Of The Week")) {
            detials_tv.setText(R.string.f_stock_of_week);
        } else if (type.equals("Equity Premium")) {
            detials_tv.setText(R.string.f_equiity_premium);
        } else if (type.equals("Equity Platinum")) {
            detials_tv.setText(R.string.f_equiity_platinium);
        }
        // Several labels share a string: Intraday Option, Intraday Future, Nifty Future and HNI
        // Nifty Future all show der_fet_inter, and Stock Of The Week (Option) and Index Of The
        // Week both show der_fet_stock_week.
        if (type.equals("Intraday Option")) {
            detials_tv.setText(R.string.der_fet_inter);

        } else if (type.equals("Option BTST")) {
            detials_tv.setText(R.string.der_fet_optionbtst);

        } else if (type.equals("Option HNI")) {
            detials_tv.setText(R.string.der_fet_openhni);

        } else if (type.equals("Stock Of The Week (Option)")) {
            detials_tv.setText(R.string.der_fet_stock_week);
        } else if (type.equals("Intraday Future")) {
            detials_tv.setText(R.string.der_fet_inter);
        } else if (type.equals("BTST Future")) {
            detials_tv.setText(R.string.der_fet_btst_feature);
        } else if (type.equals("Future HNI")) {
            detials_tv.setText(R.string.der_fet_futurehni);
        } else if (type.equals("Stock Of The Week (Future)")) {
            detials_tv.setText(R.string.der_fet_week);
        } else if (type.equals("Nifty Future")) {
            detials_tv.setText(R.string.der_fet_inter);
        } else if (type.equals("Nifty BTST/STBT")) {
            detials_tv.setText(R.string.der_fet_hni_nifty_feture);
        } else if (type.equals("HNI Nifty Future")) {
            detials_tv.setText(R.string.der_fet_inter);
        } else if (type.equals("Index Of The Week")) {
            detials_tv.setText(R.string.der_fet_stock_week);
        }

        if (type.equals("Bullions Metal Combo Pack")) {
            detials_tv.setText(R.string.mcx_feature_Bullion);

        } else if (type.equals("Bullions Metal BTST-STBT")) {
            detials_tv.setText(R.string.mcx_feature_BullionsMetal_BTST_STBT);

        } else if (type.equals("Commodity Of The Week")) {
            detials_tv.setText(R.string.mcx_feature_Commodity_Week);

        } else if (type.equals("Bullions Pack")) {
            detials_tv.setText(R.string.mcx_feature_Bullions_Pack);

        } else if (type.equals("Bullions BTST-STBT")) {
            detials_tv.setText(R.string.mcx_feature_Bullions_BTST_STBT);

        } else if (type.equals("Bullion Of The Week")) {
            detials_tv.setText(R.string.mcx_feature_Bullion_The_Week);

        } else if (type.equals("Energy Pack")) {
            detials_tv.setText(R.string.mcx_feature_Energy_Pack);
        } else if (type.equals("Metals Pack")) {
            // Metals Pack reuses the Bullions Pack string rather than having one of its own.
            detials_tv.setText(R.string.mcx_feature_Bullions_Pack);
        } else if (type.equals("Metal BTST-STBT")) {
            detials_tv.setText(R.string.mcx_feature_Metal_BTST_STBT);
        } else if (type.equals("Metal Of The Week")) {
            detials_tv.setText(R.string.mcx_feature_Metal_The_Week);
        } else if (type.equals("Bullions HNI")) {
            detials_tv.setText(R.string.mcx_feature_Bullions_HNI);
        } else if (type.equals("Metal HNI")) {
            detials_tv.setText(R.string.mcx_feature_Metal_HNI);
        } else if (type.equals("Energy HNI")) {
            detials_tv.setText(R.string.mcx_feature_Energy_HNI);
        }

        // The four NCDEX labels share one string, as do the four FOREX labels below.
        if (type.equals("Intraday NCDEX") || type.equals("HNI NCDEX") || type.equals("Positional NCDEX") || type.equals("BTST-STBT NCDEX")) {
            detials_tv.setText(R.string.ncdex_feature_Intraday_NCDEX);
        }
        if (type.equals("Intraday FOREX") || type.equals("HNI FOREX") || type.equals("Positional FOREX") || type.equals("STBT-BTST FOREX")) {
            detials_tv.setText(R.string.forex_feature);
        }

        if (type.equals("Smart Money Services")) {
            detials_tv.setText(R.string.SMART_MONEY_FEATURE);
        }
        if (type.equals("Equity Option Combo")) {
            detials_tv.setText(R.string.combo_pack_Feature);
        }


        // The view was inflated with no parent, so the system adds the returned view to the
        // container itself.
        return view;
    }
}
