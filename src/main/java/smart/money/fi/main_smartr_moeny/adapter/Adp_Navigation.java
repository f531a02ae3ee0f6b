/*
 * Backs a navigation list with one row per Navigation entry, each row showing a name and an icon.
 * Rows at fixed positions 4 and 5 get extra styling and a looping animation from the blink
 * resource, while every other row keeps the layout's defaults.
 */
package smart.money.fi.main_smartr_moeny.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.model.Navigation;

public class Adp_Navigation extends BaseAdapter
{
    Context ctx;
    ArrayList<Navigation> nav_list;
    public Adp_Navigation(Context ctx, ArrayList<Navigation> nav_list)
    {
        this.ctx=ctx;
        this.nav_list=nav_list;
    }
    @Override
    public int getCount() {
        return nav_list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0; selection handling therefore has to rely on the position argument.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because each row is freshly inflated, the special styling below can never leak onto rows
        // at other positions, as it could with recycled views.
        View rowView=inflater.inflate(R.layout.adp_navigation,null);
        TextView tv_name=(TextView)rowView.findViewById(R.id.tv_adpnav_name);
        ImageView iv_image=(ImageView)rowView.findViewById(R.id.iv_adpnav_image);


        // Entries 4 and 5 are highlighted with a coloured, blinking label and icon
        if(i==4 || i==5)
        {
            tv_name.setTextColor(Color.parseColor("#74A62B"));
           // Passing the current typeface keeps the layout's font family and only switches the
           // style to bold italic.
           tv_name.setTypeface(tv_name.getTypeface(), Typeface.BOLD_ITALIC);
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.blink);
            tv_name.startAnimation(animation);
            // A separate Animation instance is loaded for the icon so the text and the icon each
            // run their own copy.
            iv_image.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.blink));
        }
        tv_name.setText(nav_list.get(i).getName());
        iv_image.setImageResource(nav_list.get(i).getImage());
        return rowView;
    }
}
