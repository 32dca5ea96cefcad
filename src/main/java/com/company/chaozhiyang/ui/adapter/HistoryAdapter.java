/*
 * Lists MyhistoryRes entries in item_collect rows, each with a title, an image and a selection
 * checkbox. The checkbox is shown only while the owning HistoryActivity's ischeck flag is true.
 * Each item's isCLick value keeps its checked state across rebinds. Tapping a row opens
 * WebActivity on the entry's ref or on the news page built from url and newsid.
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
import com.company.chaozhiyang.http.bean.MyhistoryRes;
import com.company.chaozhiyang.ui.activity.MineAcy.HistoryActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;

public class HistoryAdapter extends MyRecyclerViewAdapter<MyhistoryRes, HistoryAdapter.ViewHolder> {

    /**
     * Kept so that each bind can read the activity's ischeck field.
     */
    HistoryActivity historyActivity;

    public HistoryAdapter(HistoryActivity historyActivity) {
        super(historyActivity);
        this.historyActivity = historyActivity;
    }

    public boolean ischeck = false;

    /**
     * Stores the flag and rebinds every row.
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
        final MyhistoryRes item = getData().get(position);

        holder.collect_textview.setText(item.getTitle());
        holder.collect_cb.setVisibility(View.GONE);
        Glide.with(getContext()).load("https://api.newsportal.example/" + item.getWebimg()).placeholder(R.mipmap.icon_error_nerwork).into(holder.collect_image);
        // Visibility is read from the activity's ischeck on each bind, so a change there appears
        // only after a rebind.
        if (!historyActivity.ischeck) {
            holder.collect_cb.setVisibility(View.GONE);
        } else {
            holder.collect_cb.setVisibility(View.VISIBLE);
        }

        // The checked state comes from the model rather than the recycled view, so a reused
        // checkbox does not show the previous row's tick.
        if (item.isCLick()) {
            holder.collect_cb.setChecked(true);
        } else {
            holder.collect_cb.setChecked(false);
        }

        holder.collect_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isCLick and rebinds all rows so that each checkbox is redrawn from its
                // model.
                item.setCLick(item.isCLick() ? false : true);
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1".equals is null-safe, so a null isref falls through to the internal page
                // built from url, an underscore, newsid and .html.
                if ("1".equals(item.getIsref())) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.newsportal.example/news/" + item.getUrl() + "_" + item.getNewsid() + ".html");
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
