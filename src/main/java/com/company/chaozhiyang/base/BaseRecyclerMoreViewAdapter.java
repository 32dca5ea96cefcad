/*
 * Lays a list out as mHeaderCount header rows followed by one row per data item, deciding each
 * row's kind by its position and creating its holder through the matching abstract factory.
 * getItemViewType returns ITEM_TYPE ordinals, which onCreateViewHolder maps back to those
 * factories. Positions past the data count as bottom rows, but getItemCount stops at headers plus
 * data, so bottom rows appear only when a subclass counts more.
 */
package com.company.chaozhiyang.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter with header rows before its content rows (and bottom rows after, when counted). */
public abstract class BaseRecyclerMoreViewAdapter<T, VH extends BaseRecyclerMoreViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum ITEM_TYPE {
        ITEM_TYPE_HEADER,
        ITEM_TYPE_CONTENT,
        ITEM_TYPE_BOTTOM
    }

    private final Context mContext;
    /**
     * Holds the caller's list as given by setData; the content row at position p shows item p -
     * mHeaderCount.
     */
    private List<T> mData = new ArrayList<>();
    protected int mHeaderCount;

    public BaseRecyclerMoreViewAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            // New rows go after the headers and the current data: with 2 headers and 3 items,
            // adding 2 notifies an insert of 2 rows at position 5.
            int start = mHeaderCount + mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * Every row after the headers shifts when the header count changes, so the whole list is
     * redrawn.
     */
    public void setHeaderCount(int headerCount) {
        mHeaderCount = headerCount;
        notifyDataSetChanged();
    }

    public abstract VH onCreateHeaderView(ViewGroup parent);

    public abstract VH onCreateContentView(ViewGroup parent);

    public abstract VH onCreateBottomView(ViewGroup parent);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
            return onCreateHeaderView(parent);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal()) {
            return onCreateBottomView(parent);
        }
        return onCreateContentView(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 3 items, positions 0 and 1 are headers, 2 to 4 are content and 5
        // onward are bottom rows.
        if (position < mHeaderCount) {
            return ITEM_TYPE.ITEM_TYPE_HEADER.ordinal();
        } else if (position >= mHeaderCount + mData.size()) {
            return ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal();
        }
        return ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal();
    }

    @Override
    public int getItemCount() {
        return mHeaderCount + mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
