/*
 * Shows subscribed publishers in a RecyclerView, one row per entry of a MysubResList, with the
 * publisher name and a circular head image. The list is handed in at construction and held in
 * mData, not in the base adapter's data, so getItemCount and onBindViewHolder both read mData and
 * treat null as an empty list.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.MysubResList;
import com.company.chaozhiyang.image.ImageLoader;

public class MysubscribeListAdapter extends MyRecyclerViewAdapter<String, MysubscribeListAdapter.ViewHolder> {

    public MysubscribeListAdapter(Context context, MysubResList mysubresList) {
        super(context);
        this.mData = mysubresList;
    }

    public MysubResList mData;
    public boolean ischeck = false;

    public ImageView sublist_image;
    public TextView sublist_textview;
    public Button guess_subscribe;

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not asked for any position.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup, R.layout.item_sublist);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        if (mData != null) {

            viewHolder.sublistTextview.setText(mData.get(i).getPubname());

            // Headimg is appended to a fixed API base, so it must be a relative path; the loader
            // crops the result to a circle.
            ImageLoader.loadCircleImage(viewHolder.sublistImage, "https://api.newsapp.example/" + mData.get(i).getHeadimg());
        }
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ImageView sublistImage;
        TextView sublistTextview;

        ViewHolder(ViewGroup viewGroup, @LayoutRes int id) {
            super(viewGroup, id);
            // Each new holder also writes its views into the adapter's public fields, which
            // therefore point at the views of the most recently created holder.
            sublist_image = itemView.findViewById(R.id.sublist_image);
            sublist_textview = itemView.findViewById(R.id.sublist_textview);
            sublistImage = sublist_image;
            sublistTextview = sublist_textview;
        }

    }
}
