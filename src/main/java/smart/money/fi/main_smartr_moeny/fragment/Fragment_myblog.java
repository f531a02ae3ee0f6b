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
 * This fragment only inflates fragment_myblog. ctx is stored but never read.
 * The no-argument constructor is for the system's recreation.
 */
@SuppressLint("ValidFragment")
public class Fragment_myblog extends Fragment {

    Context ctx;

    public Fragment_myblog() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_myblog(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated without attaching. The caller attaches the returned view.
        View v = inflater.inflate(R.layout.fragment_myblog, container, false);




        return v;
    }
}
