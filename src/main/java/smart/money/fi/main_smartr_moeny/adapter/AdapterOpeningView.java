/*
 * Shows a list of Opening records, one row each, filling five text fields (designation,
 * qualification, vacancy, experience, skills) from the record at that position. The row count
 * comes from the list size, and getView reads the same list, so positions are always valid indices
 * while the list is unchanged.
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
import smart.money.fi.main_smartr_moeny.model.Opening;

public class AdapterOpeningView extends BaseAdapter{
    Context ctx;
    ArrayList<Opening> list;
    public AdapterOpeningView(Context ctx, ArrayList<Opening> list)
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

        // Hands back the position, not the Opening, so click handlers must look the record up
        // themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates a new row on each call without reusing the passed view, so rows never carry
        // text over from another position.
        LayoutInflater inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView=inflater.inflate(R.layout.adp_openingview,null);
        TextView tv_designation=(TextView)rowView.findViewById(R.id.tv_adpopening_dsignation);
        TextView tv_qualification=(TextView)rowView.findViewById(R.id.tv_adpopening_qualification);
        TextView tv_vacany=(TextView)rowView.findViewById(R.id.tv_adpopening_vacancy);
        TextView tv_exper=(TextView)rowView.findViewById(R.id.tv_adpopening_exper);
        TextView tv_skill=(TextView)rowView.findViewById(R.id.tv_adpopening_skills);

        tv_designation.setText(list.get(i).getDesignation());
        tv_qualification.setText(list.get(i).getQualification());
        // setText is given whatever getVacancy returns; if that is an int rather than text,
        // TextView treats it as a string resource id, not as a number to show.
        tv_vacany.setText(list.get(i).getVacancy());
        tv_exper.setText(list.get(i).getExperience());
        tv_skill.setText(list.get(i).getSkills());
        return rowView;
    }
}
