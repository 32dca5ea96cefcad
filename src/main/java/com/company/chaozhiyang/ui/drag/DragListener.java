package com.company.chaozhiyang.ui.drag;

import com.company.chaozhiyang.http.bean.HomeCatalogResItem;

/** An adapter whose items can be dragged to another place. */
public interface DragListener {
    boolean onMoveItem(int fromPosition, int toPosition);

    void notifyItemChange(int position, HomeCatalogResItem item);

    int getPosition(Object item);

    void onDragEnd(int position);
}
