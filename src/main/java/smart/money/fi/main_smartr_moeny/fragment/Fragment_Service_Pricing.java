/*
 * Shows the monthly, quarterly, half-yearly and yearly prices for one service plan and opens the
 * payment screen from any of four period buttons. The two-argument constructor stores the plan
 * label in the fragment arguments; onCreateView inflates the layout, reads the label back and
 * calls initxml. initxml looks up the four price TextViews and four buttons, fills the prices
 * through addtext and registers the fragment as click listener for each button. Prices are fixed
 * text chosen by an exact, case-sensitive match on the label; an unknown label leaves the layout's
 * own text.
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
import android.widget.Button;
import android.widget.TextView;

import smart.money.fi.main_smartr_moeny.Activity.PayNowActivity;
import smart.money.fi.main_smartr_moeny.R;

/**
 * Shows four period prices for the plan named by type, and opens PayNowActivity from each period
 * button. Like the other service fragments, it is built through the two-argument constructor, and
 * recreated by the system through the no-argument one with type in the arguments.
 */
@SuppressLint("ValidFragment")
public class Fragment_Service_Pricing extends Fragment implements View.OnClickListener {
    /**
     * Set only by the two-argument constructor; onClick uses it as the context of the Intent it
     * starts.
     */
    Context ctx;
    View view;
    String type;
    /**
     * Price labels for the four periods, all written by addtext.
     */
    TextView tv_month, tv_quater, tv_halfyear, tv_year;
    /**
     * One button per period; all four share this fragment as their click listener.
     */
    Button fr_pri_month_btn, fr_pri_quater_btn, fri_pri_half_btn, fri_pri_year_btn;

    /**
     * Keeps arguments unset; onCreateView needs arguments with a type key, which the system
     * supplies when it recreates a fragment first built through the other constructor.
     */
    public Fragment_Service_Pricing() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Service_Pricing(Context ctx, String type) {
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
        view = inflater.inflate(R.layout.fragment_service_pricing, null);
        // Must be read before initxml, since addtext matches on type; with no type key it is null
        // and addtext throws on the first equals.
        type = getArguments().getString("type");
        initxml();
        return view;
    }

    /**
     * Finds every view before calling addtext, because addtext writes straight to the TextView
     * fields and they would still be null otherwise; listeners are attached last.
     */
    private void initxml() {
        tv_month = view.findViewById(R.id.tv_frg_pric_month);
        tv_quater = view.findViewById(R.id.tv_frg_pric_quater);
        tv_halfyear = view.findViewById(R.id.tv_frg_pric_half_year);
        tv_year = view.findViewById(R.id.tv_frg_pric_year);
        fr_pri_month_btn = view.findViewById(R.id.btn_fri_pri_month);
        fr_pri_quater_btn = view.findViewById(R.id.btn_fri_pri_quater);
        fri_pri_half_btn = view.findViewById(R.id.btn_fri_pri_half);
        fri_pri_year_btn = view.findViewById(R.id.btn_fri_pri_year);

        addtext();
        fr_pri_month_btn.setOnClickListener(this);
        fr_pri_quater_btn.setOnClickListener(this);
        fri_pri_half_btn.setOnClickListener(this);
        fri_pri_year_btn.setOnClickListener(this);
    }

    /**
     * Writes four literal strings per matched label, nothing is computed, so formatting such as
     * the grouping commas in 1,40,000 is shown exactly as written. Only the first equity chain
     * uses else-if; every later label has its own if, but all labels are distinct, so at most one
     * block runs. For example, Option BTST misses the equity chain, then only its own block
     * matches and sets 10000, 25000, 48000 and 85000.
     */
    private void addtext() {
        if (type.equals("Equity Cash") || type.equals("Cash BTST")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        } else if (type.equals("Cash HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        } else if (type.equals("Stock Of The Week")) {
            tv_month.setText("15000");
            tv_quater.setText("35000");
            tv_halfyear.setText("60000");
            tv_year.setText("100000");
        } else if (type.equals("Equity Premium")) {
            tv_month.setText("28,700");
            tv_quater.setText("57,500");
            tv_halfyear.setText("86,200");
            tv_year.setText("1,40,000");
        } else if (type.equals("Equity Platinum")) {
            tv_month.setText("33,900");
            tv_quater.setText("83,300");
            tv_halfyear.setText("1,44,300");
            tv_year.setText("2,47,800");
        }

        // Many labels share price sets: Intraday Option, Intraday Future, Nifty Future and
        // Intraday NCDEX all show 10000, 25000, 43500 and 75000.
        if (type.equals("Intraday Option")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("43500");
            tv_year.setText("75000");
        }
        if (type.equals("Option BTST")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("48000");
            tv_year.setText("85000");
        }

        // Every HNI label (Cash HNI, Option HNI, Future HNI, HNI Nifty Future, Bullions HNI, Metal
        // HNI, Energy HNI, HNI NCDEX and HNI FOREX) shows the same 50000, 125000, 225000 and
        // 425000.
        if (type.equals("Option HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        // Shares 15000, 35000, 60000 and 100000 with Stock Of The Week, Stock Of The Week (Future)
        // and Metal Of The Week.
        if (type.equals("Stock Of The Week (Option)")) {
            tv_month.setText("15000");
            tv_quater.setText("35000");
            tv_halfyear.setText("60000");
            tv_year.setText("100000");
        }
        if (type.equals("Intraday Future")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("43500");
            tv_year.setText("75000");
        }
        if (type.equals("BTST Future")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("70000");
        }
        if (type.equals("Future HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        if (type.equals("Stock Of The Week (Future)")) {
            tv_month.setText("15000");
            tv_quater.setText("35000");
            tv_halfyear.setText("60000");
            tv_year.setText("100000");
        }
        if (type.equals("Nifty Future")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("43500");
            tv_year.setText("75000");
        }
        if (type.equals("Nifty BTST/STBT")) {
            tv_month.setText("1000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        }
        if (type.equals("HNI Nifty Future")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        if (type.equals("Index Of The Week")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("70000");
        }
        // Bullions Metal Combo Pack has a set of its own; Commodity Of The Week, Bullion Of The
        // Week, Positional NCDEX and Positional FOREX all share 16000, 40000, 72000 and 85000.
        if (type.equals("Bullions Metal Combo Pack")) {
            tv_month.setText("12000");
            tv_quater.setText("28000");
            tv_halfyear.setText("48500");
            tv_year.setText("85000");
        }
        if (type.equals("Bullions Metal BTST-STBT")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        }
        if (type.equals("Commodity Of The Week")) {
            tv_month.setText("16000");
            tv_quater.setText("40000");
            tv_halfyear.setText("72000");
            tv_year.setText("85000");
        }
        if (type.equals("Bullions Pack")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        }
        if (type.equals("Bullions BTST-STBT")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        }
        if (type.equals("Bullion Of The Week")) {
            tv_month.setText("16000");
            tv_quater.setText("40000");
            tv_halfyear.setText("72000");
            tv_year.setText("85000");
        }
        if (type.equals("Energy Pack")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("45000");
            tv_year.setText("75000");
        }
        if (type.equals("Metals Pack")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("45000");
            tv_year.setText("75000");
        }
        if (type.equals("Metal BTST-STBT")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("70000");
        }
        if (type.equals("Metal Of The Week")) {
            tv_month.setText("15000");
            tv_quater.setText("35000");
            tv_halfyear.setText("60000");
            tv_year.setText("100000");
        }
        if (type.equals("Bullions HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        if (type.equals("Metal HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        if (type.equals("Energy HNI")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }
        if (type.equals("Intraday NCDEX")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("43500");
            tv_year.setText("75000");
        }
        if (type.equals("HNI NCDEX")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }

        // A closing brace followed by if on the same line still starts a separate if, not an else
        // branch, so each of these labels is tested on its own.
        if (type.equals("Positional NCDEX")) {
            tv_month.setText("16000");
            tv_quater.setText("40000");
            tv_halfyear.setText("72000");
            tv_year.setText("85000");
        } if (type.equals("BTST-STBT NCDEX")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("75000");
        } if (type.equals("Intraday FOREX")) {
            tv_month.setText("15000");
            tv_quater.setText("40000");
            tv_halfyear.setText("70000");
            tv_year.setText("120000");
        } if (type.equals("HNI FOREX")) {
            tv_month.setText("50000");
            tv_quater.setText("125000");
            tv_halfyear.setText("225000");
            tv_year.setText("425000");
        }

        if (type.equals("Positional FOREX")) {
            tv_month.setText("16000");
            tv_quater.setText("40000");
            tv_halfyear.setText("72000");
            tv_year.setText("85000");
        } if (type.equals("STBT-BTST FOREX")) {
            tv_month.setText("10000");
            tv_quater.setText("25000");
            tv_halfyear.setText("40000");
            tv_year.setText("60000");
        }

        // Smart Money Services and Equity Option Combo close the list, each with its own set;
        // Equity Option Combo, like Equity Premium and Equity Platinum, writes its prices with
        // grouping commas.
        if (type.equals("Smart Money Services")) {
            tv_month.setText("100000");
            tv_quater.setText("275000");
            tv_halfyear.setText("545000");
            tv_year.setText("1000000");
        }

        if (type.equals("Equity Option Combo")) {
            tv_month.setText("25,000");
            tv_quater.setText("57,000");
            tv_halfyear.setText("94,000");
            tv_year.setText("178,000");
        }
    }

    /**
     * Every period button starts PayNowActivity with the same plain Intent and no extras, so the
     * screen opened is the same whichever period or plan was shown; an id outside the four cases
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fri_pri_half:
                startActivity(new Intent(ctx, PayNowActivity.class));
                break;
            case R.id.btn_fri_pri_month:
                startActivity(new Intent(ctx, PayNowActivity.class));
                break;
            case R.id.btn_fri_pri_quater:
                startActivity(new Intent(ctx, PayNowActivity.class));
                break;
            case R.id.btn_fri_pri_year:
                startActivity(new Intent(ctx, PayNowActivity.class));
                break;
        }
    }
}
