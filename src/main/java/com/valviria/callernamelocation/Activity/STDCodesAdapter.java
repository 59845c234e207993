package com.valviria.callernamelocation.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valviria.callernamelocation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * List adapter for STD area codes with a text filter. fullareacodelist holds a copy of the full list
 * taken at construction. areacodelist is the caller's own list and is rewritten in place by
 * filter, so the caller sees the filtered contents too.
 */
public class STDCodesAdapter extends BaseAdapter {
    private List<STDCodesConstructor> areacodelist = null;
    private ArrayList<STDCodesConstructor> fullareacodelist;
    Context mContext;
    LayoutInflater inflater;
    public STDCodesAdapter(Context context,
                           List<STDCodesConstructor> areacodelist) {
        this.mContext = context;
        this.areacodelist = areacodelist;
        inflater = LayoutInflater.from(mContext);
        this.fullareacodelist = new ArrayList<STDCodesConstructor>();
        this.fullareacodelist.addAll(areacodelist);
    }
    public class ViewHolder {
        TextView areacode;
        TextView areaname;
    }
    @Override
    public int getCount() {
        return areacodelist.size();
    }
    @Override
    public STDCodesConstructor getItem(int position) {
        return areacodelist.get(position);
    }
    /**
     * Ids are positions in the current filtered list, so they change after every filter call.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Rows are recycled through the ViewHolder tag. The code is shown with a leading 0, so
        // area code 22 appears as 022.
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.custom_std_codes, null);
            // Locate the TextViews in custom_std_codes.xml
            holder.areacode = view.findViewById(R.id.number_code);
            holder.areaname = view.findViewById(R.id.std_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.areacode.setText("0"+areacodelist.get(position).getAreacode());
        holder.areaname.setText(areacodelist.get(position).getAreaname());

        return view;
    }
    // Filters the list by area code or area name
    public void filter(String charText) {
        // charText must not be null. An empty query restores the full list. Otherwise a row is
        // kept when its code or name contains the query, ignoring case in the default locale.
        charText = charText.toLowerCase(Locale.getDefault());
        areacodelist.clear();
        if (charText.length() == 0) {
            areacodelist.addAll(fullareacodelist);
        } else
        {
            // Both getters must return non-null here, or the loop throws.
            for (STDCodesConstructor row : fullareacodelist)
            {
                if (row.getAreacode().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    areacodelist.add(row);
                }
                else if (row.getAreaname().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    areacodelist.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
