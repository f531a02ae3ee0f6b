/*
 * Lists plain strings in a single-text-field row layout, one row per string, with getCount and
 * getView both driven by the same list.
 */
package smart.money.fi.main_smartr_moeny.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;

public class AdapterPricingListView extends BaseAdapter {

    Context ctx;
    ArrayList<String> princing_list;

    public AdapterPricingListView(Context ctx, ArrayList<String> princing_list)
    {
        this.ctx=ctx;
        this.princing_list=princing_list;
    }
    @Override
    public int getCount() {
        return princing_list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index instead of the string; getItemId below always gives 0.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each row is inflated anew with a null parent, so scrolling allocates a view per visible
        // position rather than recycling.
        View rowView=inflater.inflate(R.layout.adp_pricing_listview,null);
        TextView tv_name=(TextView)rowView.findViewById(R.id.tv_adppricing_name);
        tv_name.setText(princing_list.get(i));

        return rowView;
    }
}
