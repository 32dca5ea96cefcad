/*
 * Shows search results as rows with an image, a title and a formatted time, and opens the article
 * when a row is tapped. Rows come from the base adapter's data list. Each bind loads the image,
 * formats the item's add date and installs a click listener. On a tap the listener records the
 * item in the reading history and then starts the web page. The page is the item's ref when isref
 * is "1", otherwise a news page built from url and indexid.
 */
package com.company.chaozhiyang.ui.adapter.czy;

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
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.SearchResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCzyAdapter extends MyRecyclerViewAdapter<SearchResItem, SearchCzyAdapter.ViewHolder> {

    public SearchCzyAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SearchCzyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchCzyAdapter.ViewHolder(parent, R.layout.item_news_quickly);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCzyAdapter.ViewHolder holder, int position) {
        SearchResItem item = getData().get(position);
        // The webimg path is appended to the API host, so webimg must be a relative path.
        ImageLoader.loadRoundImage(holder.mImage, "https://api.newsapp.example/" + item.getWebimg(), 5);
        SetRadiusUtils radiusUtils = new SetRadiusUtils();

        radiusUtils.setRadius(holder.mImage, 5);
        holder.mTxTitle.setText(item.getTitle());

        // adddate must be a decimal string of epoch milliseconds, for example "1500" for 1.5
        // seconds after the epoch; a null or non-numeric value such as "abc" throws
        // NumberFormatException and aborts the whole bind. The text is formatted in the device's
        // default time zone.
        long time = Long.parseLong(item.getAdddate());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = dateFormat.format(new Date(time));
        holder.mTxTime.setText(date + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                // A JSONException is swallowed, and the history entry is still written with
                // whatever keys were put before it.
                try {
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("webimg", item.getWebimg());
                    jsonObject.put("isref", item.getIsref());
                    jsonObject.put("ref", item.getRef());
                    jsonObject.put("url", item.getUrl());
                    jsonObject.put("newsid", item.getIndexid());

                } catch (JSONException e) {

                }
                // Runs on every tap and before navigation, whichever branch below is taken.
                HistoryData.setData(getContext(), item.getIndexid(), jsonObject.toString());
                // The null check comes first, so a missing isref falls through to the built news
                // address.
                if (item.getIsref() != null && (item.getIsref()).equals("1")) {

                    WebActivity.start(getContext(), item.getRef());
                } else {
                    // Example: url "abc" and indexid "42" give a page named abc_42.html under the
                    // news path.
                    WebActivity.start(getContext(), "http://www.newsapp.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }

            }
        });
    }


    /**
     * SearchCzyAdapter$ViewHolder_ViewBinding fills these fields using the ids named in the
     * annotations.
     */
    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.quickImage)
        ImageView mImage;
        @BindView(R.id.quickTitle)
        TextView mTxTitle;
        @BindView(R.id.quickTime)
        TextView mTxTime;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

    }
}
