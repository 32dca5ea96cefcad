/*
 * Lists news items with an image, title and formatted date, and opens the article in WebActivity
 * when a row is tapped, after recording the item in history. Items come from the
 * MyRecyclerViewAdapter base through getData. Each ViewHolder's three view fields are the ones its
 * matching ViewBinding class fills in.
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
import com.company.chaozhiyang.http.bean.SpecialResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialAdapter extends MyRecyclerViewAdapter<SpecialResItem, SpecialAdapter.ViewHolder> {

    public SpecialAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_news_attention);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SpecialResItem item = getData().get(position);
        // The item's image path is appended to a fixed host.
        ImageLoader.loadImage(holder.mImage, "https://api.media-site.example/" + item.getWebimg());
        holder.mTxTitle.setText(item.getTitle());
        // adddate is text holding milliseconds since the epoch; for example "60000" is one minute
        // after it, formatted in the device's default time zone.
        long lt = Long.parseLong(item.getAdddate());
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(lt));
        holder.mTxTime.setText(time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存历史记录
                JSONObject jsonObject = new JSONObject();
                // The record keeps what is needed to reopen the article; indexid is stored under
                // the key newsid and also serves as the history key.
                try {
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("webimg", item.getWebimg());
                    jsonObject.put("isref", item.getIsref());
                    jsonObject.put("ref", item.getRef());
                    jsonObject.put("url", item.getUrl());
                    jsonObject.put("newsid", item.getIndexid());
                } catch (JSONException e) {

                }
                // History is written before the page opens, whether or not a JSON put failed.
                HistoryData.setData(getContext(), item.getIndexid(), jsonObject.toString());
                // When isref is "1", ref is opened directly; a null or any other value builds the
                // page address from url and indexid joined by an underscore.
                if (item.getIsref() != null && item.getIsref().equals("1")) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.media-site.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }
            }
        });
    }

    /**
     * The base holder inflates the given layout into the parent.
     */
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
