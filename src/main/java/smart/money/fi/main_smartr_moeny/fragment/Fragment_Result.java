/*
 * A two-tab page for results. Each tab tap recolours both tabs and swaps a new child fragment into
 * fl_result: Fragment_Result_Today or Fragment_Result_tommarow. onCreateView selects Today by
 * calling onClick itself, so the page never opens with an empty frame.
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
 * Results page: Today and Tomorrow tabs swapping their lists in fl_result, Today first.
 */
@SuppressLint("ValidFragment")
public class Fragment_Result extends Fragment implements View.OnClickListener {

    Context ctx;
    TextView today_tv, tomorrow_tv;

    public Fragment_Result() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Result(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        today_tv = (TextView) v.findViewById(R.id.tv_result_today);
        tomorrow_tv = (TextView) v.findViewById(R.id.tv_result_tomorrow);
        today_tv.setOnClickListener(this);
        tomorrow_tv.setOnClickListener(this);
        // onClick is called directly rather than through a real tap. This runs the same colouring
        // and child swap, so Today is highlighted and loaded at start.
        onClick(today_tv);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the two tabs gets colordarkgreen_light, and the other gets darkheader.
        // Any view other than the Today tab counts as Tomorrow.
        today_tv.setBackgroundResource(v == today_tv ? R.color.colordarkgreen_light : R.color.darkheader);
        tomorrow_tv.setBackgroundResource(v == tomorrow_tv ? R.color.colordarkgreen_light : R.color.darkheader);
        // A new fragment is created on every tap, even on the tab already shown, so the list is
        // fetched again.
        Fragment fragment = v == today_tv ? new Fragment_Result_Today() : new Fragment_Result_tommarow();
        // The child fragment manager is used so the nested list fragments belong to this fragment
        // rather than to the activity.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_result, fragment).commit();
    }
}
