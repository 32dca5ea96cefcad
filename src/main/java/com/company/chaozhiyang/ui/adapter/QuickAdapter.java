/*
 * Lists quick news items from the base adapter's data, each row with a rounded image, the title
 * and the add date to the minute. A tap stores a JSON summary of the item through HistoryData
 * keyed by its index id, then opens WebActivity on the redirect target or on a news page made from
 * url and index id.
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
import com.company.chaozhiyang.http.bean.QuickItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickAdapter extends MyRecyclerViewAdapter<QuickItem, QuickAdapter.ViewHolder> {

    public QuickAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QuickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuickAdapter.ViewHolder(viewGroup, R.layout.item_news_quickly);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickAdapter.ViewHolder viewHolder, final int i) {
        final QuickItem item = getData().get(i);

        //加载图片
        ImageLoader.loadRoundImage(viewHolder.mImage, "https://api.newsapp.example/" + item.getWebimg(), 10);
        //设置圆角背景
        SetRadiusUtils setRadiusUtils = new SetRadiusUtils();
        setRadiusUtils.setRadius(viewHolder.mImage, 10);

        //设置内容
        viewHolder.mTxTitle.setText(item.getTitle());
        // Adddate is read as decimal epoch milliseconds; a non-numeric or empty string throws
        // NumberFormatException during binding.
        long lcc_time = Long.valueOf(item.getAdddate());
        // Output follows the device's default time zone, so the shown time depends on where the
        // app runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timeString = sdf.format(new Date(lcc_time));
        viewHolder.mTxTime.setText(timeString);

        // Each bind sets a fresh listener bound to this item, replacing any left from the row's
        // earlier use.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存历史记录
                JSONObject jsonObject = new JSONObject();
                try {
                    // Null fields are dropped from the object by org.json rather than written as
                    // null.
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("webimg", item.getWebimg());
                    jsonObject.put("isref", item.getIsref());
                    jsonObject.put("ref", item.getRef());
                    jsonObject.put("url", item.getUrl());
                    jsonObject.put("newsid", item.getIndexid());
                } catch (JSONException e) {

                }
                // The index id is passed as the key for this history entry.
                HistoryData.setData(getContext(),item.getIndexid(),jsonObject.toString());

                //判断是否是重定向并进入详情页
                if (item.getIsref() != null && item.getIsref().equals("1")){
                    WebActivity.start(getContext(),item.getRef());
                }else {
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
