/*
 * Keeps a list of items as the adapter's rows, with the row count equal to the list size, and
 * leaves view creation and binding to subclasses. Row clicks come from BaseRecyclerViewAdapter;
 * each row's ViewHolder inflates its layout and binds its annotated views.
 */
package com.company.chaozhiyang.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.chaozhiyang.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/** The app's list adapter: holds its rows' data, and its ViewHolder inflates and binds a row layout. */
public abstract class MyRecyclerViewAdapter<T, VH extends MyRecyclerViewAdapter.ViewHolder> extends BaseRecyclerViewAdapter<VH> {
    private final Context mContext;
    private List<T> mDataSet = new ArrayList<>();

    public MyRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mDataSet;
    }

    public void setData(List<T> data) {
        // The caller's list is kept as given, so its later changes show only after a notify call;
        // null becomes an empty list.
        mDataSet = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            // With 3 rows, adding 2 notifies an insert of 2 rows at position 3.
            int start = mDataSet.size();
            mDataSet.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView adds the row itself; binding follows super, once itemView is set.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }
}
