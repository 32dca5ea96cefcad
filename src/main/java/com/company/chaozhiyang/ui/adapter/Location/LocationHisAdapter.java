/*
 * Shows a list of strings, one per item_location_list_history row, capped at the first ten
 * entries.
 */
package com.company.chaozhiyang.ui.adapter.Location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.company.chaozhiyang.R;

import java.util.ArrayList;
import java.util.List;

public class LocationHisAdapter extends BaseAdapter {

    Context context;
    /**
     * The empty list is replaced by the constructor argument, which may be null.
     */
    List<String> listadapter=new ArrayList<>();

    public LocationHisAdapter(Context context, List<String> listadapter) {
        this.context = context;
        this.listadapter = listadapter;
    }

    @Override
    public int getCount() {
        if(listadapter!=null){
            // With 15 entries this reports 10 rows, so getView only reads positions 0 to 9.
            if(listadapter.size()>10){
                return 10;
            }else {
                return listadapter.size();
            }

        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row every call; a null list leaves the text view empty.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_location_list_history, null);
        TextView addressTextview = itemView.findViewById(R.id.location_textview);
        if(listadapter!=null){
            addressTextview.setText(listadapter.get(position));
        }

        return itemView;
    }
}
