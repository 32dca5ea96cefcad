/*
 * Shows past search strings, one per row, in the order of the base adapter's data list.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;

public class SearchHistoryAdapter extends MyRecyclerViewAdapter<String, SearchHistoryAdapter.ViewHolder> {

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup, R.layout.list_item_search_history);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The string is shown as it is; a null entry shows as empty text.
        String search_history = getData().get(i);

        viewHolder.textView.setText(search_history);
        // Every row gets the same constant tag, not its text or position, so a reader of the tag
        // can tell history rows from other views but not one row from another.
        viewHolder.itemView.setTag("searchHistory");
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder{

        @BindView(R.id.history_search)
        TextView textView;

        ViewHolder(ViewGroup viewGroup, @LayoutRes int id) {
            super(viewGroup, id);

        }
    }
}
