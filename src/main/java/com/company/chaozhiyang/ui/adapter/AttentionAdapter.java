/*
 * Shows followed news items in a list, each with a picture, title and formatted add time. Binding
 * a row loads the image from a path joined to a fixed host. A tap records the item into
 * HistoryData as a JSON string keyed by its index id, then opens it in WebActivity, either at its
 * ref address or at a page address built from url and index id.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.bean.AttentionItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionAdapter extends MyRecyclerViewAdapter<AttentionItem, AttentionAdapter.ViewHolder> {

    public AttentionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_news_attention);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener below captures this item; because it is set again on every bind, a recycled
        // holder opens the item it currently shows.
        final AttentionItem item = getData().get(position);
        ImageLoader.loadImage(holder.mImage, "https://api.mediasite.example/" + item.getWebimg());
        holder.mTxTitle.setText(item.getTitle());
        // adddate must be decimal epoch milliseconds; for example 60000 becomes 1970-01-01 00:01
        // in UTC, printed in the device's default time zone.
        long l = Long.parseLong(item.getAdddate());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = simpleDateFormat.format(new Date(l));
        holder.mTxTime.setText(d);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("webimg", item.getWebimg());
                    jsonObject.put("isref", item.getIsref());
                    jsonObject.put("ref", item.getRef());
                    jsonObject.put("url", item.getUrl());
                    jsonObject.put("newsid", item.getIndexid());
                } catch (JSONException e) {
                }
                HistoryData.setData(getContext(), item.getIndexid(), jsonObject.toString());

                // Only an isref of exactly "1" uses ref as the address; null or any other value
                // builds the page address.
                if (item.getIsref() != null && item.getIsref().equals("1")) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.mediasite.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }
            }
        });
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.attentionImage)
        ImageView mImage;

        @BindView(R.id.attentionTitle)
        TextView mTxTitle;

        @BindView(R.id.attentionTime)
        TextView mTxTime;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
