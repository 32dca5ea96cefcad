/*
 * Lists short video items from the base adapter's data, each row with a title, start time and an
 * unrounded image. A tap opens WebActivity on the redirect target or on a video page built from
 * the index id; unlike the news adapters in this package, no history entry is recorded.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.ShortVodListResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShortVodListAdapter extends MyRecyclerViewAdapter<ShortVodListResItem, ShortVodListAdapter.ViewHolder> {


    public ShortVodListAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup, R.layout.item_short_vod);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final ShortVodListResItem item = getData().get(i);

        viewHolder.textView.setText(item.getTitle());
        // The start date, not an add date, drives the time shown and must be decimal epoch
        // milliseconds; other text throws NumberFormatException.
        long lcc_time = Long.valueOf(item.getStartdate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timeString = sdf.format(new Date(lcc_time));
        viewHolder.textView2.setText(timeString);
        // Webimg is a path relative to the API base.
        ImageLoader.loadImage(viewHolder.imageView, "https://api.newsapp.example/" + item.getWebimg());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "1" redirects to ref; otherwise index id 42 opens a path ending
                // "news/vod_42.html", with no url part.
                if (item.getIsref()!= null && item.getIsref().equals("1")){
                    WebActivity.start(getContext(),item.getRef());
                }else{
                    WebActivity.start(getContext(),"http://www.newsapp.example/news/vod_" + item.getIndexid() + ".html");
                }
            }
        });
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder{
        @BindView(R.id.short_vod_text_view)
        TextView textView;

        @BindView(R.id.short_vod_text_view_2)
        TextView textView2;

        @BindView(R.id.short_vod_image)
        ImageView imageView;

        ViewHolder(ViewGroup viewGroup, @LayoutRes int id) {
            super(viewGroup, id);

        }
    }
}
