/*
 * Remembers the RecyclerView it is attached to and, as each row's view comes on screen, gives it a
 * click handler that passes the RecyclerView, the view and its adapter position to the
 * OnItemClickListener.
 */
package com.company.chaozhiyang.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter that reports taps on its rows to an OnItemClickListener. */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // A listener set after a row is attached reaches that row only when it is attached again;
        // rows attached while no listener is set keep any handler they had before.
        if (mItemClickListener != null) {
            // The position is read at tap time, so it follows inserts and removals made since the
            // row was bound.
            holder.itemView.setOnClickListener(v ->
                    mItemClickListener.onItemClick(mRecyclerView, v, holder.getAdapterPosition()));
        }
    }
}
