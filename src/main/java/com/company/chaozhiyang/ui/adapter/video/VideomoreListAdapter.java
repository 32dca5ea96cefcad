/*
 * Lists vodListRes videos as a title and an image, reusing the item_videolist layout but writing
 * only its videolist title and image views. The count comes from mData alone, so the data passed
 * to the constructor must not be null. Each bind repoints the adapter's shared view fields at the
 * holder. It then loads the webimg path from the API host into the image.
 */
package com.company.chaozhiyang.ui.adapter.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.vodListRes;

public class VideomoreListAdapter extends MyRecyclerViewAdapter<String, VideomoreListAdapter.ViewHolder> {

    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView videolist_textview;
    public ImageView videolist_image;
    public vodListRes mData;

    public boolean ischeck = false;


    public VideomoreListAdapter(Context context, vodListRes data) {
        super(context);
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the flag and asks the list to rebind every visible row.
     */
    public void isIscheck(boolean check) {

        ischeck = check;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public VideomoreListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's videomorelist part is never touched here, so it keeps the visibility the
        // layout gives it.
        return new VideomoreListAdapter.ViewHolder(parent, R.layout.item_videolist);
    }

    @Override
    public void onBindViewHolder(@NonNull VideomoreListAdapter.ViewHolder holder, int position) {
        // Must come before the writes below, which go through the adapter-level fields rather than
        // the holder.
        holder.bindViews();


        videolist_textview.setText(mData.get(position).getTitle());
        Glide.with(getContext())
                .load("https://api.newsapp.example/" + mData.get(position).getWebimg())
                .placeholder(R.mipmap.icon_error_nerwork)
                .into(videolist_image);

    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {

            videolist_textview = itemView.findViewById(R.id.videolist_textview);
            videolist_image = itemView.findViewById(R.id.videolist_image);

        }
    }
}
