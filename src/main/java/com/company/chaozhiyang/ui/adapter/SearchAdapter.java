/*
 * Lists search results from the base adapter's data in the same row layout as the quick-news
 * lists: rounded image, title and the add date to the minute. A tap passes a JSON summary of the
 * result to HistoryData under its index id, then opens WebActivity on the redirect target or on a
 * news page built from url and index id.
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
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.SearchResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAdapter extends MyRecyclerViewAdapter<SearchResItem, SearchAdapter.ViewHolder> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchAdapter.ViewHolder(viewGroup, R.layout.item_news_quickly);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder viewHolder, final int i) {
        final SearchResItem item = getData().get(i);

        //加载图片
        ImageLoader.loadRoundImage(viewHolder.mImage, "https://api.newsapp.example/" + item.getWebimg(), 10);
        //设置圆角背景
        SetRadiusUtils setRadiusUtils = new SetRadiusUtils();
        setRadiusUtils.setRadius(viewHolder.mImage, 10);

        //设置内容
        viewHolder.mTxTitle.setText(item.getTitle());
        // Adddate must hold epoch milliseconds as decimal text, or Long.valueOf throws
        // NumberFormatException while the row binds.
        long lcc_time = Long.valueOf(item.getAdddate());
        // Formatting uses the default time zone, so the text shown varies with the device's
        // setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timeString = sdf.format(new Date(lcc_time));
        viewHolder.mTxTime.setText(timeString);

        // A recycled row gets a new listener on each bind, tied to the result now shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存历史记录
                JSONObject jsonObject = new JSONObject();
                try {
                    // org.json removes a key given a null value, so absent fields do not appear in
                    // the saved text.
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("webimg", item.getWebimg());
                    jsonObject.put("isref", item.getIsref());
                    jsonObject.put("ref", item.getRef());
                    jsonObject.put("url", item.getUrl());
                    jsonObject.put("newsid", item.getIndexid());
                } catch (JSONException e) {

                }
                // The history entry is handed over with the result's index id as its key.
                HistoryData.setData(getContext(),item.getIndexid(),jsonObject.toString());

                //判断是否是重定向并进入详情页
                if (item.getIsref() != null && item.getIsref().equals("1")){
                    WebActivity.start(getContext(),item.getRef());
                }else{
                    WebActivity.start(getContext(), "http://www.newsapp.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }
            }
        });
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.quickImage)
        ImageView mImage;

        @BindView(R.id.quickTitle)
        TextView mTxTitle;

        @BindView(R.id.quickTime)
        TextView mTxTime;

        ViewHolder(ViewGroup viewGroup, @LayoutRes int id) {
            super(viewGroup, id);
        }
    }
}
