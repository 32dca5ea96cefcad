/*
 * Binds map search results (PoiItem) into a RecyclerView, optionally preceded by a row for the
 * current location taken from a LocationHis object. When that object is present every position
 * shifts by one: row 0 shows its address name with a visible check image, and row n shows list
 * item n-1. Without it, rows map straight to list items. Each item view uses this adapter as its
 * click listener, and onClick turns the view into a position through the RecyclerView before
 * handing it to the item-click listener.
 */
package com.company.chaozhiyang.ui.adapter.Location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.company.chaozhiyang.R;

import java.util.List;

public class LocationRecycleViewAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<PoiItem> list;
    private RecyclerView recyclerView;
    private LocationRecyOnItemClickListener recyOnItemClickListener;
    private LocationRecyOnClickListener recyOnClickListener;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * When non-null, adds the leading current-location row and shifts all result rows down by one.
     */
    private LocationHis History_Serializable;
    public interface LocationRecyOnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface LocationRecyOnClickListener {
        void OnRecyClick(View view, int pos);
    }



    /**
     * Builds an adapter with no current-location row.
     */
    public LocationRecycleViewAdapter(Context context, RecyclerView recyclerView, List<PoiItem> list) {

        this.recyclerView = recyclerView;
        this.list = list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public LocationRecycleViewAdapter(Context context, RecyclerView recyclerView, List<PoiItem> list,LocationHis History_Serializable) {

        this.recyclerView = recyclerView;
        this.list = list;
        this.context = context;
        this.History_Serializable=History_Serializable;
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义一个ViewHolder，返回RecyclerView.ViewHolder对象
        View view = layoutInflater.inflate(R.layout.item_location_list, parent, false);
        LocationRecyclerViewHolder holder = new LocationRecyclerViewHolder(view);
        //item绑定监听器
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //此处把数据显示到viewholder中
        LocationRecyclerViewHolder viewHolder = (LocationRecyclerViewHolder) holder;

        // With a location and 3 results, getItemCount gives 4 and position 2 shows list.get(1).
        if(History_Serializable!=null){//(可能为null)
            if(position==0){//表示是第一个item(用户当前位置)
                viewHolder.online_user_list_item_textview.setText(History_Serializable.getAddress_name());
                viewHolder.online_user_list_item_textview2.setText("[当前位置]");
                viewHolder.checkImg.setVisibility(View.VISIBLE);
            }else{//其他item(检索位置)
                PoiItem poiItem = list.get(position-1);
                viewHolder.online_user_list_item_textview.setText(poiItem.getTitle());
                // The subtitle joins province, city, area and snippet with no separators.
                viewHolder.online_user_list_item_textview2.setText(poiItem.getProvinceName() + poiItem.getCityName()
                        + poiItem.getAdName() + poiItem.getSnippet());
                viewHolder.checkImg.setVisibility(View.INVISIBLE);
            }
        }else{//(没有当前位置)
            PoiItem poiItem = list.get(position);
            viewHolder.online_user_list_item_textview.setText(poiItem.getTitle());
            viewHolder.online_user_list_item_textview2.setText(poiItem.getProvinceName() + poiItem.getCityName()
                    + poiItem.getAdName() + poiItem.getSnippet());
            // The check image is set on every bind because recycled holders may last have shown
            // the current-location row.
            viewHolder.checkImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        //返回Item的个数
        if(History_Serializable!=null){
            //+1是因为有一个位当前位置的item
            return list.size()+1;
        }else{
            return list.size();
        }

    }

    //点击监听器，要对外提供点击的调用方法

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener is set; the position counts the current-location
        // row, so result index is position minus one when that row is shown.
        if (recyOnItemClickListener != null) {
            int position = recyclerView.getChildPosition(view);
            recyOnItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClick(LocationRecyOnItemClickListener recyOnItemClickListener) {
        this.recyOnItemClickListener = recyOnItemClickListener;
    }

    public void setOnRecyClick(LocationRecyOnClickListener recyOnClickListener) {
        this.recyOnClickListener = recyOnClickListener;
    }
}
