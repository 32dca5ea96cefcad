/*
 * Shows short video items as rounded images. A tap opens WebActivity with either the item's own
 * ref link or a vod page URL built from its indexid.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.ShortVodListResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

public class ListVideoAdapter extends MyRecyclerViewAdapter<ShortVodListResItem, ListVideoAdapter.ViewHolder> {
    public ListVideoAdapter(Context context) {
        super(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id is passed with parent to the base holder, which builds the row.
        return new ViewHolder(parent, R.layout.item_video_list);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShortVodListResItem item = getData().get(position);
        String time = item.getStartdate();
        // The parsed value is unused; a null or formatted startdate is no time stamp and is let be.
        long timeStamp = 0;
        try {
            timeStamp = Long.parseLong(time);
        } catch (NumberFormatException e) {
        }
        // webimg is relative to the API host; the image is loaded with corner radius 10.
        ImageLoader.loadRoundImage(holder.mImage,"https://api.cycatv.cn/" + item.getWebimg(),10);

        new SetRadiusUtils().setRadius(holder.mImage,10);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an isref of exactly "1" opens ref. Otherwise indexid "7", for example,
                // gives news/vod_7.html.
                if(item.getIsref() != null && item.getIsref().equals("1")){
                    WebActivity.start(getContext(), item.getRef());
                }else{

                    WebActivity.start(getContext(), "http://www.cycatv.cn/news/vod_" + item.getIndexid() + ".html");
                }
            }
        });
    }
    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.videomorelist_image)
        ImageView mImage;
        ViewHolder(ViewGroup parent,int layoutId) {
            super(parent, layoutId);
        }
    }
}
