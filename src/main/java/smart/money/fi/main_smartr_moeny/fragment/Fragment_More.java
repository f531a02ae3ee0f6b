/*
 * Builds a five-row menu list and routes each tap by its row position. Row 0 replaces the
 * activity's frame_layout content with Fragment_myblog. Every other row starts TextViewActivity
 * with a "type" extra taken from TYPES. Because of this, the label order in onCreateView and the
 * TYPES order must stay aligned, offset by one.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import smart.money.fi.main_smartr_moeny.Activity.TextViewActivity;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.adapter.AdapterPricingListView;

/**
 * The "More" list: My Blog opens in the main frame, the legal entries open TextViewActivity with
 * their type.
 */
public class Fragment_More extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * TextViewActivity's type for each entry after My Blog.
     */
    static final String[] TYPES = {"privacy", "refund", "term", "dis"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        ListView listView = (ListView) v.findViewById(R.id.lv_fragment_list);
        // onItemClick reads only the position, never the label text. Inserting or reordering a
        // label therefore means changing TYPES in the same way, or the rows will open the wrong
        // text.
        listView.setAdapter(new AdapterPricingListView(getActivity(), new ArrayList<>(Arrays.asList(
                "My Blog", "Privacy Policy", "Refund Policy", "Terms Condition", "Disclaimer"))));
        listView.setOnItemClickListener(this);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // replace removes this list from frame_layout. No addToBackStack call is made on this
            // transaction.
            getFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, new Fragment_myblog(getActivity())).commit();
        } else {
            Intent intent = new Intent(getActivity(), TextViewActivity.class);
            // The index is shifted by one because row 0 has no TYPES entry. For example, tapping
            // position 3 ("Terms Condition") gives TYPES[2] = "term", and position 4 gives "dis".
            intent.putExtra("type", TYPES[position - 1]);
            startActivity(intent);
        }
    }
}
