/*
 * Inflates the payment layout and wires its bt_payment_paynow button to start PayNowActivity. The
 * button is the only interactive part.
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

import smart.money.fi.main_smartr_moeny.Activity.PayNowActivity;
import smart.money.fi.main_smartr_moeny.R;

/**
 * Payment page: its Pay Now button opens the payment form.
 */
@SuppressLint("ValidFragment")
public class Fragment_Payment extends Fragment {

    Context ctx;

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment. Only
     * the other constructor sets ctx.
     */
    public Fragment_Payment() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Payment(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment, container, false);
        v.findViewById(R.id.bt_payment_paynow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built from ctx, the Context handed to the one-argument
                // constructor, not from getActivity().
                startActivity(new Intent(ctx, PayNowActivity.class));
            }
        });
        return v;
    }
}
