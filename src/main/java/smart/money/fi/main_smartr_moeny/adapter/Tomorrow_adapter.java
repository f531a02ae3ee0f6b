/*
 * Lists Tommarow_Model entries using the same row layout as the today-results list, with an added
 * date field. ArrayAdapter supplies the count from the list passed to super, and getView recycles
 * rows by storing a ViewHolder in each row's tag.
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
import smart.money.fi.main_smartr_moeny.model.Tommarow_Model;

public class Tomorrow_adapter extends ArrayAdapter{

    Context context;
    ArrayList<Tommarow_Model> al;
    public Tomorrow_adapter(@NonNull Context context, ArrayList<Tommarow_Model> al) {
        // Reuses the result_today_adp layout, so the rows here and in the today list share one
        // structure.
        super(context, R.layout.result_today_adp,al);
        this.context = context;
        this.al = al;
    }

    public class ViewHolder
    {
        TextView tvStock,tvTime,tvprice,tvDate;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A holder is built on each call but is kept only for newly inflated rows.
        ViewHolder holder = new ViewHolder();
        Tommarow_Model model = al.get(position);

        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.result_today_adp, null);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tvStock);
            holder.tvprice = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            // The date view is looked up in the shared layout by the tvDate id, alongside the
            // three fields the today list also uses.
            holder.tvDate =  (TextView) convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }


        // All four fields are rewritten on every bind so that a reused row shows only this
        // position's model.
        holder.tvStock.setText(model.getStock());
        holder.tvprice.setText(model.getPrice());
        holder.tvTime.setText(model.getTime());
        holder.tvDate.setText(model.getDate());
        return convertView;
    }
}
