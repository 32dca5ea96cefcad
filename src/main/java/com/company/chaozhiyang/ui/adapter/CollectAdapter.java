/*
 * Lists saved favourites with title and picture, plus a per-row checkbox while the owning
 * CollectActivity's ischeck is set. The selection state lives in each MyfavRes. Binding reads the
 * activity's flag for checkbox visibility and the item's click flag for the checked state; a
 * checkbox tap flips that flag and redraws. Tapping a row saves it to HistoryData as JSON keyed by
 * news id, then opens it in WebActivity.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.bean.MyfavRes;
import com.company.chaozhiyang.ui.activity.MineAcy.CollectActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectAdapter extends MyRecyclerViewAdapter<MyfavRes, CollectAdapter.ViewHolder> {

    public boolean ischeck = false;
    /**
     * Kept so every bind can read the activity's current ischeck flag.
     */
    CollectActivity collectActivity;

    public CollectAdapter(CollectActivity collectActivity) {
        super(collectActivity);
        this.collectActivity=collectActivity;
    }

    /**
     * Stores the flag and redraws every row; each redraw re-reads the activity's flag for checkbox
     * visibility.
     */
    public void isIscheck(boolean ischeck) {
        this.ischeck = ischeck;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_collect);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyfavRes res = getData().get(position);
        holder.collect_textview.setText(res.getTitle());
        holder.collect_cb.setVisibility(View.GONE);
        Glide.with(getContext())
                .load("https://api.mediasite.example/" + res.getWebimg())
                .placeholder(R.mipmap.icon_error_nerwork)
                .into(holder.collect_image);

        // Visibility is set on every bind because holders are recycled, so a row must not keep the
        // previous item's checkbox visibility.
        if(!collectActivity.ischeck){
            holder.collect_cb.setVisibility(View.GONE);
        }else {
            holder.collect_cb.setVisibility(View.VISIBLE);
        }

        // The checked state is copied from the item on each bind, so a recycled checkbox shows its
        // new item's selection rather than the old one's.
        if(res.isCLick()){
            holder.collect_cb.setChecked(true);
        }else {
            holder.collect_cb.setChecked(false);
        }

        holder.collect_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is kept in the item, not the view, so it survives scrolling;
                // notifyDataSetChanged then rebinds every row.
                res.setCLick(!res.isCLick());
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title", res.getTitle());
                    jsonObject.put("webimg", res.getWebimg());
                    jsonObject.put("isref", res.getIsref());
                    jsonObject.put("ref", res.getRef());
                    jsonObject.put("url", res.getUrl());
                    jsonObject.put("newsid", res.getNewsid());
                    // Unlike the other fields, check is stored as a fixed false rather than from
                    // the item.
                    jsonObject.put("check",false);
                } catch (JSONException e) {
                }
                // The history entry is written before the page opens, keyed by newsid, so saving
                // the same article again reuses its key.
                HistoryData.setData(getContext(), res.getNewsid(), jsonObject.toString());
                // A missing isref opens the article's own page.
                if("1".equals(res.getIsref())){
                    WebActivity.start(getContext(), res.getRef());
                }else {
                    WebActivity.start(getContext(), "http://www.mediasite.example/news/" + res.getUrl() + "_" + res.getNewsid() + ".html");
                }
            }
        });

    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.collect_textview)
        TextView collect_textview;

        @BindView(R.id.collect_cb)
        CheckBox collect_cb;

        @BindView(R.id.collect_image)
        ImageView collect_image;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
