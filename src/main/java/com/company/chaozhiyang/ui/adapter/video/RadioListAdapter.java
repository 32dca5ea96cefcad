/*
 * Lists radio or TV channels as a title and a rounded image, sourced from a liveListRes or a
 * tvListRes given at construction. The row views live in adapter fields that each holder repoints
 * with bindViews at the start of every bind. getItemCount prefers mData when it is set. Images are
 * loaded from the full address returned by getImages, not from a path on the API host.
 */
package com.company.chaozhiyang.ui.adapter.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.common.XCRoundRectImageView;
import com.company.chaozhiyang.http.bean.liveListRes;
import com.company.chaozhiyang.http.bean.tvListRes;

public class RadioListAdapter extends MyRecyclerViewAdapter<String, RadioListAdapter.ViewHolder> {
    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView radio_textview;
    public XCRoundRectImageView radiolist_image;

    public liveListRes mData;
    public tvListRes mData2;

    public boolean ischeck = false;

    /**
     * Each constructor sets exactly one of mData and mData2, so getItemCount always has a list to
     * read.
     */
    public RadioListAdapter(Context context, liveListRes data) {
        super(context);
        mData = data;
    }

    public RadioListAdapter(Context context, tvListRes data) {
        super(context);
        mData2 = data;
    }

    @Override
    public int getItemCount() {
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
    public RadioListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RadioListAdapter.ViewHolder(parent, R.layout.item_radiolist);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioListAdapter.ViewHolder holder, int position) {
        // Repoints the shared view fields at this holder before anything is written through them.
        holder.bindViews();
        // Only the radio list is rendered; items from mData are counted but left unbound
        if (mData2 != null) {
            radio_textview.setText(mData2.get(position).getTitle());
            Glide.with(getContext())
                    .load(mData2.get(position).getImages())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(radiolist_image);
        }
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {

            radio_textview = itemView.findViewById(R.id.radiolist_textview);
            radiolist_image = itemView.findViewById(R.id.radiolist_image);
        }
    }
}
