/*
 * Shows a fixed layout and makes no requests.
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

import smart.money.fi.main_smartr_moeny.R;

/**
 * "Why us" tab: why to work with the advisory.
 */
@SuppressLint("ValidFragment")
public class Fragment_Carrier_Why extends Fragment {

    Context ctx;

    /**
     * The system calls the empty constructor when it recreates the fragment; the layout needs
     * nothing that the other constructor sets.
     */
    public Fragment_Carrier_Why() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Carrier_Why(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carrier_why, container, false);
    }
}
