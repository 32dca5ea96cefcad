/*
 * Lists live or on-demand video entries as a title and an image, taken from whichever response
 * object the constructor was given. The row views are kept in adapter fields rather than in the
 * holder. Every bind therefore first calls the holder's bindViews to point those fields at its own
 * views before writing to them. The count and the bound item come from mData when it is set,
 * otherwise from mData2. The item type parameter and the base data list play no part in building
 * rows.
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
import com.company.chaozhiyang.http.bean.liveListRes;
import com.company.chaozhiyang.http.bean.vodmoreListRes;

public class LiveListAdapter extends MyRecyclerViewAdapter<String, LiveListAdapter.ViewHolder> {

    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView live_textview;
    public ImageView livelist_image;

    public liveListRes mData;
    public vodmoreListRes mData2;

    public boolean ischeck = false;

    /**
     * Leaves both lists null; one of them must be assigned before the list is shown, because
     * getItemCount reads mData2 when mData is null.
     */
    public LiveListAdapter(Context context) {
        super(context);
    }

    public LiveListAdapter(Context context, liveListRes data) {
        super(context);
        mData = data;
    }

    public LiveListAdapter(Context context, vodmoreListRes data) {
        super(context);
        mData2 = data;
    }

    @Override
    public int getItemCount() {
        // Example: mData with 3 entries gives 3 whatever mData2 holds; with mData null the count
        // is mData2.size().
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
    public LiveListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveListAdapter.ViewHolder(parent, R.layout.item_livelist);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveListAdapter.ViewHolder holder, int position) {
        // Must run before the writes below; without it they would land in whichever row was
        // created or bound last.
        holder.bindViews();
        // The live list wins when both are set
        if (mData != null) {
            live_textview.setText(mData.get(position).getTitle());
            // The webimg path is appended to the API host, and the error icon is shown while the
            // image loads.
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + mData.get(position).getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(livelist_image);
        } else {
            live_textview.setText(mData2.get(position).getTitle());
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + mData2.get(position).getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(livelist_image);
        }
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {

            live_textview = itemView.findViewById(R.id.livelist_textview);
            livelist_image = itemView.findViewById(R.id.livelist_image);
        }
    }
}
