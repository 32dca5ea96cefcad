/*
 * Shows three entries, payment_serrv, breaking_serrv and office_hall_serrv, and lets only a user
 * with a cached user id open them. initView tints the title bar, the root layout and the status
 * bar from a style JSON held in ACache. initData starts two presenter requests whose replies
 * arrive in getDataSuccess and fill the officehallRes and tollhallRes fields. onResume rereads the
 * user id each time the fragment comes back to the front, so onClick sees a login made in another
 * screen. The two web entries open only after their reply has arrived and holds a non-empty URL;
 * until then a tap does nothing.
 */
package com.company.chaozhiyang.ui.fragment.serrv;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.DarkThemeUtil;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.bean.officehallRes;
import com.company.chaozhiyang.http.bean.tollhallRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.CopyActivity;
import com.company.chaozhiyang.ui.activity.SerrvAcy.BreakingActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.google.gson.Gson;

public class SerrvFragment extends MyLazyFragment<CopyActivity> implements LoginBlock.View {


    @BindView(R.id.payment_serrv)
    TextView payment_serrv;
    @BindView(R.id.breaking_serrv)
    TextView breaking_serrv;
    @BindView(R.id.office_hall_serrv)
    TextView office_hall_serrv;
    @BindView(R.id.serrv_layout)
    RelativeLayout serView;
    Presenter presenter;
    ACache aCache;
    String Userid;



    /**
     * Each case checks Userid first. When it is null or empty, the case shows a toast asking the
     * user to register first and returns, so no screen opens.
     */
    @OnClick({R.id.payment_serrv,R.id.breaking_serrv,R.id.office_hall_serrv})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.payment_serrv:
                if (TextUtils.isEmpty(Userid)){
                    toast("请先注册");
                    return;
                }
                // tollhallRes stays null until the tollhall reply succeeds. A tap before then, or
                // a reply with an empty URL, is silently ignored.
                if (tollhallRes!=null){
                    if (!TextUtils.isEmpty(tollhallRes.getUrl())) {
                        WebActivity.start(getContext(), tollhallRes.getUrl());
                    }
                }
                break;
            case R.id.breaking_serrv:
                if (TextUtils.isEmpty(Userid)){
                    toast("请先注册");
                    return;
                }
                startActivity(BreakingActivity.class);
                break;
            case R.id.office_hall_serrv:
                if (TextUtils.isEmpty(Userid)){
                    toast("请先注册");
                    return;
                }
                // Follows the same rule as the payment entry, but uses the officehall reply.
                if (officehallRes!=null){
                    if (!TextUtils.isEmpty(officehallRes.getUrl())) {
                        WebActivity.start(getContext(), officehallRes.getUrl());
                    }
                }

                break;
        }
    }


    public static SerrvFragment newInstance() {
        return new SerrvFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_serrv;
    }

    @Override
    protected void initView() {
        // When the style entry is absent or empty, the colours from the layout stay as they are.
        String style = ACache.get(getBindingActivity()).getAsString("style");
        if (!TextUtils.isEmpty(style)){
            Gson gson=new Gson();
            StyleRes styleRes=gson.fromJson(style,StyleRes.class);
            // A grayscale value of 1 skips all tinting. Any other value applies the one colour
            // string to the title bar, the layout background and the status bar. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if (styleRes.getGrayscale()!=1) {
                FrameLayout titleBar = super.getTitleBar();
                if (titleBar != null) {
                    titleBar.setBackgroundColor(Color.parseColor(styleRes.getColor()));
                }
                serView.setBackgroundColor(Color.parseColor(styleRes.getColor()));
                DarkThemeUtil.setStatusBarColorWhenDarkSite(getBindingActivity(),Color.parseColor(styleRes.getColor()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is read here rather than in initView so that it is refreshed every time the
        // fragment resumes, for example after the user registers elsewhere.
        aCache=ACache.get(getBindingActivity());
        Userid=aCache.getAsString("Userid");
    }

    @Override
    protected void initData() {
         // The two requests run independently. Each reply comes back through getDataSuccess and is
         // told apart by its class, so the order in which they arrive does not matter.
         presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
         presenter.officehall();
         presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
         presenter.tollhall();
    }
    officehallRes officehallRes;
    tollhallRes tollhallRes;
    /**
     * Stores whichever reply arrives and ignores any other type. A later reply of the same type
     * replaces the earlier one.
     */
    @Override
    public void getDataSuccess(Object data) {
        if (data instanceof officehallRes){
            officehallRes = (officehallRes) data;
        }else if (data instanceof tollhallRes){
            tollhallRes = (tollhallRes) data;
        }
    }

    /**
     * A failure leaves the matching reply null, so its entry stays inert.
     */
    @Override
    public void getDataFail(Throwable e) {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }
}
