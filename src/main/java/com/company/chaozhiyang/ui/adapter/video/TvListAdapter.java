/*
 * Draws one shared row layout in two modes, chosen by which response object is set. With mData, a
 * tvListRes, a row shows only the channel part, with a title and the image address from getImages;
 * the programme part and the header are hidden. With mData2, a TvlivelistRes, a row hides the
 * channel part and shows a programme title and an image from the API host. Taps on the programme
 * part go to the OnitemClick callback with the row position, and row 0 also shows the list's own
 * title and content. bindViews must run at the start of each bind to repoint the shared view
 * fields.
 */
package com.company.chaozhiyang.ui.adapter.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.common.XCRoundRectImageView;
import com.company.chaozhiyang.http.bean.TvlivelistRes;
import com.company.chaozhiyang.http.bean.tvListRes;

public class TvListAdapter extends MyRecyclerViewAdapter<String, TvListAdapter.ViewHolder> {
    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView tvlist_textview;
    public TextView TVlist_textview;
    public LinearLayout tvlist_li;
    public LinearLayout tvlist_li2;

    public XCRoundRectImageView TVlist_image;

    public tvListRes mData;
    public TvlivelistRes mData2;
    public boolean ischeck = false;
    public LinearLayout rv_title;

    public TextView tv_title;
    public TextView tv_content;
    public XCRoundRectImageView tvlist_image;
    public OnitemClick onitemClick;

    /**
     * Sets mData to a new tvListRes, so this adapter uses the channel mode and counts that
     * object's entries.
     */
    public TvListAdapter(Context context) {
        super(context);
        mData = new tvListRes();
    }

    /**
     * The only constructor that sets mData2 and the callback, so it is the only one that uses the
     * programme mode.
     */
    public TvListAdapter(Context context, TvlivelistRes data, OnitemClick onitemClick) {
        super(context);
        mData2 = data;
        this.onitemClick = onitemClick;
    }

    public TvListAdapter(Context context, tvListRes data) {
        super(context);
        mData = data;
    }

    @Override
    public int getItemCount() {
        // In programme mode the count is the size of mData2's inner list, matching the
        // getList().get(position) calls in onBindViewHolder.
        return mData != null ? mData.size() : mData2.getList().size();
    }


    @Override
    @NonNull
    public TvListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_tvlist);
    }

    @Override
    public void onBindViewHolder(@NonNull TvListAdapter.ViewHolder holder, int position) {
        holder.bindViews();
        // mData takes precedence; each constructor sets only one of the two, so every row of an
        // adapter takes the same branch.
        if (mData != null) {

            tvlist_li2.setVisibility(View.GONE);
            rv_title.setVisibility(View.GONE);
            TVlist_textview.setText(mData.get(position).getTitle());

            Glide.with(getContext())
                    .load(mData.get(position).getImages())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(TVlist_image);
        } else {
            // The first row also carries the programme header
            if (position == 0) {
                rv_title.setVisibility(View.VISIBLE);
                tv_title.setText(mData2.getTitle());
                tv_content.setText(mData2.getContent());
            } else {
                // A recycled row 0 must not carry the header onto other rows.
                rv_title.setVisibility(View.GONE);
            }
            // tvlist_li is hidden on every programme row; nothing in this branch hides tvlist_li2,
            // which receives the click listener below.
            tvlist_li.setVisibility(View.GONE);
            tvlist_li2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onitemClick != null) {
                        // The callback gets the position captured when the row was bound, not one
                        // looked up at tap time.
                        onitemClick.Itemclic(position);
                    }
                }
            });
            tvlist_textview.setText(mData2.getList().get(position).getTitle());
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + mData2.getList().get(position).getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(tvlist_image);
        }
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {

            tvlist_textview = itemView.findViewById(R.id.tvlist_textview);
            TVlist_textview = itemView.findViewById(R.id.TVlist_textview);
            tvlist_li = itemView.findViewById(R.id.tvlist_li);
            tvlist_li2 = itemView.findViewById(R.id.tvlist_li2);
            TVlist_image = itemView.findViewById(R.id.TVlist_image);
            tvlist_image = itemView.findViewById(R.id.tvlist_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            rv_title = itemView.findViewById(R.id.rv_title);

        }
    }

    /**
     * Receives the position of a tapped programme row; only the programme-mode constructor
     * installs one.
     */
    public interface OnitemClick {
        void Itemclic(int position);
    }
}
