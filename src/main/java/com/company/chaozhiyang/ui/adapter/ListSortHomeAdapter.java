/*
 * Shows a scrolling list whose first row is an image banner and whose other rows are news items
 * with a picture, a title and a formatted time. The header's banner reads listRes first and uses
 * liveRes only when listRes is null or empty. Content rows come from the base adapter's data list,
 * shifted by the header count. A tap on any banner page or content row follows the same path: it
 * saves the item as a JSON string in HistoryData under its indexid, then opens WebActivity with
 * either the item's own ref link or a news page URL built from url and indexid.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseRecyclerMoreViewAdapter;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.ListResItem;
import com.company.chaozhiyang.http.bean.ListTopRes;
import com.company.chaozhiyang.http.bean.ListTopResItem;
import com.company.chaozhiyang.http.bean.LiveTopRes;
import com.company.chaozhiyang.http.bean.LiveTopResItem;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content rows are ListResItem entries from the base adapter's data; the banner data is kept apart
 * in listRes or liveRes.
 */
public class ListSortHomeAdapter extends BaseRecyclerMoreViewAdapter<ListResItem, ListSortHomeAdapter.ViewHolder> {


    String url;
    /**
     * Banner source checked first when the header is bound.
     */
    ListTopRes listRes;
    /**
     * Fallback banner source, shown only when listRes is null or empty.
     */
    LiveTopRes liveRes;

    public ListSortHomeAdapter(Context context,String str) {
        super(context);
        this.url=str;


    }


    /**
     * Only stores the reference and does not refresh the list, so the banner shows it the next
     * time the header row is bound.
     */
    public void setDataByListTop(ListTopRes data) {
        this.listRes = data;
    }

    /**
     * Same as setDataByListTop: stored only, and used only when listRes has no items.
     */
    public void setDataByLiveTop(LiveTopRes data) {
        this.liveRes = data;
    }


    // 返回 Header View
    @Override
    public ViewHolder onCreateHeaderView(ViewGroup parent) {

        // Type 0 equals the holder's HEAD_VIEW, so the holder looks up the banner and caption
        // views.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.item_top_banner, parent, false);
        return new ViewHolder(topView, 0);
    }


    // 返回 Content View
    @Override
    public ViewHolder onCreateContentView(ViewGroup parent) {
        // Any type other than 0 makes the holder look up the row image, title and time views.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_news_quickly, parent, false);
        return new ViewHolder(contentView, 2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base adapter maps positions to header, content or bottom types.
        int viewType = getItemViewType(position);

        if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
            // When neither source has items, the header stays as inflated, with no adapter or data
            // set on the banner.
            if (listRes != null && listRes.size() > 0) {
                // A single page is frozen: no swiping, no auto play and no nested scrolling.
                if (listRes.size() == 1) {
                    holder.listTopImg.setNestedScrollingEnabled(false);
                    // 设置是否可以手动切换
                    holder.listTopImg.setAllowUserScrollable(false);
                    // 设置是否自动轮播
                    holder.listTopImg.setAutoPlayAble(false);
                }


                // Titles are kept in banner order, so the page index given to onPageSelected picks
                // the matching caption.
                final List<String> tip = new ArrayList<>();
                for (ListTopResItem data : listRes) {
                    tip.add(data.getTitle());
                }

                // The dot indicator is hidden and newBannerTips shows the current title instead.
                // Index 0 exists because size was checked above.
                holder.listTopImg.setIndicatorVisibility(false);
                holder.newBannerTips.setText(tip.get(0));

                holder.listTopImg.setAdapter(new BGABanner.Adapter<ImageView, ListTopResItem>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView view, ListTopResItem model, int position) {
                        // webimg is a path relative to the API host; the image is loaded with
                        // corner radius 20.
                        ImageLoader.loadRoundImage(view,"https://api.cycatv.cn/"+model.getWebimg(),20);
                    }
                });
                // No tip list is passed here, unlike the live branch, which hands its titles to
                // the banner as well.
                holder.listTopImg.setData(listRes, null);

                new SetRadiusUtils().setRadius(holder.listTopImg, 20);

                // 设置监听
                holder.listTopImg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // i counts pages in listRes order, so tip.get(i) is that page's title.
                        holder.newBannerTips.setText(tip.get(i));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                holder.listTopImg.setDelegate(new BGABanner.Delegate<ImageView, ListTopResItem>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, ListTopResItem model, int position) {
                        // The item is read from listRes by position, which follows the order given
                        // to setData.
                        ListTopResItem item = listRes.get(position);

                        // A JSONException is swallowed, so a failed put still stores the fields
                        // added before it.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("title", item.getTitle());
                            object.put("webimg", item.getWebimg());
                            object.put("isref", item.getIsref());
                            object.put("ref", item.getRef());
                            object.put("url", item.getUrl());
                            object.put("newsid", item.getIndexid());

                        } catch (JSONException e) {
                        }

                        // Saved before the page opens, keyed by the item's indexid.
                        HistoryData.setData(getContext(), item.getIndexid(), object.toString());

                        // Only an isref of exactly "1" uses ref. Any other value, null included,
                        // builds the page URL from url and indexid; for example, url "abc" and
                        // indexid "42" give news/abc_42.html.
                        if (item.getIsref() != null && item.getIsref().equals("1")) {
                            WebActivity.start(getContext(), item.getRef());
                        } else {
                            WebActivity.start(getContext(), "http://www.cycatv.cn/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                        }


                    }
                });
            } else {

                // Same steps as the listRes branch, applied to LiveTopRes items.
                if (liveRes != null && liveRes.size() > 0) {
                    if (liveRes.size() == 1) {
                        holder.listTopImg.setNestedScrollingEnabled(false);
                        // 设置是否可以手动切换
                        holder.listTopImg.setAllowUserScrollable(false);
                        // 设置是否自动轮播
                        holder.listTopImg.setAutoPlayAble(false);
                    }

                    List<String> tip = new ArrayList<>();
                    for (LiveTopResItem data : liveRes) {
                        tip.add(data.getTitle());
                    }
                    holder.listTopImg.setIndicatorVisibility(false);
                    holder.newBannerTips.setText(tip.get(0));

                    holder.listTopImg.setAdapter(new BGABanner.Adapter<ImageView, LiveTopResItem>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView view, LiveTopResItem model, int position) {
                            ImageLoader.loadRoundImage(view,"https://api.cycatv.cn/"+model.getWebimg(),20);
                        }
                    });
                    // Unlike the listRes branch, the titles also go to the banner as its tips.
                    holder.listTopImg.setData(liveRes, tip);
                    new SetRadiusUtils().setRadius(holder.listTopImg, 20);

                    // 设置监听
                    holder.listTopImg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            holder.newBannerTips.setText(tip.get(i));
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                    holder.listTopImg.setDelegate(new BGABanner.Delegate<ImageView, LiveTopResItem>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, LiveTopResItem model, int position) {
                            // Looked up in liveRes by page position, in the order given to
                            // setData.
                            LiveTopResItem item = liveRes.get(position);

                            JSONObject object = new JSONObject();
                            try {
                                object.put("title", item.getTitle());
                                object.put("webimg", item.getWebimg());
                                object.put("isref", item.getIsref());
                                object.put("ref", item.getRef());
                                object.put("url", item.getUrl());
                                object.put("newsid", item.getIndexid());

                            } catch (JSONException e) {
                            }

                            HistoryData.setData(getContext(), item.getIndexid(), object.toString());

                            // Same rule as the list branch: isref "1" opens ref, anything else
                            // opens the built news page.
                            if (item.getIsref() != null && item.getIsref().equals("1")) {
                                WebActivity.start(getContext(), item.getRef());
                            } else {
                                WebActivity.start(getContext(), "http://www.cycatv.cn/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                            }


                        }
                    });
                }
            }

        } else if (viewType == ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal()) {

            // Removes the header rows, so with one header, adapter position 3 binds
            // getData().get(2).
            onBindContentHolder(holder, position - mHeaderCount);
        }
    }

    /**
     * Fills one news row from data index position, which must already exclude header rows.
     */
    private void onBindContentHolder(ViewHolder holder, int position) {

        ListResItem item = getData().get(position);
        // Same relative image path as the banner, but with corner radius 20 through the Context
        // overload.
        ImageLoader.loadRoundImage(getContext(), holder.mImage, "https://api.cycatv.cn/" + item.getWebimg(), 20);


        holder.mTxTitle.setText(item.getTitle());


        new SetRadiusUtils().setRadius(holder.mImage, 10);
        String time = item.getAdddate();

        // adddate must hold only digits and is read as epoch milliseconds; Long.parseLong throws
        // on null or on any other text, and nothing here catches it.
        long timeStamp = Long.parseLong(time);
        // Formatted in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = sdf.format(new Date(timeStamp));
        holder.mTxTime.setText(str);


        // item is captured by the listener, and every bind replaces the previous listener on a
        // recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject object = new JSONObject();
                try {
                    object.put("title", item.getTitle());
                    object.put("webimg", item.getWebimg());
                    object.put("isref", item.getIsref());
                    object.put("ref", item.getRef());
                    object.put("url", item.getUrl());
                    object.put("newsid", item.getIndexid());

                } catch (JSONException e) {
                }

                HistoryData.setData(getContext(), item.getIndexid(), object.toString());
                if (item.getIsref() != null && item.getIsref().equals("1")) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.cycatv.cn/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }

            }
        });


    }


    @Override
    public ViewHolder onCreateBottomView(ViewGroup parent) {

        // Gives no holder for a bottom row.
        return null;
    }

    /**
     * One holder class serves both row kinds. Only the views of the chosen kind are looked up, and
     * the others stay null.
     */
    class ViewHolder extends BaseRecyclerMoreViewAdapter.ViewHolder {
        private int HEAD_VIEW = 0;
        private int NORMAL_VIEW = 1;

        BGABanner listTopImg;
        TextView newBannerTips;


        ImageView mImage;
        TextView mTxTitle;
        TextView mTxTime;

        ViewHolder(View itemView, int headType) {
            super(itemView);

            // Only 0 picks the banner views. Every other value, including 1 and the 2 used for
            // content rows, picks the news row views.
            if (headType == HEAD_VIEW) {
                this.listTopImg = itemView.findViewById(R.id.banner_news_content);
                this.newBannerTips = itemView.findViewById(R.id.news_banner_tips);
            } else {
                this.mImage = itemView.findViewById(R.id.quickImage);
                this.mTxTitle = itemView.findViewById(R.id.quickTitle);
                this.mTxTime = itemView.findViewById(R.id.quickTime);


            }

        }
    }


}
