/*
 * Feeds an AutoCompleteTextView with map search tips, one row per tip showing its name and
 * district. Tapping a row copies the tip name into the search box, clears its focus and calls
 * searchButton on the hosting PoiKeywordSearchActivity, so the context passed in must be that
 * activity. ArrayFilter works on a copy of the tips taken on its first run, keeping tips whose
 * name or district starts with the typed text, ignoring case. publishResults then swaps tipList
 * for the result, so getCount and getView show only the filtered rows.
 */
package com.company.chaozhiyang.ui.adapter.Location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.ui.activity.map.PoiKeywordSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationEditTextAdapter extends BaseAdapter implements Filterable {

    Context context;
    List<Tip> tipList;
    /**
     * Unfiltered copy made the first time filtering runs and reused after that, so the filter
     * never sees later changes to the list given to the constructor.
     */
    ArrayList<Tip> tipArrayList;

    private ArrayFilter mFilter;
    AutoCompleteTextView searchText;

    public LocationEditTextAdapter(Context context, List<Tip> tipList, AutoCompleteTextView searchText) {
        this.context = context;
        this.tipList = tipList;
        this.searchText=searchText;

    }


    @Override
    public int getCount() {
        // A null list gives zero rows rather than an exception.
        return tipList != null ? tipList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each row's click
        // listener holds the tip for its own position.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_location_list, null);
        TextView onlineName = itemView.findViewById(R.id.online_user_list_item_textview);
        TextView onlineAddress = itemView.findViewById(R.id.online_user_list_item_textview2);

        RelativeLayout locationMainView=itemView.findViewById(R.id.locationMainView);

        // Final so the click listener below can capture the tip for this row.
        final Tip tip = tipList.get(position);

        onlineName.setText(tip.getName());
        onlineAddress.setText(tip.getDistrict());


        //item的搜索
        locationMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText(tip.getName());
                searchText.clearFocus();
                ((PoiKeywordSearchActivity)context).searchButton();
            }
        });


        return itemView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The copy is taken before tipList is first replaced by filter output, so it holds the
            // full original set.
            if (tipArrayList == null) {
                tipArrayList = new ArrayList<>(tipList);
            }
            // Empty or null input restores the whole copy.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Tip> list = tipArrayList;
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lower-cased, so typing "Ab" keeps a tip named "abc" or one whose
                // district is "ABD"; the else-if adds a tip matching on both fields only once.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Tip> values = tipArrayList;
                final int count = values.size();

                ArrayList<Tip> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    final Tip value = values.get(i);
                    if(value!=null ){
                        if (value.getName()!=null && value.getName().toLowerCase().startsWith(prefixString)) {
                            newValues.add(value);
                        } else if (value.getDistrict()!=null && value.getDistrict().toLowerCase().startsWith(prefixString)) {
                            newValues.add(value);
                        }
                    }

                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // The adapter now reads from the filter output; with zero matches it invalidates the
            // list instead of reporting a change.
            tipList = (List<Tip>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
