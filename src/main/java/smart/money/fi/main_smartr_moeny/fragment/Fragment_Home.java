/*
 * Builds a three-tile grid of Navigation items and starts the screen matching the tapped tile. The
 * tile list and the screens array are parallel, so each tile's position picks its screen.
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
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.Activity.CarrierActivity;
import smart.money.fi.main_smartr_moeny.Activity.KYCActivity;
import smart.money.fi.main_smartr_moeny.Activity.Risk_Activity;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.adapter.AdapterGridView;
import smart.money.fi.main_smartr_moeny.model.Navigation;

/**
 * Home page: a grid of tiles opening the KYC, Career and Risk Profile screens, in that order.
 */
@SuppressLint("ValidFragment")
public class Fragment_Home extends Fragment implements AdapterView.OnItemClickListener {

    Context ctx;

    public Fragment_Home() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Home(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tiles are added in the order that screens lists the activities in onItemClick.
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ArrayList<Navigation> list = new ArrayList<>();
        list.add(new Navigation(R.drawable.aboutus, "KYC"));
        list.add(new Navigation(R.drawable.phone, "Career"));
        list.add(new Navigation(R.drawable.gresistenne, "Risk Profile"));
        GridView gridView = (GridView) v.findViewById(R.id.gv_home);
        gridView.setAdapter(new AdapterGridView(ctx, list));
        gridView.setOnItemClickListener(this);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexed by the grid position; for example, the third tile (position 2) starts
        // Risk_Activity. Adding a tile without adding a screen here throws
        // ArrayIndexOutOfBoundsException.
        Class[] screens = {KYCActivity.class, CarrierActivity.class, Risk_Activity.class};
        startActivity(new Intent(ctx, screens[position]));
    }
}
