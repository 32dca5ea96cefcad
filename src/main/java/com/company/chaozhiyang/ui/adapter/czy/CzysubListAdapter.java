/*
 * Lists MysubResList entries, each row showing a publisher name and a round head image loaded from
 * the base URL plus the entry's headimg path. Its text and image views are adapter fields shared
 * by all rows. onBindViewHolder calls holder.bindViews to point them at the row being bound before
 * filling them.
 */
package com.company.chaozhiyang.ui.adapter.czy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.MysubResList;
import com.company.chaozhiyang.image.ImageLoader;

public class CzysubListAdapter extends MyRecyclerViewAdapter<String, CzysubListAdapter.ViewHolder> {
    public boolean ischeck=false;
    public Button guess_subscribe;
    public TextView czy_sub_textview;
    public ImageView czy_sub_image;
    public MysubResList mData;

    public CzysubListAdapter(Context context, MysubResList data) {
        super(context);
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return mData != null ? mData.size() : 0;
    }

    @Override
    @NonNull
    public CzysubListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CzysubListAdapter.ViewHolder(parent, R.layout.item_czy_sub);
    }

    @Override
    public void onBindViewHolder(@NonNull CzysubListAdapter.ViewHolder holder, int position) {
        // Re-points the shared fields at this row so the name and image land in the right row
        // rather than the one last created.
        holder.bindViews();
        if (mData != null) {
            czy_sub_textview.setText(mData.get(position).getPubname());
            ImageLoader.loadCircleImage(czy_sub_image,"https://api.newsportal.example/"+ mData.get(position).getHeadimg());
        }
    }


    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Sets the shared fields as soon as the row is created.
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {
            czy_sub_image = itemView.findViewById(R.id.czy_sub_image);
            czy_sub_textview = itemView.findViewById(R.id.czy_sub_textview);
        }
    }
}
