/*
 * Shows live items, each with a title, a start time formatted from epoch milliseconds and an
 * image. A tap opens WebActivity with the item's ref link when isref is "1", or otherwise a live
 * page URL built from indexid.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.common.XCRoundRectImageView;
import com.company.chaozhiyang.http.bean.liveListResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveAdapter extends MyRecyclerViewAdapter<liveListResItem, LiveAdapter.ViewHolder> {

    public LiveAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_short_vod);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        liveListResItem item = getData().get(position);
        holder.textView.setText(item.getTitle());
        String time = item.getStartdate();
        // startdate must hold only digits. Unlike ListVideoAdapter, no exception is caught here,
        // so null or other text throws during the bind.
        long timeStamp = Long.parseLong(time);
        // Formatted in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = sdf.format(new Date(timeStamp));
        holder.textView2.setText(str);
        // Loaded through the plain loadImage call, with no radius argument.
        ImageLoader.loadImage(holder.imageView, "https://api.cycatv.cn/" + item.getWebimg());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isref "1" opens ref. Any other value builds a URL from indexid; for example, "5"
                // gives news/live_5.html.
                if(item.getIsref() != null && item.getIsref().equals("1")){
                    WebActivity.start(getContext(), item.getRef());
                }else{

                    WebActivity.start(getContext(), "http://www.cycatv.cn/news/live_" + item.getIndexid() + ".html");
                }

            }
        });


    }


    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {


        @BindView(R.id.short_vod_image)
        XCRoundRectImageView imageView;
        @BindView(R.id.short_vod_text_view)
        TextView textView;
        @BindView(R.id.short_vod_text_view_2)
        TextView textView2;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);


        }


    }
}
