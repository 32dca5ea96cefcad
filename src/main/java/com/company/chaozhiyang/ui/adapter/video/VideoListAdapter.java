/*
 * Lists videos in one of two looks, chosen by the response given at construction. With a
 * vodListRes each row shows the title and image in the videolist part and hides the videomorelist
 * part. With a vodmoreListRes it hides the videolist part and shows only an image in the
 * videomorelist part, with no title set. Each bind calls bindViews first, so the adapter-level
 * view fields refer to the holder being bound. Images come from webimg paths on the API host.
 */
package com.company.chaozhiyang.ui.adapter.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.vodListRes;
import com.company.chaozhiyang.http.bean.vodmoreListRes;

public class VideoListAdapter extends MyRecyclerViewAdapter<String, VideoListAdapter.ViewHolder> {

    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView videolist_textview;
    public ImageView videolist_image;
    public ImageView videomorelist_image;

    public LinearLayout videomorelist_li;
    public LinearLayout videolist_li;

    public vodListRes mData;
    public vodmoreListRes mData2;

    public boolean ischeck = false;

    public VideoListAdapter(Context context, vodListRes data) {
        super(context);
        mData = data;
    }

    public VideoListAdapter(Context context, vodmoreListRes data) {
        super(context);
        mData2 = data;
    }

    @Override
    public int getItemCount() {
        // Example: an adapter built with a 4-item vodmoreListRes has mData null and returns
        // mData2.size(), 4.
        return mData != null ? mData.size() : mData2.size();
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
    public VideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoListAdapter.ViewHolder(parent, R.layout.item_videolist);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListAdapter.ViewHolder holder, int position) {
        // Required first: without it the fields written below would still point at the previously
        // bound row.
        holder.bindViews();
        // Each constructor sets exactly one list, so all rows of one adapter take the same branch
        // and hide the same part.
        if (mData != null) {
            videomorelist_li.setVisibility(View.GONE);
            videolist_textview.setText(mData.get(position).getTitle());
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + mData.get(position).getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(videolist_image);
        } else {
            // Only the image is set in this mode; videolist_textview sits in the part hidden here
            // and is never written.
            videolist_li.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + mData2.get(position).getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(videomorelist_image);
        }
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {

            videolist_textview = itemView.findViewById(R.id.videolist_textview);
            videomorelist_li = itemView.findViewById(R.id.videomorelist_li);
            videolist_li = itemView.findViewById(R.id.videolist_li);
            videomorelist_image = itemView.findViewById(R.id.videomorelist_image);
            videolist_image = itemView.findViewById(R.id.videolist_image);
        }
    }
}
