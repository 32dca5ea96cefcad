/*
 * Shows catalog items in a RecyclerView where fixed items (canedit 0) get a highlighted style and
 * editable items can be tapped, deleted in edit mode or long-pressed to start a drag. The adapter
 * keeps its own copy of the items in lists. Drag code reaches that list through the DragListener
 * methods: onMoveItem moves entries, getPosition finds them and notifyItemChange hides the dragged
 * one. User actions go out through SortAdapterListener, always with the item read from lists at
 * the position current at the time of the event. setEdit rebinds all rows so editable rows swap
 * between tap and delete behaviour.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.http.bean.HomeCatalogResItem;
import com.company.chaozhiyang.ui.drag.DragListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> implements DragListener {

    /**
     * The constructor copies the given items in, so later moves reorder only this list and not the
     * caller's.
     */
    ArrayList<HomeCatalogResItem> lists = new ArrayList<>();

    /**
     * Item being dragged, or null; onBindViewHolder compares it by reference and draws that row as
     * GONE.
     */
    private HomeCatalogResItem dragItem = null;

    Context context;
    /**
     * When true, editable rows show the delete icon and have no row click; when false they hide
     * the icon and report row clicks.
     */
    boolean isEdit = false;

    SortAdapterListener listener;

    public SortAdapter(Context c, ArrayList<HomeCatalogResItem> list, SortAdapterListener l, boolean isEdit) {
        this.context = c;
        this.isEdit = isEdit;
        this.listener = l;
        // A null or empty list leaves lists empty.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
        }
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // A full refresh is used because every editable row changes both its icon and its click
        // handler.
        notifyDataSetChanged();
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter, parent, false);
        // The long-click position comes from getAdapterPosition(), which can be NO_POSITION (-1)
        // while a change is pending; such a press is ignored.
        return new SortViewHolder(view, new SortViewHolder.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                if (position != RecyclerView.NO_POSITION) {
                    // The adapter does not check canedit here, so a long press on a fixed row also
                    // reaches onStartDrag.
                    listener.onStartDrag(view, lists.get(position));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NotNull SortViewHolder holder, final int position) {
        // canedit 0 marks a fixed row: highlighted background and text colour, no delete icon, no
        // click, and it is always visible even if it is the drag item.
        if (lists.get(position).getCanedit() == 0) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.editText.setBackgroundResource(R.drawable.image_round5);
            holder.editText.setText(lists.get(position).getStitle() + "");
            holder.editText.setTextColor(Color.parseColor("#F5BA46"));
            holder.editDelete.setVisibility(View.GONE);
            // A recycled holder may keep an editable item's click listener.
            holder.itemView.setOnClickListener(null);
        } else {
            // Visibility is set on every bind, so a recycled holder that showed the dragged item
            // becomes visible again for other items.
            holder.itemView.setVisibility(dragItem == lists.get(position) ? View.GONE : View.VISIBLE);
            holder.editText.setText(lists.get(position).getStitle() + "");

            if (isEdit) {
                holder.editDelete.setVisibility(View.VISIBLE);
                // The position is read at the click, so a move without a rebind reports the new
                // index.
                holder.editDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int p = holder.getAdapterPosition();
                        if (p != RecyclerView.NO_POSITION) {
                            listener.onDeleteClick(view, lists.get(p), p);
                        }
                    }
                });
                // Cleared so a holder last bound outside edit mode does not keep reporting row
                // clicks.
                holder.itemView.setOnClickListener(null);
            } else {
                // Outside edit mode the delete icon is hidden and a tap reports the item at the
                // row's current position.
                holder.editDelete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int p = holder.getAdapterPosition();
                        if (p != RecyclerView.NO_POSITION) {
                            listener.onItemClick(view, lists.get(p), p);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * 拖动时把条目从原位置移到新位置
     */
    @Override
    public boolean onMoveItem(int fromPosition, int toPosition) {
        // Remove then insert: moving 1 to 3 in [A,B,C,D] gives [A,C,D] after removal and [A,C,D,B]
        // after insertion, the same move notifyItemMoved announces. Both positions must be in
        // range or ArrayList throws.
        lists.add(toPosition, lists.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 记录拖动中的条目（该条目隐藏）并刷新该位置
     */
    @Override
    public void notifyItemChange(int position, HomeCatalogResItem dragItem) {
        // Only the given position is rebound, so clearing the drag item with null shows its row
        // again only if that row's position is passed.
        this.dragItem = dragItem;
        notifyItemChanged(position);
    }

    @Override
    public int getPosition(Object item) {
        // Uses the item's equals; returns -1 when the item is not in the list.
        return lists.indexOf(item);
    }

    /**
     * 拖动结束
     */
    @Override
    public void onDragEnd(int position) {
    }

    /**
     * Holds a row's title and delete icon and turns a long press on the row into a callback with
     * its current adapter position.
     */
    static class SortViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        private OnLongClickListener listener;
        private TextView editText;
        private ImageView editDelete;

        public SortViewHolder(View view, OnLongClickListener listener) {
            super(view);
            this.listener = listener;
            editText = view.findViewById(R.id.edit_text);
            editDelete = view.findViewById(R.id.edit_delete);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onLongClick(view, getAdapterPosition());
            // Returning true consumes the long press so no click follows it.
            return true;
        }

        interface OnLongClickListener {
            void onLongClick(View view, int position);
        }
    }

    /**
     * Callbacks the host implements; each receives the item taken from lists when the event
     * happens.
     */
    public interface SortAdapterListener {
        void onStartDrag(View view, HomeCatalogResItem item);

        void onItemClick(View view, HomeCatalogResItem item, int position);

        void onDeleteClick(View view, HomeCatalogResItem item, int position);
    }
}
