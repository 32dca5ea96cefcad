/*
 * Runs the shared setup of every screen in onCreate in a fixed order: orientation, the layout from
 * getLayoutId, view binding, title bar lookup, event registration, then the subclass's initView
 * and initData. The TitleBar found under getTitleId gets this activity as its listener, so its
 * back view calls onBackPressed and its right view calls onRightClick. onDestroy undoes the
 * registration and the binding. Small helpers start screens, show toasts and post work to the main
 * thread.
 */
package com.company.chaozhiyang.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.chaozhiyang.bar.TitleBar;
import com.company.chaozhiyang.other.EventBusManager;
import com.company.chaozhiyang.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's screens: sets the layout, binds its views, wires the title bar, registers a
 * screen that subscribes to events, then runs initView and initData.
 */
public abstract class MyActivity extends AppCompatActivity implements TitleBar.OnTitleBarListener {
    /**
     * One Handler on the main looper shared by all screens; runnables given to postDelayed run on
     * the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private Unbinder mButterKnife;
    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView; the default locks the screen to portrait, and
        // subclasses may override initOrientation.
        initOrientation();
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks the annotated views up in the layout
        // just set.
        mButterKnife = ButterKnife.bind(this);
        // The id and type checks skip the wiring when the id is 0, absent from the layout or names
        // a view that is not a TitleBar, and getTitleBar then returns null.
        if (getTitleId() != 0 && findViewById(getTitleId()) instanceof TitleBar) {
            mTitleBar = findViewById(getTitleId());
            mTitleBar.setOnTitleBarListener(this);
        }
        // Registration comes before initView, and onDestroy unregisters before it unbinds the
        // views.
        EventBusManager.register(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    /** The id of the layout's TitleBar, or 0 when the screen has none. */
    protected abstract int getTitleId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void initOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isSupportSwipeBack() {
        return false;
    }

    public ImmersionBar getStatusBarConfig() {
        // Made on the first call and reused after, so every caller configures the same
        // ImmersionBar.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        return mImmersionBar;
    }

    @Nullable
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public MyActivity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityFinish(Class<? extends Activity> clazz) {
        // The new screen is started before this one finishes.
        startActivity(clazz);
        finish();
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(Object object) {
        ToastUtils.show(object);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    protected void onDestroy() {
        EventBusManager.unregister(this);
        if (mButterKnife != null) {
            mButterKnife.unbind();
        }
        super.onDestroy();
    }
}
