/*
 * Shows the medium text for one service plan: the constructor stores the plan label in the
 * fragment arguments, and onCreateView reads it back and sets one string resource on a single
 * TextView, chosen by which market group's label list contains it. Matching is exact and
 * case-sensitive; an unknown label leaves the layout's own text.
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
 * Uses the same labels as Fragment_Service_Features, but each market group maps all its labels to
 * a single medium string. type is set by the constructor, kept in the arguments for recreation,
 * and must be non-null.
 */
@SuppressLint("ValidFragment")
public class Fragment_Service_Medium extends Fragment {
    /**
     * Set only by the two-argument constructor and not read anywhere in this class.
     */
    Context ctx;
    View view;
    String type;
    TextView medium_tv;


    /**
     * Leaves the arguments unset, so it works only when the system supplies arguments saved from
     * an instance built through the other constructor.
     */
    public Fragment_Service_Medium() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Service_Medium(Context ctx, String type) {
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
        view = inflater.inflate(R.layout.fragment_service_medium, null);
        // Taken from the arguments so it survives recreation; with no arguments or no type key,
        // the equals calls below throw.
        type = getArguments().getString("type");
        medium_tv = (TextView) view.findViewById(R.id.tv_fragment_medium);
        // The groups are checked by separate ifs, but no label appears in two groups, so at most
        // one setText applies. For example, Nifty BTST/STBT fails the equity list, is found in the
        // derivatives list and gets der_medium, and every later check fails.
        if (type.equals("Equity Cash") || type.equals("Cash BTST") || type.equals("Cash HNI") || type.equals("Stock Of The Week") || type.equals("Equity Premium") || type.equals("Equity Platinum")) {
            medium_tv.setText(R.string.m_equity_cash);
        }

        if (type.equals("Intraday Option") || type.equals("Option BTST") || type.equals("Option HNI") || type.equals("Stock Of The Week (Option)") || type.equals("Intraday Future") || type.equals("BTST Future") || type.equals("Future HNI") || type.equals("Stock Of The Week (Future)") || type.equals("Nifty Future") || type.equals("Nifty BTST/STBT") || type.equals("HNI Nifty Future") || type.equals("Index Of The Week")) {
            medium_tv.setText(R.string.der_medium);
        }

        if (type.equals("Bullions Metal Combo Pack") || type.equals("Bullions Metal BTST-STBT") || type.equals("Commodity Of The Week")
                || type.equals("Bullions Pack") || type.equals("Bullions BTST-STBT") || type.equals("Bullion Of The Week")
                || type.equals("Energy Pack") || type.equals("Metals Pack") || type.equals("Metal BTST-STBT") || type.equals("Metal Of The Week")
                || type.equals("Bullions HNI") || type.equals("Metal HNI") || type.equals("Energy HNI")) {
            medium_tv.setText(R.string.MCX_MEDIUM);
        }
        if (type.equals("Intraday NCDEX") || type.equals("HNI NCDEX") || type.equals("Positional NCDEX") || type.equals("BTST-STBT NCDEX")) {
            medium_tv.setText(R.string.ncdex_medium);
        }
        if (type.equals("Intraday FOREX") || type.equals("HNI FOREX") || type.equals("Positional FOREX") || type.equals("STBT-BTST FOREX")) {
            medium_tv.setText(R.string.forex_medium);
        }

        // These last two labels each get a string of their own rather than a shared group string.
        if (type.equals("Smart Money Services")) {
            medium_tv.setText(R.string.SMART_MONEY_MEDIUM);
        }
        if (type.equals("Equity Option Combo")) {
            medium_tv.setText(R.string.combo_pack_Equity_Option_Combo);
        }
        return view;
    }
}
