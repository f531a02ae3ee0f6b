/*
 * Shows Resistance_model entries as rows with four values, a date and a description. The list goes
 * to ArrayAdapter, which supplies the row count, while getView reads its own reference to the same
 * list and reuses rows through a tag-stored ViewHolder.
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
import smart.money.fi.main_smartr_moeny.Retro_model.Resistance_model;

public class Resistence_Adapter extends ArrayAdapter{

    Context context;
    ArrayList<Resistance_model> al;
    public Resistence_Adapter(@NonNull Context context, ArrayList<Resistance_model> al) {
        // The layout id passed here goes unused for drawing, since getView below inflates rows
        // itself.
        super(context, R.layout.resistence_adp,al);
        this.context = context;
        this.al= al;
    }
    /**
     * Caches the six TextView lookups so recycled rows skip findViewById.
     */
    public class ViewHolder
    {
        TextView tvS1,tvS2,tvS3,tvS4,tvDate,tvDiscription;


    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A holder is created on every call but only kept when a new row is inflated; for a
        // recycled row it is replaced by the tagged one.
        ViewHolder holder = new ViewHolder();

        Resistance_model resistance_model = al.get(position);


        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.resistence_adp, null);

            holder.tvS1 = (TextView) convertView.findViewById(R.id.tvS1);
            holder.tvS2 = (TextView) convertView.findViewById(R.id.tvS2);
            holder.tvS3 = (TextView) convertView.findViewById(R.id.tvS3);
            holder.tvS4 = (TextView) convertView.findViewById(R.id.tvS4);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvDiscription = (TextView) convertView.findViewById(R.id.tvDiscripton);

            // Storing the holder on the view is what lets the recycled-row branch below cast
            // getTag back to a ViewHolder.
            convertView.setTag(holder);
        }
        else
             holder = (ViewHolder) convertView.getTag();

        // Text is set on both paths, so a recycled row always shows the current position's data
        // rather than its old content.
        holder.tvS1.setText(resistance_model.getS1());
         holder.tvS2.setText(resistance_model.getS2());
        holder.tvS3.setText(resistance_model.getS3());
        holder.tvS4.setText(resistance_model.getS4());
        holder.tvDate.setText(resistance_model.getDate());
        holder.tvDiscription.setText(resistance_model.getDiscription());

        return convertView;
    }
}
