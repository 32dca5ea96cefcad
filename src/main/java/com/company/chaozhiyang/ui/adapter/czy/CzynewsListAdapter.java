/*
 * Lists newListRes entries, each row showing a title, a publisher name and an optional image
 * loaded from the base URL plus the entry's webimg path. The two text views live in adapter fields
 * that holder.bindViews points at the current row before they are filled. The image view is a
 * holder field set through its ButterKnife binding. Whether the image shows depends only on webimg
 * being non-empty.
 */
package com.company.chaozhiyang.ui.adapter.czy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.common.XCRoundRectImageView;
import com.company.chaozhiyang.http.bean.newListRes;
import com.company.chaozhiyang.image.ImageLoader;

public class CzynewsListAdapter extends MyRecyclerViewAdapter<String, CzynewsListAdapter.ViewHolder> {
    public boolean ischeck=false;
    public TextView newslist_textview;
    public TextView pub_newslist_textview;
    public newListRes mData;

    public CzynewsListAdapter(Context context, newListRes data) {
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
    public CzynewsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CzynewsListAdapter.ViewHolder(parent, R.layout.item_newslist);
    }

    @Override
    public void onBindViewHolder(@NonNull CzynewsListAdapter.ViewHolder holder, final int position) {
        // Must come before the setText calls, or the shared text fields may still point at another
        // row's views.
        holder.bindViews();
        if (mData != null) {
            newslist_textview.setText(mData.get(position).getTitle());
            pub_newslist_textview.setText(mData.get(position).getPubname());
            // An empty or null webimg hides the image; INVISIBLE keeps its space, so rows with and
            // without images keep the same layout.
            if(!TextUtils.isEmpty(mData.get(position).getWebimg())){
                holder.newslist_image.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.newslist_image,"https://api.newsportal.example/"+ mData.get(position).getWebimg());
            }else{
                holder.newslist_image.setVisibility(View.INVISIBLE);
            }
        }
    }


    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        /**
         * Set by CzynewsListAdapter$ViewHolder_ViewBinding and cleared by its unbind.
         */
        @BindView(R.id.newslist_image)
        XCRoundRectImageView newslist_image;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {
            newslist_textview = itemView.findViewById(R.id.newslist_textview);
            pub_newslist_textview = itemView.findViewById(R.id.pub_newslist_textview);
        }
    }
}
