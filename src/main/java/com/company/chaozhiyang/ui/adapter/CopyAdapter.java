/*
 * Fills a list with ten rows of the item_copy layout.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;

public class CopyAdapter extends MyRecyclerViewAdapter<String, CopyAdapter.ViewHolder> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_copy);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * The count is fixed at ten whatever the data list holds, and onBindViewHolder sets nothing,
     * so every row shows the layout as inflated.
     */
    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
