/*
 * Feeds a grid widget from a list of Navigation entries, building one cell per entry that shows
 * the entry's image resource and name. The grid asks getCount for the number of cells and getView
 * for each one, and both read the same list passed to the constructor.
 */
package smart.money.fi.main_smartr_moeny.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.model.Navigation;

public class AdapterGridView extends BaseAdapter{
    Context ctx;
    ArrayList<Navigation> list;

    public AdapterGridView(Context ctx, ArrayList<Navigation> list)
    {
        this.ctx=ctx;
        this.list=list;
    }
    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the Navigation element, so a caller that needs
        // the entry must index its own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Every cell reports id 0, so ids cannot be used to tell cells apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A fresh cell is inflated on every call and the recycled view argument is ignored;
        // inflating with a null root means the layout root's own layout_* attributes are not
        // applied.
        LayoutInflater inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView=inflater.inflate(R.layout.adp_gridview,null);
        ImageView iv_image=(ImageView)rowView.findViewById(R.id.iv_adphomegv_image);
        TextView tv_name=(TextView)rowView.findViewById(R.id.tv_adphomegv_name);
        iv_image.setImageResource(list.get(i).getImage());
        tv_name.setText(list.get(i).getName());
        return rowView;
    }
}
