/*
 * Runs the splash screen. After privacy consent it sends the welcome-ad, style and server-switch
 * requests, and also a password sign-in when a phone number is cached. Replies come back through
 * getDataSuccess or getDataFail and are told apart by type. Style, switch and login data are saved
 * in ACache. Only the welcome reply or a failure starts the countdown timer. Home is opened either
 * by a successful silent sign-in or by the countdown. Each path checks isFinishing, so only the
 * first one to arrive takes effect.
 */
package com.company.chaozhiyang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ListSwitchRes;
import com.company.chaozhiyang.http.bean.LoginPackage;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.bean.WelComeRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.fragment.PrivacyFragment;
import com.company.chaozhiyang.widget.CountdownButton;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;

import java.util.Timer;
import java.util.TimerTask;

/**
 *    desc   : 启动页
 */
public class LauncherActivity extends MyActivity implements Animation.AnimationListener, LoginBlock.View {

    @BindView(R.id.cv_launcher_countdown)
    CountdownButton cv_launcher_countdown;
    @BindView(R.id.launcher_activity_container_privacy)
    FrameLayout privacy_layout;
    @BindView(R.id.iv_launcher_bg)
    ImageView mImageView;
    Presenter presenter;
    /**
     * Length of the hold animation in milliseconds; the welcome reply replaces it with playsecond
     * × 1000.
     */
    private int ANIM_TIME = 5000;
    /** The splash timer, cancelled when the splash is destroyed. */
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar is hidden and the navigation bar made transparent so the splash image
        // fills the screen.
        getStatusBarConfig().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar().init();

    }

    /**
     * Re-runs initData in full, so every request below is sent again.
     */
    public void reInitData() {
        initData();
    }

    @Override
    protected void initData() {
        // When the privacy screen is shown in the container, nothing else runs; the container is
        // hidden only after this check passes.
        if (PrivacyFragment.openChinesePrivacy(this, R.id.launcher_activity_container_privacy)) {
            return;
        }
        privacy_layout.setVisibility(View.GONE);
        try {
            // All three requests share one presenter, and their replies may arrive in any order.
            presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
            presenter.welcomeAdv();
            presenter.style();
            presenter.serverSwitch();
            ACache aCache = ACache.get(this);
            // A silent sign-in is tried only when a phone number is cached; otherwise just the
            // three requests above go out.
            if (!TextUtils.isEmpty(aCache.getAsString("phone"))) {
                // The cached password is hashed with SHA-256 before it goes into the package.
                LoginPackage loginPackage = new LoginPackage(aCache.getAsString("phone"), Sha256.getSHA256(aCache.getAsString("userpass")));
                // The sign covers the action "login", version "1" and the package's JSON; the same
                // action and version go into the request.
                String sign = NetWorkManager.getSign("login", "1", new Gson().toJson(loginPackage));
                LoginPwdReq loginPwdReq = new LoginPwdReq("login", "1", loginPackage, sign);
                presenter.loginPwd(loginPwdReq);
            } else {
                Log.i("LauncherActivity", "web");
            }
        } catch (Exception e) {
            Log.i("LauncherActivity", "web" + e);
        }
    }

    private void initStartAnim() {
        // Alpha goes from 1 to 1, so the image never visibly changes; the animation only marks a
        // span of ANIM_TIME, and its listener callbacks do nothing.
        AlphaAnimation alpha = new AlphaAnimation(1.F, 1.F);
        alpha.setDuration(ANIM_TIME);
        alpha.setAnimationListener(this);
        mImageView.startAnimation(alpha);
    }


    @Override
    public void onAnimationStart(Animation animation) {
        // 空实现
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void getDataSuccess(Object o) {
        if (o instanceof WelComeRes) {
            try {
                WelComeRes welComeRes = (WelComeRes) o;
                // For example, playsecond "5" gives ANIM_TIME 5000.
                ANIM_TIME = Integer.parseInt(welComeRes.get(0).getPlaysecond()) * 1000;
                initStartAnim();
                ImageLoader.loadImage(mImageView, "https://api.vendor.example" + welComeRes.get(0).getWebimg());
                // With playsecond 5 and skipsecond 2, the timer fires after 3 s and starts a
                // 3-step countdown. If skipsecond is larger, the delay is negative and
                // Timer.schedule throws, so the catch below starts a fresh timer instead.
                startSplashTimer(Integer.parseInt(welComeRes.get(0).getPlaysecond()) - Integer.parseInt(welComeRes.get(0).getSkipsecond()));
            } catch (Exception e) {
                // Also covers an empty list or non-numeric seconds. startSplashTimer cancels any
                // timer already created, so only one stays pending.
                startSplashTimer(3);
            }

        } else if (o instanceof StyleRes) {
            StyleRes styleRes = (StyleRes) o;
            // Saved as JSON under "style" for later screens to read.
            ACache.get(this).put("style", new Gson().toJson(styleRes));
        } else if (o instanceof ListSwitchRes) {
            ListSwitchRes listSwitchRes = (ListSwitchRes) o;
            ACache.get(this).put("ListSwitchRes", new Gson().toJson(listSwitchRes));
        } else if (o instanceof LoginRes) {
            LoginRes loginRes = (LoginRes) o;
            ACache aCache = ACache.get(this);
            // The login fields are cached before home opens, so the next screen can read the
            // token.
            aCache.put("token", loginRes.getToken());
            aCache.put("Nickname", loginRes.getNickname());
            aCache.put("Userid", loginRes.getUserid());
            aCache.put("headimg", loginRes.getHeadimg());
            aCache.put("rndcode", loginRes.getRndcode());
            // If the countdown has already finished this activity, home is not opened a second
            // time.
            if (!isFinishing()) startActivityFinish(HomeActivity.class);
        }
    }

    @Override
    public void getDataFail(Throwable th) {
        // Without the welcome reply no timer runs: the splash then goes on after 3 seconds, as
        // it does for a reply it cannot read.
        if (timer == null) {
            startSplashTimer(3);
        }
    }

    //带请求时定时器
    public void startSplashTimer(final int delay) {
        // Runs on the Timer's own thread, so the UI work is posted back with runOnUiThread.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // the splash may already have gone home (silent sign-in)
                        if (isFinishing()) return;
                        // The view field can be null after unbinding; in that case home opens at
                        // once without a countdown.
                        if (cv_launcher_countdown != null) {
                            cv_launcher_countdown.setVisibility(View.VISIBLE);
                            cv_launcher_countdown.startCountdown(delay, new CountdownButton.OnCountdownListener() {
                                @Override
                                public void onCountdownFinished() {
                                    // Skipped if a silent sign-in already left for home while the
                                    // countdown was running.
                                    if (isFinishing()) return;
                                    startActivity(HomeActivity.class);
                                    LauncherActivity.this.finish();
                                }
                            });
                        } else {
                            startActivity(HomeActivity.class);
                            LauncherActivity.this.finish();
                        }

                    }
                });
            }
        };
        // Only one splash timer may be pending, so any earlier one is cancelled before a new one
        // replaces it.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The delay is in seconds and converted to milliseconds; a negative delay makes schedule
        // throw.
        timer.schedule(timerTask, delay * 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending task from posting home after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void initOrientation() {
        // 不使用屏幕方向
    }

    @Override
    public boolean isSupportSwipeBack() {
        // The splash cannot be closed by swiping.
        return false;
    }
}
