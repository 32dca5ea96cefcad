/*
 * Holds the two text views and the check image of an item_location_list row, so
 * LocationRecycleViewAdapter can fill them on each bind without looking them up again.
 */
package com.company.chaozhiyang.ui.adapter.Location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.R;

public class LocationRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView online_user_list_item_textview;
    public TextView online_user_list_item_textview2;
    public ImageView checkImg;

    public LocationRecyclerViewHolder(View itemView) {
        super(itemView);
        online_user_list_item_textview = itemView.findViewById(R.id.online_user_list_item_textview);
        online_user_list_item_textview2 = itemView.findViewById(R.id.online_user_list_item_textview2);
        // Only the current-location row shows this image.
        checkImg = itemView.findViewById(R.id.checkImg);

    }
}
