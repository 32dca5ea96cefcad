/*
 * Feeds a home list built on BaseRecyclerMoreViewAdapter, which asks separately for a header view
 * and for content views. The header is an item_top_banner row with a banner and a tips text, and
 * content rows use item_home_view. setDataByListTop and setDataByLiveTop store the given responses
 * in fields. onBindViewHolder branches on the row type by comparing it with ITEM_TYPE ordinals.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseRecyclerMoreViewAdapter;
import com.company.chaozhiyang.http.bean.ListResItem;
import com.company.chaozhiyang.http.bean.ListTopRes;
import com.company.chaozhiyang.http.bean.LiveTopRes;

public class ListHomeAdapter extends BaseRecyclerMoreViewAdapter<ListResItem, ListHomeAdapter.ViewHolder> {


    String url;
    ListTopRes listRes;
    LiveTopRes liveRes;

    public ListHomeAdapter(Context context, String url) {
        super(context);
        this.url = url;
    }

     public void setDataByListTop(ListTopRes listTopRes) {

        listRes = listTopRes;
    }

    public void setDataByLiveTop(LiveTopRes liveTopRes) {
        liveRes = liveTopRes;
    }


    public void  setDataHeatPoi() {

    }

    public void  setDataFingertip() {

    }

    public void  setDataHomeAttention() {

    }

    public void  setDataPilot() {

    }

    public void  setDataFastNews() {


    }

    public void  setDataSpecial() {

    }

    public void  setDataQuick() {

    }



    @Override
    public ViewHolder onCreateHeaderView(ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View headerView = mInflater.inflate(
                R.layout.item_top_banner, parent, false);


         // headType 0 equals HEAD_VIEW, so the header holder looks up its banner and tips views.
         return new ViewHolder(headerView,0);
    }

    @Override
    public ViewHolder onCreateContentView(ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View contentView = mInflater.inflate(
                R.layout.item_home_view, parent, false);

        // headType 2 is not HEAD_VIEW, so content holders leave banner and bannerTips null.
        return new ViewHolder(contentView,2);
     }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row type comes from the base class and is matched against ITEM_TYPE ordinals, so the
        // enum's declaration order defines the codes.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {

        } else if (viewType == ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal()) {

        }
    }

    @Override
    public ViewHolder onCreateBottomView(ViewGroup parent) {
        return null;
    }

    class ViewHolder extends BaseRecyclerMoreViewAdapter.ViewHolder {
        private int HEAD_VIEW=0;
        private int NORMAL_VIEW=1;
        BGABanner banner;
        TextView bannerTips;
        ViewHolder(View view,int headType) {
            super(view);
            // Only a header holder looks up its views. For any other headType both fields stay
            // null, and findViewById also gives null when an id is absent from the layout.
            if(headType==HEAD_VIEW) {
                banner = view.findViewById(R.id.banner_guide_content);
                bannerTips = view.findViewById(R.id.news_banner_tips);
            }

        }
    }
}
