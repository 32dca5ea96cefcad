/*
 * Shows a video news page: an image banner built from a live-top result above a list that a
 * ListSortHomeAdapter fills. initView creates the presenter and fires the list and live-top
 * requests, and initData then builds the adapter. Results come back through getDataSuccess and are
 * routed by runtime type. Tapping a banner item records it in HistoryData and opens it in
 * WebActivity. Failures are ignored.
 */
package com.company.chaozhiyang.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.bean.ListRes;
import com.company.chaozhiyang.http.bean.LiveTopRes;
import com.company.chaozhiyang.http.bean.LiveTopResItem;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.adapter.ListSortHomeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoNewsFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View {
    @BindView(R.id.listRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.banner_video_content)
    BGABanner videoBanner;

    Presenter presenter;
    ListSortHomeAdapter adapter;

    /**
     * Category key for presenter.list; set it with setData before initView runs.
     */
    String type = "";

    String url = "";

    /**
     * Never changed in this class, so the single list request always uses false.
     */
    boolean loadMore = false;

    public VideoNewsFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_sort_video;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    public static VideoNewsFragment newInstance() {
        return new VideoNewsFragment();
    }

    public void setData(String type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    protected void initView() {
        // Requests start here while the adapter is only created in initData, so a ListRes must not
        // arrive before initData has run.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        presenter.list(type,loadMore);
        presenter.livetop();
    }

    @Override
    protected void initData() {
        // url is passed only to the adapter; this class does not branch on it.
        adapter = new ListSortHomeAdapter(getBindingActivity(), url);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void getDataSuccess(Object data) {

        if (data instanceof LiveTopRes) {
            LiveTopRes res = (LiveTopRes) data;
            // An empty result hides the banner; a non-empty one replaces its adapter, data and
            // click delegate every time it arrives.
            if (res.size() > 0) {
                videoBanner.setAdapter((BGABanner.Adapter<ImageView, LiveTopResItem>) (banner, itemView, model, position) -> {
                    // The banner image address is a fixed host followed by the item's webimg path.
                    ImageLoader.loadImage( itemView, "https://api.media-portal.example/"+model.getWebimg());
                });
                // The second argument null means the banner gets no per-page tip texts.
                videoBanner.setData(res,null);
                videoBanner.setDelegate((BGABanner.Delegate<ImageView, LiveTopResItem>) (banner, itemView, model, position) -> {
                    // Reads from the captured res by position, so the click matches the list that
                    // was last bound.
                    LiveTopResItem item = res.get(position);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("title",item.getTitle());
                        jsonObject.put("webimg",item.getWebimg());
                        jsonObject.put("isref",item.getIsref());
                        jsonObject.put("ref",item.getRef());
                        jsonObject.put("url",item.getUrl());
                        // The item's indexid is stored under the key "newsid" and is also the
                        // history key below.
                        jsonObject.put("newsid",item.getIndexid());
                    }catch (JSONException e){
                    }
                    // The history entry is written before navigation, whichever page gets opened.
                    HistoryData.setData(getContext(),item.getIndexid(),jsonObject.toString());

                    // Only an isref of exactly "1" opens ref as-is; null or any other value builds
                    // the news page address.
                    if (item.getIsref()!=null && item.getIsref().equals("1")){
                        WebActivity.start(getBindingActivity(),item.getRef());
                    }else {
                        // The page path is url, an underscore, indexid, then .html; for example
                        // url "abc" and indexid "12" give abc_12.html under the news path.
                        WebActivity.start(getBindingActivity(), "http://www.media-portal.example/news/"+item.getUrl() + "_" + item.getIndexid()+".html");
                    }
                });
            } else {
                videoBanner.setVisibility(View.GONE);
            }

        } else if (data instanceof ListRes) {
            // Always replaces the list; this fragment never appends.
            adapter.setData((ListRes) data);
        }
    }

    @Override
    public void getDataFail(Throwable e) {
    }


}
