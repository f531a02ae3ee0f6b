/*
 * Turns the openings JSON string into Opening rows for AdapterOpeningView. The string travels
 * through the fragment's arguments, so it can be read again when the system recreates the
 * fragment.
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
import android.widget.ListView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.adapter.AdapterOpeningView;
import smart.money.fi.main_smartr_moeny.model.Opening;

/**
 * Openings tab: the reply of the openings request, a JSON array of openings, one row each.
 */
@SuppressLint("ValidFragment")
public class Fragment_Career_Opening extends Fragment {

    Context ctx;
    String json;

    public Fragment_Career_Opening() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Career_Opening(Context ctx, String json) {
        this.ctx = ctx;
        this.json = json;
        // Kept in the arguments too: the system hands them back when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("json", json);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        // The string is read from the arguments rather than the field, because a fragment rebuilt
        // by the system through the empty constructor has only its arguments.
        json = getArguments().getString("json");
        ArrayList<Opening> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // optString gives an empty string for a missing key, so an opening without, say,
                // "skills" still becomes a row with that column blank.
                JSONObject o = array.getJSONObject(i);
                list.add(new Opening(o.optString("designation"), o.optString("qualification"),
                        o.optString("vacancy"), o.optString("experience"), o.optString("skills")));
            }
        } catch (JSONException e) {
            // Rows parsed before the error are kept. For example, if the third of three entries is
            // not an object, getJSONObject throws and the first two rows are still shown.
            Toast.makeText(ctx, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        ((ListView) v.findViewById(R.id.lv_fragment_list)).setAdapter(new AdapterOpeningView(ctx, list));
        return v;
    }
}
