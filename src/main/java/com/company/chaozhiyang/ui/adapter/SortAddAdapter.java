/*
 * Shows catalog items as add buttons, each title prefixed with a plus sign, and reports a tap on a
 * row through SortAddAdapterListener. It keeps its own copy of the items and implements
 * DragListener, so drag code can move entries, look them up by position and hide the dragged row.
 * Rows never show the delete icon and get no long-press handling here; the isEdit flag is stored
 * and triggers a refresh, but binding does not read it.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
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

public class SortAddAdapter extends RecyclerView.Adapter<SortAddAdapter.SortViewHolder> implements DragListener {

    /**
     * Filled by the constructor from a copy of the given list, so moves here leave the caller's
     * list unchanged.
     */
    ArrayList<HomeCatalogResItem> lists = new ArrayList<>();

    private HomeCatalogResItem dragItem = null;    // 是否去掉某一项

    Context context;
    boolean isEdit = false;
    SortAddAdapterListener listener;

    public SortAddAdapter(Context c, ArrayList<HomeCatalogResItem> list, SortAddAdapterListener l, boolean isEdit) {
        this.context = c;
        this.isEdit = isEdit;
        this.listener = l;
        // A null or empty list leaves the adapter empty.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
        }
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, final int position) {
        // Compared by reference; set on every bind so a recycled holder becomes visible again for
        // any item that is not being dragged.
        holder.itemView.setVisibility(dragItem == lists.get(position) ? View.GONE : View.VISIBLE);
        holder.editText.setText("+" + lists.get(position).getStitle() + "");
        holder.editDelete.setVisibility(View.GONE);

        // The bind position is captured, and the item at that index is read from lists at tap
        // time.
        holder.itemView.setOnClickListener(view -> {
            listener.onItemAddClick(view, lists.get(position), position);
        });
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
        // Remove then insert at toPosition: moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        lists.add(toPosition, lists.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 记录拖动中的条目（该条目隐藏）并刷新该位置
     */
    @Override
    public void notifyItemChange(int position, HomeCatalogResItem dragItem) {
        // Only this position is rebound; a null dragItem hides no row.
        this.dragItem = dragItem;
        notifyItemChanged(position);
    }

    @Override
    public int getPosition(Object item) {
        // Returns -1 when the item is not in the list.
        return lists.indexOf(item);
    }

    /**
     * 拖动结束
     */
    @Override
    public void onDragEnd(int position) {
    }

    /**
     * Holder with no listeners of its own; onBindViewHolder sets the click handler each time.
     */
    static class SortViewHolder extends RecyclerView.ViewHolder {
        private TextView editText;
        private ImageView editDelete;

        public SortViewHolder(View view) {
            super(view);
            editText = view.findViewById(R.id.edit_text);
            editDelete = view.findViewById(R.id.edit_delete);
        }

    }

    public interface SortAddAdapterListener {
        void onItemAddClick(View v, HomeCatalogResItem item, int pos);
    }
}
