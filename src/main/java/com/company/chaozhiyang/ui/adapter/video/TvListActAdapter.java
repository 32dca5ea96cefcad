/*
 * Shows a programme list of TvTlistItem entries with a title, a start time and an image, and opens
 * the entry's web page on tap. Items come from the base adapter's data list. Each bind repoints
 * the adapter's shared view fields at the holder. It then installs a listener that stores the item
 * in the reading history before starting WebActivity, and then fills the row. The page chosen is
 * ref when isref is "1", otherwise a news address built from url and indexid.
 */
package com.company.chaozhiyang.ui.adapter.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.common.XCRoundRectImageView;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.bean.TvTlistItem;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TvListActAdapter extends MyRecyclerViewAdapter<TvTlistItem, TvListActAdapter.ViewHolder> {

    /**
     * The views of the row being bound: each holder points them at its own views (bindViews).
     */
    public TextView tvlist_textview;
    public TextView tvtime_textview;
    public XCRoundRectImageView tvlist_image;

    public boolean ischeck = false;
    public LinearLayout rv_title;

    public TextView tv_content;
    ACache aCache;
    /**
     * Same context as the one given to the base adapter; the click listener uses it for the
     * history write and for starting WebActivity.
     */
    Context context;

    public TvListActAdapter(Context context) {
        super(context);
        aCache = ACache.get(context);
        this.context = context;
    }

    @Override
    @NonNull
    public TvListActAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvListActAdapter.ViewHolder(parent, R.layout.item_tvlist_act);
    }

    @Override
    public void onBindViewHolder(@NonNull TvListActAdapter.ViewHolder holder, int position) {
        // Must precede the writes to tvtime_textview, tvlist_textview and tvlist_image below.
        holder.bindViews();
        TvTlistItem item = getData().get(position);
        // A null item leaves the row as it was last bound, including the click listener of
        // whichever item it showed before.
        if (item != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JSONObject jsonObject = new JSONObject();
                    // The history write and navigation sit inside the try, so a JSONException from
                    // any put skips both and the tap does nothing.
                    try {
                        jsonObject.put("title", item.getTitle());
                        jsonObject.put("webimg", item.getWebimg());
                        jsonObject.put("isref", item.getIsref());
                        jsonObject.put("ref", item.getRef());
                        jsonObject.put("url", item.getUrl());
                        jsonObject.put("newsid", item.getIndexid());
                        HistoryData.setData(context, item.getIndexid(), jsonObject.toString());
                        if (item.getIsref() != null && (item.getIsref()).equals("1")) {

                            WebActivity.start(context, item.getRef());
                        } else {
                            // Example: url "abc" and indexid "42" give a page named abc_42.html
                            // under the news path.
                            WebActivity.start(context, "http://www.newsapp.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                        }


                    } catch (JSONException e) {

                    }

                }
            });

            // startdate must be a decimal string of epoch milliseconds, for example "60000" for
            // one minute after the epoch; a null or non-numeric value throws
            // NumberFormatException. The listener is already installed by then, but the time,
            // title and image are left unset.
            long time = Long.parseLong(item.getStartdate());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = dateFormat.format(new Date(time));
            tvtime_textview.setText(date + "");
            tvlist_textview.setText(item.getTitle());

            // The webimg path is appended to the API host, and the error icon is shown while the
            // image loads.
            Glide.with(getContext())
                    .load("https://api.newsapp.example/" + item.getWebimg())
                    .placeholder(R.mipmap.icon_error_nerwork)
                    .into(tvlist_image);

        }

    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        /** Points the adapter's row views at this row's; called again before the row is bound. */
        void bindViews() {


            tvlist_textview = itemView.findViewById(R.id.tvlist_textview);
            tvtime_textview = itemView.findViewById(R.id.tvtime_textview);
            tvlist_image = itemView.findViewById(R.id.tvlist_image);
        }
    }
}
