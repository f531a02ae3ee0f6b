/*
 * Asks the server for resistance and support levels through getResistance and fills the list when
 * the reply arrives. enqueue returns at once, so the view is returned with an empty ListView. The
 * adapter is attached later, inside ListCallback.show.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Resistance_model;
import smart.money.fi.main_smartr_moeny.Util.ListCallback;
import smart.money.fi.main_smartr_moeny.adapter.Resistence_Adapter;

/**
 * The resistance and support levels from getResistance, one row each.
 */
public class Fragment_Resistence extends Fragment {

    /**
     * Kept as a field so the anonymous callback can reach the ListView after onCreateView has
     * returned.
     */
    ListView listView;
    Context ctx;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        listView = (ListView) v.findViewById(R.id.lv_fragment_list);
        // kept here: the reply may come after the user has left this page
        ctx = getActivity();
        // The call runs off the main thread. Nothing in this fragment sets an adapter unless show
        // is invoked with a body.
        APIClient.getClient().create(APIInterface.class).getResistance().enqueue(new ListCallback<ArrayList<Resistance_model>>(ctx) {
            @Override
            public void show(ArrayList<Resistance_model> body) {
                // The list is filled in one step with the whole reply, so there is no partial
                // display.
                listView.setAdapter(new Resistence_Adapter(ctx, body));
            }
        });
        return v;
    }
}
