/*
 * Shows FasNewsItem rows in a list using two layouts: items with no webimg get the text-only
 * item_news row, and the rest get item_news_img with a rounded image and a publish time.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and sets its click listener. A click stores a JSON record of the
 * item through HistoryData under its indexid. It then opens WebActivity on either the item's ref
 * or a news page address built from url and indexid.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.FasNewsItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FastNewsAdapter extends MyRecyclerViewAdapter<FasNewsItem, FastNewsAdapter.ViewHolder> {
    public FastNewsAdapter(Context context) {
        super(context);
    }

    // Items without an image use the plain text layout (type 1)
    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so a missing webimg and an empty one both
        // give type 1. onBindViewHolder repeats the same test, which keeps the bound fields in
        // step with the layout chosen here.
        final FasNewsItem item = getData().get(position);
        String type = item.getWebimg();
        if (TextUtils.isEmpty(type)){
            return 1;
        }else{
            return  0;
        }
     }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is the value returned by getItemViewType, so 1 inflates item_news and 0 (or
            // any other value) inflates item_news_img.
            if (viewType == 1){
                return new ViewHolder(parent, R.layout.item_news);
            }else{
                return new ViewHolder(parent, R.layout.item_news_img);
            }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final  FasNewsItem item = getData().get(position);
        String imgset = item.getWebimg();

        if (TextUtils.isEmpty(imgset)){
            // The text-only branch fills only the title, leaving the time and image views
            // untouched.
            holder.mTechView.setText(item.getTitle());

            // The listener is replaced on every bind because a recycled holder would otherwise
            // keep the item captured by an earlier bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record holds title, webimg, isref, ref and url, with indexid stored
                    // under the key newsid. A JSONException is ignored, so navigation still
                    // happens.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("title", item.getTitle());
                        data.put("webimg",item.getWebimg());
                        data.put("isref",item.getIsref());
                        data.put("ref",item.getRef());
                        data.put("url",item.getUrl());
                        data.put("newsid",item.getIndexid());

                    } catch (JSONException e) {

                    }
                    HistoryData.setData( getContext(), item.getIndexid(), data.toString());

                    // Only the exact string "1" counts as an external reference. Null or any other
                    // value opens the internal page whose path is url, an underscore, indexid and
                    // .html; for example, url "abc" and indexid "42" end in abc_42.html.
                    if (item.getIsref() != null && item.getIsref().equals("1")) {

                        WebActivity.start( getContext(), item.getRef());
                    } else {
                        WebActivity.start( getContext(), "http://www.newsportal.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                    }
                }
            });
        }else{

            holder.mTechView.setText(item.getTitle());
            // webimg is appended to a fixed API host, and the corner radius of 10 is applied both
            // by the loader and by SetRadiusUtils on the view.
            ImageLoader.loadRoundImage(holder.mTechViewImg, "https://api.newsportal.example/" + item.getWebimg(), 10.0F);
            new SetRadiusUtils().setRadius(holder.mTechViewImg, 10.0F);

            String forma = "yyyy-MM-dd HH:mm";
            SimpleDateFormat sdf = new SimpleDateFormat(forma);
            // adddate must be a decimal string of epoch milliseconds, since Long.parseLong throws
            // NumberFormatException for null or other text. Formatting uses the default time zone,
            // so in UTC "86400000" shows as 1970-01-02 00:00.
            long time_now = Long.parseLong(item.getAdddate());
            String dd2 = sdf.format(new Date(time_now));

            holder.mTechViewTime.setText(dd2);
            // Same click handling as the text-only branch: store the history record first, then
            // open WebActivity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put("title", item.getTitle());
                        data.put("webimg",item.getWebimg());
                        data.put("isref",item.getIsref());
                        data.put("ref",item.getRef());
                        data.put("url",item.getUrl());
                        data.put("newsid",item.getIndexid());

                    } catch (JSONException e) {

                    }
                    HistoryData.setData( getContext(), item.getIndexid(), data.toString());

                    if (item.getIsref() != null && item.getIsref().equals("1")) {

                        WebActivity.start( getContext(), item.getRef());
                    } else {
                        WebActivity.start( getContext(), "http://www.newsportal.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                    }
                }
            });

        }

    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.fastNewTextView)
        TextView mTechView;
        @BindView(R.id.fastNewTextQuickTime)
        TextView mTechViewTime;
        @BindView(R.id.fastNewQuickImage)
        ImageView mTechViewImg;

        /**
         * Both layouts are bound to the same three ids.
         */
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

}
