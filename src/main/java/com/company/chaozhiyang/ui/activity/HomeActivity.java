/*
 * Hosts the main screen: a ViewPager of fragment pages driven by a four-item bottom navigation
 * bar, with pager and bar kept in step through page-change and item-selected callbacks. initView
 * reads a cached style color and a cached switch list. It tints the selected tab's icon and text
 * with that color and decides whether the message tab shows. initData builds the pages and inserts
 * the service page only when the switch entry for the installed version allows it; the same switch
 * check runs again whenever page 2 is selected. The activity also asks the server for the latest
 * version, opens screens for push message events and exits on a repeated back press.
 */
package com.company.chaozhiyang.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseFragmentAdapter;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ActivityStackManager;
import com.company.chaozhiyang.helper.DoubleClickHelper;
import com.company.chaozhiyang.helper.MsgEvent;
import com.company.chaozhiyang.http.bean.CheckversionRes;
import com.company.chaozhiyang.http.bean.JPushMsgEventRes;
import com.company.chaozhiyang.http.bean.ListSwitchRes;
import com.company.chaozhiyang.http.bean.ServerSwitch;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.permissions.OnPermission;
import com.company.chaozhiyang.permissions.Permission;
import com.company.chaozhiyang.permissions.XXPermissions;
import com.company.chaozhiyang.ui.dialog.UpdateDialog;
import com.company.chaozhiyang.ui.fragment.HomeFragment;
import com.company.chaozhiyang.ui.fragment.MineFragment;
import com.company.chaozhiyang.ui.fragment.VideoFragment;
import com.company.chaozhiyang.ui.fragment.serrv.SerrvFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页界面
 */
public class HomeActivity extends MyActivity implements ViewPager.OnPageChangeListener, OnPermission, BottomNavigationView.OnNavigationItemSelectedListener, LoginBlock.View {

    /**
     * 底部导航按钮
     */
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;
    /**
     * 对应的ViewPager
     */
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;

    Drawable placeholder;

    /**
     * Runs on the main thread for each posted MsgEvent: the extra is parsed as JSON, type "1"
     * opens the web page at its URL, type "2" opens the message list, and any other type does
     * nothing.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMsgSuccess(MsgEvent msgEvent){
        JPushMsgEventRes res=new Gson().fromJson(msgEvent.getExtra(),JPushMsgEventRes.class);

        if (res.getType().equals("1")) {
            WebActivity.start(getActivity(), res.getUrl());
        }else  if (res.getType().equals("2")){
            startActivity(MsgActivity.class);
        }
    }

    /**
     * Theme color parsed from the cached style as ARGB; 0 means no style was cached and leaves the
     * default tab icons and label colors untouched. A style of fully transparent black also parses
     * to 0 and so acts as no style.
     */
    int colorRes=0;
    @Override
    protected int getLayoutId() {

        return R.layout.activity_home;
    }

    /**
     * Holds the pages in the order home, video, optional service page, mine; the fragment it
     * reports as current receives scroll, key and activity-result callbacks.
     */
    private BaseFragmentAdapter<MyLazyFragment> mPagerAdapter;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards every scroll tick to whichever fragment the adapter reports as current.
        mPagerAdapter.getCurrentFragment().onPageScrolled();
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the bar in step with the pager; when a theme color is set, only the tab for the
        // new page gets the tinted icon and the other three get their off icons. Each case splits
        // colorRes into 8-bit channels, e.g. 0xFFFF3366 gives red 255, green 51, blue 102.
        switch (position) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                if (colorRes!=0){
                    Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_home);
                    BitmapDrawable bd = new BitmapDrawable(bitmap);
                    mBottomNavigationView.getMenu().getItem(0).setIcon(bd);
                    mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.tab_ico_found_off);
                    mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.tab_ico_message_off);
                    mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.tab_ico_me_off);
                    setHomeStyleItemTextColor();
                }
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                if (colorRes!=0){
                    Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_found);
                    BitmapDrawable bd = new BitmapDrawable(bitmap);
                    mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.tab_ico_home_off);
                    mBottomNavigationView.getMenu().getItem(1).setIcon(bd);
                    mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.tab_ico_message_off);
                    mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.tab_ico_me_off);
                    setHomeStyleItemTextColor();
                }
                break;
            case 2:
                // Page 2 is the service page only when initData added it, so the switch list is
                // checked again: if the entry for this version shows the service, the message tab
                // is selected, otherwise page 2 is the mine page and the mine tab is selected.
                boolean isHaveMenuMsg=false;
                // Any exception in this block, including a missing or unparsable cached list,
                // leaves isHaveMenuMsg false.
                try {
                    String packName  = getApplicationContext().getPackageName();
                    ACache aCache=ACache.get(this);
                    String strList=aCache.getAsString("ListSwitchRes");
                    ArrayList<ServerSwitch> list=new Gson().fromJson(strList,ListSwitchRes.class);
                    PackageInfo packInfo = getPackageManager().getPackageInfo(packName, 0);
                    //getPackageManager().getPackageInfo()是获取包信息 第一个参数是包名  第二个参数是获取的信息    0代表获取版本信息
                    int code = packInfo.versionCode;
                    String v = packInfo.versionName;

                    for (ServerSwitch serverSwitch : list) {
                        if (!TextUtils.isEmpty(serverSwitch.getVer())){
                            String _v=v+"."+code;
                            if (serverSwitch.getVer().equals(_v))   {
                                if (serverSwitch.getShowservice().equals("1")){
                                    // Any matching entry with showservice "1" is enough here;
                                    // later entries never reset the flag.
                                    isHaveMenuMsg=true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
                if (isHaveMenuMsg){
                    mBottomNavigationView.setSelectedItemId(R.id.home_message);
                    if (colorRes!=0){
                        Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_message);
                        BitmapDrawable bd = new BitmapDrawable(bitmap);
                        mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.tab_ico_home_off);
                        mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.tab_ico_found_off);
                        mBottomNavigationView.getMenu().getItem(2).setIcon(bd);
                        mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.tab_ico_me_off);
                        setHomeStyleItemTextColor();
                    }
                }else {
                    mBottomNavigationView.setSelectedItemId(R.id.home_me);
                    if (colorRes!=0){
                        Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_me);
                        BitmapDrawable bd = new BitmapDrawable(bitmap);
                        mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.tab_ico_home_off);
                        mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.tab_ico_found_off);
                        mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.tab_ico_message_off);
                        mBottomNavigationView.getMenu().getItem(3).setIcon(bd);
                        // Hiding the message item leaves three visible tabs while page 2 shows the
                        // mine page.
                        mBottomNavigationView.getMenu().getItem(2).setVisible(false);
                        setHomeStyleItemTextColor();
                    }
                }

                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.home_me);
                if (colorRes!=0){
                    Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_me);
                    BitmapDrawable bd = new BitmapDrawable(bitmap);
                    mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.tab_ico_home_off);
                    mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.tab_ico_found_off);
                    mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.tab_ico_message_off);
                    mBottomNavigationView.getMenu().getItem(3).setIcon(bd);
                    setHomeStyleItemTextColor();
                }

                break;

        }
    }

@Override
public void onPageScrollStateChanged(int state) {}
    @Override
    protected void initView(Bundle savedInstanceState) {

        // A cached style JSON supplies the theme color; with nothing cached colorRes stays 0 and
        // the whole block below is skipped, including the message-tab visibility check.
        ACache aCache=ACache.get(this);
        String style=aCache.getAsString("style");
        if (!TextUtils.isEmpty(style)){
            StyleRes styleRes=new Gson().fromJson(style,StyleRes.class);
          // Color.parseColor throws IllegalArgumentException for a color string it cannot read,
          // and nothing here catches it.
          colorRes=Color.parseColor(styleRes.getColor());
        }
        if (colorRes!=0){
            // The first screen shows page 0, so only the home icon starts tinted.
            Bitmap bitmap = changeDrawable((colorRes >> 16)&0xff,(colorRes >> 8)&0xff,(colorRes)&0xff,R.mipmap.tab_ico_home);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mBottomNavigationView.getMenu().getItem(0).setIcon(bd);
            mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.tab_ico_found_off);
            mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.tab_ico_message_off);
            mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.tab_ico_me_off);

            String strList=aCache.getAsString("ListSwitchRes");
            ArrayList<ServerSwitch> list=new Gson().fromJson(strList,ListSwitchRes.class);
            // No switch list is cached when the splash could not fetch it.
            if (list == null) list = new ListSwitchRes();
            boolean isHaveMenuMsg=false;
            //展示消息列表和我的列表
            try {
                String packName  = getApplicationContext().getPackageName();
                PackageInfo packInfo = getPackageManager().getPackageInfo(packName, 0);
                //getPackageManager().getPackageInfo()是获取包信息 第一个参数是包名  第二个参数是获取的信息    0代表获取版本信息
                int code = packInfo.versionCode;
                String v = packInfo.versionName;

                // Unlike the check in onPageSelected, each matching entry overwrites the flag, so
                // the last entry whose version key matches decides whether the message tab shows.
                for (ServerSwitch serverSwitch : list) {
                    if (!TextUtils.isEmpty(serverSwitch.getVer())){
                        String _v=v+"."+code;
                        if (serverSwitch.getVer().equals(_v))   {
                            if (serverSwitch.getShowservice().equals("1")){
                                isHaveMenuMsg=true;
                            }else {
                                isHaveMenuMsg=false;
                            }
                        }
                    }
                }
                if (isHaveMenuMsg){
                    mBottomNavigationView.getMenu().getItem(2).setVisible(true);
                }else {
                    mBottomNavigationView.getMenu().getItem(2).setVisible(false);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Label colors are only replaced when a theme color exists; otherwise the bar keeps
            // its default text colors.
            setHomeStyleItemTextColor();
        }



        mViewPager.addOnPageChangeListener(this);

        // Clearing the tint list makes the bar draw the icons' own pixels, so the color baked into
        // the bitmaps by changeDrawable stays visible instead of being replaced by the view's
        // tint.
        mBottomNavigationView.setItemIconTintList(null);

        // 添加导航按钮点击回调
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }
    /**
     * Recolors an icon to one solid color while keeping its shape: the matrix zeroes every RGB
     * input and adds the given channel values as constants, and the alpha row passes the source
     * alpha through. For example red 255, green 51, blue 102 turns every opaque pixel into that
     * color and leaves transparent pixels transparent; channel values are expected in 0 to 255.
     */
    public Bitmap changeDrawable(float red,float green,float blue,int id){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        float[] matrix = new float[]{
                0, 0, 0, 0, red,
                0, 0, 0, 0, green,
                0, 0, 0, 0, blue,
                0, 0, 0, 1, 0
        };
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        Paint paint = new Paint();
        //创建和bitmap一样大的图片
        Bitmap bmp2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp2);
        paint.setColorFilter(filter);
        // Drawing through the filtered paint writes the recolored pixels into the new ARGB_8888
        // bitmap and leaves the decoded source unchanged.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return  bmp2;
    }
    /**
     * Blocks the calling thread until Glide finishes loading the URL; on an execution or interrupt
     * failure the trace is printed and null is returned.
     */
    public Drawable getDrawableGlide(String url ) {
        Drawable drawable = null;
        try {
            drawable =  Glide.with(this)
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return drawable;
    }
    @Override
    protected void initData() {
       // The version check starts before the pages are built, and its result arrives later through
       // getDataSuccess or getDataFail.
       Getcheckversion();
        // 设置数据
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(VideoFragment.newInstance());

        ACache aCache=ACache.get(this);

        String strList=aCache.getAsString("ListSwitchRes");
        // Gson yields null for a missing cache entry, which the next line replaces with an empty
        // list so the loop runs zero times.
        ArrayList<ServerSwitch> list=new Gson().fromJson(strList,ListSwitchRes.class);
        // No switch list is cached when the splash could not fetch it.
        if (list == null) list = new ListSwitchRes();
        //展示消息列表和我的列表
        try {
            String packName  = getApplicationContext().getPackageName();

            PackageInfo packInfo = getPackageManager().getPackageInfo(packName, 0);

            //getPackageManager().getPackageInfo()是获取包信息 第一个参数是包名  第二个参数是获取的信息    0代表获取版本信息
            int code = packInfo.versionCode;

            String v = packInfo.versionName;

            // Each entry whose version key matches and whose showservice is "1" inserts a service
            // page between the video and mine pages; a matching entry with another value hides the
            // message tab.
            for (ServerSwitch serverSwitch : list) {
                if (!TextUtils.isEmpty(serverSwitch.getVer())){
                    String _v=v+"."+code;
                    if (serverSwitch.getVer().equals(_v))   {
                        if (serverSwitch.getShowservice().equals("1")){
                            mPagerAdapter.addFragment( SerrvFragment.newInstance());
                        }else {
                            mBottomNavigationView.getMenu().getItem(2).setVisible(false);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Without the service page, page 2 is the mine page, so the message tab is hidden.
        if (mPagerAdapter.getCount() == 2) {
            mBottomNavigationView.getMenu().getItem(2).setVisible(false);
        }


        // Mine is always appended last, so its index is 2 without a service page and 3 with one,
        // matching the two branches of case 2 in onPageSelected.
        mPagerAdapter.addFragment( MineFragment.newInstance());


        mViewPager.setAdapter(mPagerAdapter);
        // 限制页面数量
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
    }

    private void Getcheckversion(){
        // Passes this activity as the view, so the presenter reports back through getDataSuccess
        // and getDataFail.
        new Presenter(new Model(), this, SchedulerProvider.getInstance()).checkversion();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request and result pair is passed on to the current fragment.
        if (requestCode==10011&&resultCode==SortActivity.RESULT_SORTED){
            mPagerAdapter.getCurrentFragment().onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Builds a two-entry color list for the tab labels: checked items use colorRes and all others
     * the hint color. StateSet.NOTHING matches any state and ColorStateList takes the first
     * matching entry, so it has to stay last.
     */
    private void setHomeStyleItemTextColor(){
        ColorStateList mColorStateList;
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},   // 选中状态
                StateSet.NOTHING,    // 未选中状态
        };
        int[] colors = new int[]{
                colorRes,
                ContextCompat.getColor(this,R.color.textColorHint),
        };
        mColorStateList = new ColorStateList(states, colors);
        mBottomNavigationView.setItemTextColor(mColorStateList);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Moves the pager to the tab's page and animates only when the target is next to the
        // current page; choosing home from page 3, for example, jumps without a scroll. Returning
        // false for unknown items leaves the selection unchanged.
        switch (item.getItemId()) {

            case R.id.menu_home:
                mViewPager.setCurrentItem(0, mViewPager.getCurrentItem() == 1);
                break;
            case R.id.home_found:
                mViewPager.setCurrentItem(1, mViewPager.getCurrentItem() == 0 || mViewPager.getCurrentItem() == 2);
                break;
            case R.id.home_message:
                mViewPager.setCurrentItem(2, mViewPager.getCurrentItem() == 1 || mViewPager.getCurrentItem() == 3);
                break;
            case R.id.home_me:
                // The mine tab always targets page 3; with only three pages ViewPager clamps that
                // to the last page, which is the mine page.
                mViewPager.setCurrentItem(3, mViewPager.getCurrentItem() == 2 || mViewPager.getCurrentItem() == 4);
                break;
            default:
                return false;
        }
        return true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The current fragment sees the key first, and default handling runs only when it does not
        // consume the event.
        if (mPagerAdapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // When the helper reports a repeated press, the task moves to the background and 300 ms
        // later every tracked activity is finished and the process ends; a single press only shows
        // the exit hint.
        if (DoubleClickHelper.isOnDoubleClick()) {
            // 将任务栈移到后台
            moveTaskToBack(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 销毁掉所有的界面
                    ActivityStackManager.getInstance().finishAllActivities();
                    // 销毁进程
                    System.exit(0);
                }
            }, 300);
        } else {
            toast(getResources().getString(R.string.home_exit_hint));
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the pager listener, the adapter and the navigation listener before the base
        // teardown, so the views no longer hold callbacks into this activity.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();
    }

    @Override
    public void getDataSuccess(Object obj) {
        // Only a CheckversionRes is handled; any other result is ignored.
        if (obj instanceof CheckversionRes) {
        CheckversionRes checkversionRes = (CheckversionRes) obj;
        try {
                String packageVer = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                String replace = checkversionRes.getVer();
                // Compared segment by segment, numbers as numbers: "1.10" is newer than "1.9".
                if (compareVersion(replace, packageVer) > 0) {
                    // An isskip of 1 shows a dialog the user can dismiss; any other value shows a
                    // forced update with the same version, log and download URL.
                    if (checkversionRes.getIsskip()==1){
                        // Version code found, go upgrade
                        new UpdateDialog.Builder(this)
                                // 版本名
                                .setVersionName(checkversionRes.getVer())
                                // 文件大小
                                .setFileSize("")
                                // 是否强制更新
                                .setForceUpdate(false)
                                // 更新日志
                                .setUpdateLog(checkversionRes.getTitle())
                                // 下载地址
                                .setDownloadUrl(checkversionRes.getUrl())
                                .show();
                    }else {
                        // Version code found, go upgrade
                        new UpdateDialog.Builder(this)
                                // 版本名
                                .setVersionName(checkversionRes.getVer())
                                // 文件大小
                                .setFileSize("")
                                // 是否强制更新
                                .setForceUpdate(true)
                                // 更新日志
                                .setUpdateLog(checkversionRes.getTitle())
                                // 下载地址
                                .setDownloadUrl(checkversionRes.getUrl())
                                .show();
                    }


                }


        } catch (PackageManager.NameNotFoundException ignored) { }
    }

    }


    /**
     * Failures of the version check are dropped without any message, so the screen carries on as
     * if no update exists.
     */
    @Override
    public void getDataFail(Throwable throwable) {

    }

    /**
     * Returns a positive number when a is newer than b, a negative one when older and 0 when
     * equal. Missing trailing segments count as "0", so "1.2" equals "1.2.0"; segments of equal
     * length, or with non-digit characters, fall back to String.compareTo, e.g. "1.2a" against
     * "1.2b" gives a negative result.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            // Digit segments of different lengths: the longer is the larger number.
            int d = p.length() != q.length() && TextUtils.isDigitsOnly(p) && TextUtils.isDigitsOnly(q) ? p.length() - q.length() : p.compareTo(q);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * Requests the storage group, and the outcome comes back through hasPermission or noPermission
     * on this activity.
     */
    private void requestFilePermission() {
        // 申请存储卡的读写权限
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(this);
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {

    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // A permanent denial sends the user to the app's permission settings; a plain denial shows
        // a hint and asks again after 2 seconds, so each further denial prompts once more.
        if (never) {
            toast("没有权限访问文件，请手动授予权限");
            XXPermissions.gotoPermissionSettings(this, true);
        } else {
            toast("请先授予文件读写权限");
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestFilePermission();
                }
            }, 2000);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
