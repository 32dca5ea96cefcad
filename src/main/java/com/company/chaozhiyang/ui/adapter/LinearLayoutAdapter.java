/*
 * Builds a home feed from named section keys. The adapter's data is a list of strings such as
 * "itemView1" or "middleView", and binding a position inflates the matching section layout into
 * its row's head view and asks the Presenter to load that section. Each key is handled at most
 * once. Each section's response is handed to a matching public method such as bannerView,
 * quickView or fastNewsView. That method fills the views stored during binding, wires click
 * handlers that open NewsActivity, WebActivity or ShortVodActivity, and hides the section when the
 * response is empty. The fill methods depend on onBindViewHolder having inflated their section
 * first, because the view fields stay null until then.
 */
package com.company.chaozhiyang.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.helper.SetRadiusUtils;
import com.company.chaozhiyang.http.bean.AttentionRes;
import com.company.chaozhiyang.http.bean.FasNewsItem;
import com.company.chaozhiyang.http.bean.FasNewsRes;
import com.company.chaozhiyang.http.bean.FingertipRes;
import com.company.chaozhiyang.http.bean.FingertipResItem;
import com.company.chaozhiyang.http.bean.HeatPoiRes;
import com.company.chaozhiyang.http.bean.HeatPoiResItem;
import com.company.chaozhiyang.http.bean.HomeListTopAdv;
import com.company.chaozhiyang.http.bean.HomeListTopAdvItem;
import com.company.chaozhiyang.http.bean.MidAdvRes;
import com.company.chaozhiyang.http.bean.MidAdvResItem;
import com.company.chaozhiyang.http.bean.PilotRes;
import com.company.chaozhiyang.http.bean.QuickRes;
import com.company.chaozhiyang.http.bean.SpecialRes;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.NewsActivity;
import com.company.chaozhiyang.ui.activity.ShortVodActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data items are section keys, not content. The adapter keeps each inflated section and its child
 * views in fields so the fill methods can reach them after binding has finished.
 */
public class LinearLayoutAdapter extends MyRecyclerViewAdapter<String, LinearLayoutAdapter.ViewHolder> {
    /**
     * Root of the section inflated for the data key of the same name. Its fill method sets it
     * VISIBLE or GONE.
     */
    View itemView1;
    View itemView2;
    View itemView3;
    View itemView4;
    View itemView5;
    View itemView6;
    View itemView7;
    View itemView8;
    /**
     * Root of the middle advertisement section, created for the "middleView" key.
     */
    View middleView;
    /**
     * Caption under the top banner. It is set to the current page's title because the banner's own
     * indicator is hidden.
     */
    TextView bannerTips;
    /**
     * Top banner and middle advertisement banner. Each gets its adapter, data and tap delegate in
     * bannerView or midAdvView.
     */
    BGABanner banner;
    BGABanner middleBanner;

    /**
     * Fast news section views. fastNewsRcy is a plain LinearLayout that receives one inflated row
     * per item, not a RecyclerView.
     */
    TextView fastNewsMore;
    ImageView fastNewsImageTop;
    TextView fastNewsTitleTop;
    LinearLayout fastNewsRcy;


    /**
     * Attention section views. Its adapter is created once, when the section is inflated, and
     * refilled by attentionView.
     */
    ImageView attentionImageTop;
    TextView attentionTitleTop;
    RecyclerView attentionRcy;
    AttentionAdapter attentionAdapter;
    TextView attentionMore;

    /**
     * Heat point section views: a banner with its own caption, a header icon and title, and a more
     * link.
     */
    ImageView heatPoiImageTop;
    TextView heatPoiTitleTop;
    TextView heatPoiBannerTips;
    TextView heatPoiMore;
    BGABanner heatPoiBanner;

    /**
     * Fingertip section views: a banner and caption plus a header and a more link that opens
     * ShortVodActivity.
     */
    TextView fingertipMore;
    BGABanner fingertipBanner;
    TextView fingertipBannerTips;
    ImageView fingertipImageTop;
    TextView fingertipTitleTop;

    /**
     * Quick section views. quickAdapter is created once at inflation and refilled by quickView on
     * each response.
     */
    ImageView quickImageTop;
    TextView quickTitleTop;
    RecyclerView quickRcy;
    QuickAdapter quickAdapter;
    TextView quickMore;

    /**
     * Special section views, laid out horizontally, with an adapter refilled by specialView.
     */
    ImageView specialImageTop;
    TextView specialTitleTop;
    RecyclerView specialRcy;
    SpecialAdapter specialAdapter;
    TextView  specialMore;

    /**
     * Pilot section views are found by the quick section's IDs, because both sections inflate
     * fragment_news_item_four.
     */
    ImageView pilotImageTop;
    TextView  pilotTitleTop;
    RecyclerView pilotRcy;
    PilotAdapter pilotAdapter;
    TextView pilotMore;




    /**
     * Once-only flags for each section, so rebinding never inflates or requests a section twice.
     */
    boolean bannerAdded = false;
    boolean fastNewsAdded = false;
    boolean attentionAdded = false;
    boolean middleAdded = false;
    boolean quickAdded = false;
    boolean heatPoiAdded = false;
    boolean pilotAdded = false;
    boolean specialAdded = false;
    boolean fingertipAdded = false;
    /**
     * Keeps the presenter that is sent one load request per section, the first time that section
     * is inflated.
     */
    public LinearLayoutAdapter(Context context, Presenter presenter) {
        super(context);
        this.presenter = presenter;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same row layout. The section content is added into its head view
        // during binding.
        return new ViewHolder(parent, R.layout.item_linear_layout);
    }

    /**
     * Receives one request per section, issued right after that section's views are added.
     */
    Presenter presenter;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The key at this position picks the section to build. Keys outside the listed cases fall
        // to default and add nothing.
        String type = getData().get(position);
        holder.headView.getChildAt(position);
        // Each section is inflated into the head view only once, then its data is requested
        if(holder.headView.getChildCount() != getData().size()){
            // Each case sets its adapter-wide flag before inflating. A later bind of the same key,
            // in this holder or any other, therefore skips the whole block.
            switch (type) {
                case "itemView1":
                    if (!bannerAdded) {
                        bannerAdded = true;
                        // The child views are stored before the request is sent, because
                        // bannerView reads banner and bannerTips when the top advert data comes
                        // back.
                        itemView1 = View.inflate(getContext(), R.layout.fragment_news_item_one, null);
                        banner = itemView1.findViewById(R.id.banner_guide_content);
                        bannerTips = itemView1.findViewById(R.id.news_banner_tips);
                        holder.headView.addView(itemView1);
                        // The top advert request goes out only on this first bind. Its
                        // HomeListTopAdv result is what bannerView consumes.
                        presenter.listTopAdv();
                    }
                    break;
                case "itemView2":
                    if (!fastNewsAdded) {
                        fastNewsAdded = true;
                        itemView2 = View.inflate(getContext(), R.layout.fragment_news_item_two, null);
                        fastNewsRcy = itemView2.findViewById(R.id.fastNewListRecyclerView);
                        fastNewsMore = itemView2.findViewById(R.id.fastNewsMore);
                        fastNewsImageTop = itemView2.findViewById(R.id.fastNewsImageTop);
                        fastNewsTitleTop = itemView2.findViewById(R.id.fastNewsTitleTop);
                        holder.headView.addView(itemView2);
                        presenter.fastNews();
                    }
                    break;
                case "itemView3":
                    if (!attentionAdded) {
                        attentionAdded = true;
                        itemView3 = View.inflate(getContext(), R.layout.fragment_news_item_three, null);
                        attentionImageTop = itemView3.findViewById(R.id.attentionImageTop);
                        attentionTitleTop = itemView3.findViewById(R.id.attentionTitleTop);
                        attentionRcy = itemView3.findViewById(R.id.attentionRecyclerView);
                        attentionMore = itemView3.findViewById(R.id.attentionMore);
                        // Attention items scroll horizontally. The adapter is attached before the
                        // request so attentionView can call setData on it.
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
                        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                        attentionRcy.setLayoutManager(layoutManager1);
                        attentionAdapter = new AttentionAdapter(getContext());
                        attentionRcy.setAdapter(attentionAdapter);
                        holder.headView.addView(itemView3);
                        presenter.HomeAttention();
                    }
                    break;
                case "itemView4":
                    if (!quickAdded) {
                        quickAdded = true;
                        itemView4 = View.inflate(getContext(), R.layout.fragment_news_item_four, null);
                        quickRcy = itemView4.findViewById(R.id.quickRecyclerView);
                        quickMore = itemView4.findViewById(R.id.quickMore);
                        quickImageTop = itemView4.findViewById(R.id.quickImageTop);
                        quickTitleTop = itemView4.findViewById(R.id.quickTitleTop);
                        // Quick items use a LinearLayoutManager in its default vertical
                        // orientation.
                        quickRcy.setLayoutManager(new LinearLayoutManager(getContext()));
                        quickAdapter = new QuickAdapter(getContext());
                        quickRcy.setAdapter(quickAdapter);
                        holder.headView.addView(itemView4);
                        presenter.quick();
                    }
                    break;
                case "itemView5":
                    if (!heatPoiAdded) {
                        heatPoiAdded = true;
                        itemView5 = View.inflate(getContext(), R.layout.fragment_news_item_five, null);
                        heatPoiBanner = itemView5.findViewById(R.id.banner_heatPoi_content);
                        heatPoiBannerTips = itemView5.findViewById(R.id.banner_heatPoi_tips);
                        heatPoiMore = itemView5.findViewById(R.id.heatPoiMore);
                        heatPoiImageTop = itemView5.findViewById(R.id.heatPoiImageTop);
                        heatPoiTitleTop = itemView5.findViewById(R.id.heatPoiTitleTop);
                        holder.headView.addView(itemView5);
                        presenter.heatPoi();
                    }
                    break;

                case "itemView6":
                    if (!pilotAdded) {
                        pilotAdded = true;
                        // Inflates a second copy of the quick layout. The pilot fields point at
                        // that copy's views, not at the quick section's.
                        itemView6 = View.inflate(getContext(), R.layout.fragment_news_item_four, null);
                        pilotRcy = itemView6.findViewById(R.id.quickRecyclerView);
                        pilotMore = itemView6.findViewById(R.id.quickMore);
                        pilotImageTop = itemView6.findViewById(R.id.quickImageTop);
                        pilotTitleTop = itemView6.findViewById(R.id.quickTitleTop);
                        pilotAdapter = new PilotAdapter(getContext());
                        pilotRcy.setAdapter(pilotAdapter);
                        holder.headView.addView(itemView6);
                        presenter.pilot();
                    }
                    break;
                case "itemView7":
                    if (!specialAdded) {
                        specialAdded = true;
                        // Special items use their own layout and scroll horizontally, like the
                        // attention section.
                        itemView7 = View.inflate(getContext(), R.layout.fragment_news_item_three_one, null);
                        specialRcy = itemView7.findViewById(R.id.specialRecyclerView);
                        specialMore = itemView7.findViewById(R.id.specialMore);
                        specialImageTop = itemView7.findViewById(R.id.specialImageTop);
                        specialTitleTop = itemView7.findViewById(R.id.specialTitleTop);
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
                        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                        specialRcy.setLayoutManager(layoutManager1);
                        specialAdapter = new SpecialAdapter(getContext());
                        specialRcy.setAdapter(specialAdapter);
                        holder.headView.addView(itemView7);
                        presenter.special();
                    }
                    break;
                case "itemView8":
                    if (!fingertipAdded) {
                        fingertipAdded = true;
                        // The fingertip layout reuses the banner_guide_content ID. The lookup runs
                        // inside itemView8, so it finds this section's banner and not the top one.
                        itemView8 = View.inflate(getContext(), R.layout.fragment_news_item_six, null);
                        fingertipBanner = itemView8.findViewById(R.id.banner_guide_content);
                        fingertipBannerTips = itemView8.findViewById(R.id.banner_guide_content_tips);
                        fingertipMore = itemView8.findViewById(R.id.fingertipMore);
                        fingertipImageTop = itemView8.findViewById(R.id.fingertipImageTop);
                        fingertipTitleTop = itemView8.findViewById(R.id.fingertipTitleTop);
                        holder.headView.addView(itemView8);
                        presenter.fingertip();
                    }
                    break;
                case "middleView":
                    if (!middleAdded) {
                        middleAdded = true;
                        // The middle advertisement has only a banner, with no header, caption or
                        // more link.
                        middleView = View.inflate(getContext(), R.layout.fragment_news_item_mid_adv, null);
                        middleBanner = middleView.findViewById(R.id.banner_middle_content);
                        holder.headView.addView(middleView);
                        presenter.midAdv();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Fills the special section from its response and shows it, or hides it when the list is
     * empty. The "itemView7" key must already be bound, since specialAdapter and the header views
     * are set only there.
     */
    public void specialView(SpecialRes res ) {
        if (res.getList().size()>0){
            specialAdapter.setData(res.getList());
            ImageLoader.loadImage(specialImageTop, res.getIcon());
            specialTitleTop.setText(res.getTitle());
            // Color.parseColor throws IllegalArgumentException when the color string is not a form
            // it accepts, such as #RRGGBB.
            specialTitleTop.setTextColor(Color.parseColor(res.getColor()));
            // The more link shows only when ismore is exactly "1". Null, empty or any other value
            // hides it.
            if (!TextUtils.isEmpty(res.getIsmore()) &&res.getIsmore().equals("1")){
                specialMore.setVisibility(View.VISIBLE);
            }else {
                specialMore.setVisibility(View.GONE);
            }
            // The listener is attached whether or not the link is visible. A tap opens a news list
            // for the section's ctype, URL and title.
            specialMore.setOnClickListener(view -> {
                NewsActivity.start(getContext(), res.getCtype(), res.getUrl(), res.getTitle());
            });
            itemView7.setVisibility(View.VISIBLE);
        }else{
            itemView7.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as specialView for the quick section: refill quickAdapter, set the header icon,
     * title and color, and show the more link for "1". itemView4 is shown only when the list is
     * non-empty.
     */
    public void quickView(QuickRes res) {
        if (res.getList().size() > 0) {
            quickAdapter.setData(res.getList());

            ImageLoader.loadImage(quickImageTop, res.getIcon());
            quickTitleTop.setText(res.getTitle());
            quickTitleTop.setTextColor(Color.parseColor(res.getColor()));
            if (!TextUtils.isEmpty(res.getIsmore()) && res.getIsmore().equals("1")) {
                quickMore.setVisibility(View.VISIBLE);
            } else {
                quickMore.setVisibility(View.GONE);
            }
            quickMore.setOnClickListener(view -> {NewsActivity.start(getContext(),res.getCtype(),res.getUrl(),res.getTitle());});
            itemView4.setVisibility(View.VISIBLE);
        } else {
            itemView4.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the fingertip banner with one page per item and a caption that follows the current
     * page. A tap records the item and opens its page. The more link opens ShortVodActivity, and
     * its visibility is not set here.
     */
    public void fingerView(FingertipRes res) {
        if (res.getList().size() > 0) {
            // Titles are collected in item order, so page n shows title n. With three items,
            // selecting page 2 shows the third title.
            List<String> tip = new ArrayList<>();
            for (FingertipResItem item :
                    res.getList()) {
                tip.add(item.getTitle());
            }
            // The banner's built-in indicator is hidden. The caption TextView stands in for it and
            // starts with the first title, which exists because the list is non-empty.
            fingertipBanner.setIndicatorVisibility(false);
            fingertipBannerTips.setText(tip.get(0));
            // Each page's image URL is a fixed host prefix followed by the item's webimg path.
            fingertipBanner.setAdapter((BGABanner.Adapter<ImageView, FingertipResItem>) (banner, view, item, position) -> {
                ImageLoader.loadImage(view, "https://api.media.example/" + item.getWebimg());
            });
            // Passes three empty tip strings as the banner's second list. The visible caption
            // comes from fingertipBannerTips instead.
            fingertipBanner.setData(res.getList(), Arrays.asList("", "", ""));
            fingertipBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Depends on tip having one entry per banner page, since both are built from
                    // the same response list.
                    fingertipBannerTips.setText(tip.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // On tap, the item's fields are written to a JSON object and stored through
            // HistoryData under its indexid, and then the item is opened. A JSONException only
            // leaves fields out; it does not stop the open.
            fingertipBanner.setDelegate((BGABanner.Delegate<ImageView, FingertipResItem>) (banner, view, item, position) -> {
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("title", item.getTitle());
                    jsonData.put("webimg", item.getWebimg());
                    jsonData.put("isref", item.getIsref());
                    jsonData.put("ref", item.getRef());
                    jsonData.put("url", item.getUrl());
                    jsonData.put("newsid", item.getIndexid());
                } catch (JSONException ignored) {
                }
                HistoryData.setData(getContext(), item.getIndexid(), jsonData.toString());
                // When isref is "1", ref is opened as given. Otherwise the article URL ends with
                // the url value, an underscore, the indexid and .html; for example, url "abc" with
                // indexid "42" gives abc_42.html.
                if (item.getIsref() != null && item.getIsref().equals("1")) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.media.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }
            });
            ImageLoader.loadImage(fingertipImageTop, res.getIcon());
            fingertipTitleTop.setText(res.getTitle());
            fingertipTitleTop.setTextColor(Color.parseColor(res.getColor()));
            // Unlike the other sections, the more link passes only the section title and opens
            // ShortVodActivity.
            fingertipMore.setOnClickListener(view -> {
                ShortVodActivity.start(getContext(), res.getTitle());
            });
            itemView8.setVisibility(View.VISIBLE);
        } else {
            itemView8.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as quickView, applied to the pilot copy of the quick layout and to pilotAdapter.
     */
    public void pilotView(PilotRes res) {
        if (res.getList().size() > 0) {
            pilotAdapter.setData(res.getList());

            ImageLoader.loadImage(pilotImageTop, res.getIcon());
            pilotTitleTop.setText(res.getTitle());
            pilotTitleTop.setTextColor(Color.parseColor(res.getColor()));
            if (!TextUtils.isEmpty(res.getIsmore()) && res.getIsmore().equals("1")) {
                pilotMore.setVisibility(View.VISIBLE);
            } else {
                pilotMore.setVisibility(View.GONE);
            }
            pilotMore.setOnClickListener(view -> { NewsActivity.start(getContext(), res.getCtype(), res.getUrl(), res.getTitle());});
            itemView6.setVisibility(View.VISIBLE);
        } else {
            itemView6.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the middle advertisement banner. MidAdvRes itself is the list of items, so its size
     * decides whether the section shows.
     */
    public void midAdvView(MidAdvRes res) {
        if (res.size() > 0) {
            // With exactly one item the banner is locked, with no user swiping, nested scrolling
            // or auto play, so the single image stays in place.
            if (res.size() == 1) {
                middleBanner.setNestedScrollingEnabled(false);
                middleBanner.setAllowUserScrollable(false);
                middleBanner.setAutoPlayAble(false);
            }
            middleBanner.setAdapter((BGABanner.Adapter<ImageView, MidAdvResItem>) (banner, view, item, position) -> {
                ImageLoader.loadImage(view, "https://api.media.example/" + item.getWebimg());
            });
            // Unlike the other banners, no caption view is kept in sync here.
            middleBanner.setData(res, Arrays.asList("", "", ""));
            middleBanner.setDelegate((BGABanner.Delegate<ImageView, MidAdvResItem>) (banner, view, item, position) -> {
                // When reftype is "2", NewsActivity opens for ref with "list" and the item title.
                // Any other value, including empty, opens ref in WebActivity.
                if (!TextUtils.isEmpty(item.getReftype()) && item.getReftype().equals("2")) {
                    NewsActivity.start(getContext(), item.getRef(), "list", item.getTitle());
                } else {
                    WebActivity.start(getContext(), item.getRef());
                }
            });
            middleView.setVisibility(View.VISIBLE);
        } else {
            middleView.setVisibility(View.GONE);
        }
    }


    /**
     * Refills the horizontal attention list and its header. itemView3 is shown only for a
     * non-empty list, and the "itemView3" key must already be bound.
     */
    public void attentionView(AttentionRes res) {
        if (res.getList().size() > 0) {
            attentionAdapter.setData(res.getList());
            ImageLoader.loadImage(attentionImageTop, res.getIcon());
            attentionTitleTop.setText(res.getTitle());
            attentionTitleTop.setTextColor(Color.parseColor(res.getColor()));
            if (!TextUtils.isEmpty(res.getIsmore()) &&res.getIsmore().equals("1")){
                attentionMore.setVisibility(View.VISIBLE);
            }else {
                attentionMore.setVisibility(View.GONE);
            }
            attentionMore.setOnClickListener(view -> { NewsActivity.start(getContext(), res.getCtype(), res.getUrl(), res.getTitle());});
            itemView3.setVisibility(View.VISIBLE);
        } else {
            itemView3.setVisibility(View.GONE);
        }
    }

    /**
     * Same banner flow as fingerView for the heat point section, except that the more link follows
     * ismore and opens NewsActivity.
     */
    public void heatPoiView(HeatPoiRes res) {
        if (res.getList().size() > 0) {
            List<String> tip = new ArrayList<>();
            for (HeatPoiResItem item :
                    res.getList()) {
                tip.add(item.getTitle());

            }
            heatPoiBanner.setIndicatorVisibility(false);
            // Starts the caption at the first title. The page-change listener below keeps it in
            // step after that.
            heatPoiBannerTips.setText(tip.get(0));

            ImageLoader.loadImage(heatPoiImageTop, res.getIcon());
            heatPoiTitleTop.setText(res.getTitle());

            heatPoiBanner.setAdapter((BGABanner.Adapter<ImageView, HeatPoiResItem>) (banner, view, item, position) -> {
                ImageLoader.loadImage(view, "https://api.media.example/" + item.getWebimg());
            });
            heatPoiBanner.setData(res.getList(), Arrays.asList("", "", ""));
            heatPoiBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    heatPoiBannerTips.setText(tip.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Records the tapped item through HistoryData and opens it, using the same isref rule
            // and URL shape as fingerView.
            heatPoiBanner.setDelegate((BGABanner.Delegate<ImageView, HeatPoiResItem>) (banner, view, item, position) -> {
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("title", item.getTitle());
                    jsonData.put("webimg", item.getWebimg());
                    jsonData.put("isref", item.getIsref());
                    jsonData.put("ref", item.getRef());
                    jsonData.put("url", item.getUrl());
                    jsonData.put("newsid", item.getIndexid());
                } catch (JSONException ignored) {
                }
                HistoryData.setData(getContext(), item.getIndexid(), jsonData.toString());
                if (item.getIsref() != null && item.getIsref().equals("1")) {
                    WebActivity.start(getContext(), item.getRef());
                } else {
                    WebActivity.start(getContext(), "http://www.media.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                }
            });
            // The title color is set after the banner is wired, so an unparseable color throws
            // only after the banner is filled.
            heatPoiTitleTop.setTextColor(Color.parseColor(res.getColor()));
            if (!TextUtils.isEmpty(res.getIsmore()) && res.getIsmore().equals("1")) {
                heatPoiMore.setVisibility(View.VISIBLE);
            } else {
                heatPoiMore.setVisibility(View.GONE);
            }
            heatPoiMore.setOnClickListener(view -> { NewsActivity.start(getContext(), res.getCtype(), res.getUrl(), res.getTitle());});
            itemView5.setVisibility(View.VISIBLE);
        } else {
            itemView5.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the top banner from the list of top adverts, with rounded images and a caption that
     * tracks the current page. Taps open a news list or a web page, depending on reftype.
     */
    public void bannerView(HomeListTopAdv adv) {
        if (adv.size() > 0) {
            List<String> tip = new ArrayList<>();
            for (HomeListTopAdvItem item :
                    adv) {
                tip.add(item.getTitle());
            }
            banner.setIndicatorVisibility(false);
            bannerTips.setText(tip.get(0));
            // Each page image loads with a corner radius of 20. SetRadiusUtils then applies the
            // same value 20 to the banner itself.
            banner.setAdapter((BGABanner.Adapter<ImageView, HomeListTopAdvItem>) (banner1, view, model, position) -> {
                ImageLoader.loadRoundImage(view, "https://api.media.example/" + model.getWebimg(), 20);
            });
            SetRadiusUtils setRadiusUtils = new SetRadiusUtils();
            setRadiusUtils.setRadius(banner, 20);
            // Data is set after the adapter and radius, so the pages are built with both in place.
            banner.setData(adv, Arrays.asList("", "", ""));
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    bannerTips.setText(tip.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tap rule: reftype "2" opens NewsActivity with "list", and anything else opens ref in
            // WebActivity.
            banner.setDelegate((BGABanner.Delegate<ImageView, HomeListTopAdvItem>) (banner12, itemView, model, position) -> {
                if (!TextUtils.isEmpty(model.getReftype()) && model.getReftype().equals("2")) {
                    NewsActivity.start(getContext(), model.getRef(), "list", model.getTitle());
                } else {
                    WebActivity.start(getContext(), model.getRef());
                }
            });
            itemView1.setVisibility(View.VISIBLE);
        } else {
            itemView1.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the fast news list as plain child views. Each item gets a text-only row when webimg
     * is empty and an image row with a time otherwise. A tap on any row records the item through
     * HistoryData and opens it.
     */
    public void fastNewsView(FasNewsRes res) {
        if (res.getList().size() > 0) {
            // Removes rows from any earlier response, so a second call replaces the list instead
            // of appending to it.
            fastNewsRcy.removeAllViews();
            for (FasNewsItem item :
                    res.getList()) {
                View view;
                // An empty or null webimg selects the text-only row, which has no image and no
                // time view.
                if (TextUtils.isEmpty(item.getWebimg())) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_news, null);
                    TextView titleView = view.findViewById(R.id.fastNewTextView);
                    titleView.setText(item.getTitle());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject jsonData = new JSONObject();
                            try {
                                jsonData.put("title", item.getTitle());
                                jsonData.put("webimg", item.getWebimg());
                                jsonData.put("isref", item.getIsref());
                                jsonData.put("ref", item.getRef());
                                jsonData.put("url", item.getUrl());
                                jsonData.put("newsid", item.getIndexid());
                            } catch (JSONException ignored) {
                            }
                            HistoryData.setData(getContext(), item.getIndexid(), jsonData.toString());
                            if (item.getIsref() != null && item.getIsref().equals("1")) {
                                WebActivity.start(getContext(), item.getRef());
                            } else {
                                WebActivity.start(getContext(), "http://www.media.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                            }
                        }
                    });
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_news_img, null);
                    TextView timeView = view.findViewById(R.id.fastNewTextQuickTime);
                    TextView titleView = view.findViewById(R.id.fastNewTextView);
                    ImageView imageView = view.findViewById(R.id.fastNewQuickImage);
                    titleView.setText(item.getTitle());
                    // Loads the image with radius 10 and applies the same radius to the ImageView
                    // through SetRadiusUtils.
                    ImageLoader.loadRoundImage(imageView, "https://api.media.example/" + item.getWebimg(), 10);
                    SetRadiusUtils setRadiusUtils = new SetRadiusUtils();
                    setRadiusUtils.setRadius(imageView, 10);
                    // adddate must be a decimal number, or Long.parseLong throws
                    // NumberFormatException. The value is read as milliseconds since the epoch.
                    long stamp = Long.parseLong(item.getAdddate());
                    // Formats the time in the device's default time zone as a four-digit year,
                    // month and day joined by hyphens, then a 24-hour hour and minute.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(stamp));
                    timeView.setText(date);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject jsonData = new JSONObject();
                            try {
                                jsonData.put("title", item.getTitle());
                                jsonData.put("webimg", item.getWebimg());
                                jsonData.put("isref", item.getIsref());
                                jsonData.put("ref", item.getRef());
                                jsonData.put("url", item.getUrl());
                                jsonData.put("newsid", item.getIndexid());
                            } catch (JSONException ignored) {
                            }
                            HistoryData.setData(getContext(), item.getIndexid(), jsonData.toString());
                            if (item.getIsref() != null && item.getIsref().equals("1")) {
                                WebActivity.start(getContext(), item.getRef());
                            } else {
                                WebActivity.start(getContext(), "http://www.media.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
                            }
                        }
                    });
                }
                // Rows are appended in response order, below any added earlier in this same call.
                fastNewsRcy.addView(view);
            }
            ImageLoader.loadImage(fastNewsImageTop, res.getIcon());
            fastNewsTitleTop.setText(res.getTitle());
            fastNewsTitleTop.setTextColor(Color.parseColor(res.getColor()));
            if (!TextUtils.isEmpty(res.getIsmore()) &&res.getIsmore().equals("1")){
                fastNewsMore.setVisibility(View.VISIBLE);
            }else {
                fastNewsMore.setVisibility(View.GONE);
            }
            // Like the other sections, the more link opens a news list for the section's ctype,
            // URL and title, whatever its visibility.
            fastNewsMore.setOnClickListener(v -> { NewsActivity.start(getContext(), res.getCtype(), res.getUrl(), res.getTitle());});
            itemView2.setVisibility(View.VISIBLE);
        } else {
            itemView2.setVisibility(View.GONE);
        }
    }

    /**
     * One row of item_linear_layout. headView is the container that onBindViewHolder adds section
     * views into.
     */
    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        /**
         * Filled by LinearLayoutAdapter$ViewHolder_ViewBinding, which finds item_head_view in the
         * row as a LinearLayout.
         */
        @BindView(R.id.item_head_view)
        LinearLayout headView;

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }
    }

    /**
     * Returning the position gives each position its own view type. RecyclerView only reuses a
     * holder for the same view type, so a holder made for one position is never rebound to
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
