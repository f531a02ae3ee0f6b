/*
 * Lists Today_model.today entries, each row showing a stock, a price and a time read straight from
 * the entry's fields. Row views are recycled through ArrayAdapter's convertView, with a ViewHolder
 * kept in the view tag to skip repeated lookups.
 */
package smart.money.fi.main_smartr_moeny.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Today_model;

public class Result_Today_Adapter extends ArrayAdapter {
     Context context;
    /**
     * The same list is given to the superclass, so getCount and this field agree on which
     * positions exist.
     */
    ArrayList<Today_model.today> al=null;
    public Result_Today_Adapter(@NonNull Context context, ArrayList<Today_model.today> al) {
        super(context, R.layout.result_today_adp,al);
        this.context = context;
        this.al = al;
    }

    public class ViewHolder
    {
       TextView tvStock,tvTime,tvprice;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Replaced by the tagged holder when a row is recycled; only the new-row branch keeps this
        // instance.
        ViewHolder holder = new ViewHolder();
         Today_model.today today  = al.get(position);

         // New rows are inflated with a null parent and get their holder attached as the tag
         // before any text is set.
         if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.result_today_adp, null);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tvStock);
            holder.tvprice = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(holder);
        }
        else
         {
            holder = (ViewHolder) convertView.getTag();
        }


        // Fields are read directly rather than through getters, and all three are reset on every
        // call so recycled rows never show stale values.
        holder.tvStock.setText(today.stock);
        holder.tvprice.setText(today.price);
        holder.tvTime.setText(today .time);

        return convertView;
    }
}
