package com.company.chaozhiyang.ui.drag;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.http.bean.HomeCatalogResItem;

import java.util.List;

/**
 * Drags a channel to another place in a list: the dragged row is hidden while its shadow moves,
 * and the list moves it under the finger. Fixed channels (canedit 0) are neither dragged nor displaced.
 */
public class DragHelper implements View.OnDragListener {
    private final RecyclerView mRecyclerView;
    private final DragListener mListener;
    private final List<HomeCatalogResItem> mItems;

    /** items: the list the adapter shows, kept in the same order as the adapter's. */
    public DragHelper(RecyclerView recyclerView, DragListener listener, List<HomeCatalogResItem> items) {
        mRecyclerView = recyclerView;
        mListener = listener;
        mItems = items;
        recyclerView.setOnDragListener(this);
    }

    public void startDrag(View view, HomeCatalogResItem item) {
        if (item.getCanedit() != 0) {
            view.startDragAndDrop(null, new View.DragShadowBuilder(view), item, 0);
        }
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (!(event.getLocalState() instanceof HomeCatalogResItem)) {
            return false;
        }
        HomeCatalogResItem item = (HomeCatalogResItem) event.getLocalState();
        int position = mListener.getPosition(item);
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                mListener.notifyItemChange(position, item);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                View child = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
                moveTo(position, child == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(child));
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                mListener.notifyItemChange(position, null);
                mListener.onDragEnd(position);
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the item at from to the place of the item at to, unless that one is fixed. */
    public void moveTo(int from, int to) {
        if (to != RecyclerView.NO_POSITION && to != from && mItems.get(to).getCanedit() != 0
                && mListener.onMoveItem(from, to)) {
            mItems.add(to, mItems.remove(from));
        }
    }
}
