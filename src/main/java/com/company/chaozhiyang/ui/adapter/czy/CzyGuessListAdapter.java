/*
 * Lists guessListRes entries, each row showing a publisher name and a round head image loaded from
 * the base URL plus the entry's headimg path. Row views live in adapter fields, not in the holder.
 * onBindViewHolder first calls holder.bindViews to point those fields at the row being bound, then
 * fills them, so that order must hold. Taps on the image go to the second listener and taps on the
 * subscribe button to the first, each with the holder and the bound position; both listeners must
 * be set before a tap.
 */
package com.company.chaozhiyang.ui.adapter.czy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.guessListRes;
import com.company.chaozhiyang.http.bean.vodmoreListRes;
import com.company.chaozhiyang.image.ImageLoader;

public class CzyGuessListAdapter  extends MyRecyclerViewAdapter<String, CzyGuessListAdapter.ViewHolder> {
    public boolean ischeck=false;
    /**
     * Shared by all rows; these hold the views of whichever row was last created or bound.
     */
    public Button guess_subscribe;
    public ImageView guesslist_image;
    public TextView guesslist_textview;
    public guessListRes mData;
    public vodmoreListRes mData2;
    public OnItemClickListener mOnItemClickListener;
    public OnItemClickListener2 mOnItemClickListener2;

    public CzyGuessListAdapter(Context context, guessListRes data) {
        super(context);
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        mOnItemClickListener2 = onItemClickListener2;
    }
    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return mData != null ? mData.size() : 0;
    }

    @Override
    @NonNull
    public CzyGuessListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CzyGuessListAdapter.ViewHolder(parent, R.layout.item_guesslist);
    }


    @Override
    public void onBindViewHolder(@NonNull CzyGuessListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // If holders for rows 0 and 1 were created, the fields point at row 1's views; binding row
        // 0 without this call would write its data into row 1.
        holder.bindViews();
        if (mData != null) {
            guesslist_textview.setText(mData.get(position).getPubname());
            ImageLoader.loadCircleImage(guesslist_image,"https://api.newsportal.example/"+ mData.get(position).getHeadimg());

            guesslist_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was last bound.
                    mOnItemClickListener2.onItemClick(holder, position);
                }
            });

            guess_subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder, position);
                }
            });

        }
    }


    public class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        /**
         * Points the shared fields at this row right away, so they are set even before any bind.
         */
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {
            guess_subscribe = itemView.findViewById(R.id.guess_subscribe);
            guesslist_image = itemView.findViewById(R.id.guesslist_image);
            guesslist_textview = itemView.findViewById(R.id.guesslist_textview);

        }
    }

    /**
     * 点击订阅按钮
     */
    public interface OnItemClickListener {
        void onItemClick(CzyGuessListAdapter.ViewHolder viewHolder, int position);
    }

    /**
     * 点击用户头像
     */
    public interface OnItemClickListener2 {
        void onItemClick(CzyGuessListAdapter.ViewHolder viewHolder, int position);
    }
}
