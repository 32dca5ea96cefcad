/*
 * Defers a page's setup until its first onResume, so in a pager that resumes only the page in
 * view, each page loads when first shown. onCreateView inflates and binds the layout and clears
 * the loaded flag; the first onResume after that registers for events and calls initView then
 * initData, and each later onResume calls onRestart. onDestroyView unregisters and unbinds, and a
 * view made again loads again from scratch. The host activity is captured in onAttach.
 */
package com.company.chaozhiyang.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.chaozhiyang.bar.TitleBar;
import com.company.chaozhiyang.other.EventBusManager;
import com.company.chaozhiyang.toast.ToastUtils;

/**
 * Base of the app's pages: inflates and binds the layout, and loads the page the first time it is
 * shown (initView, then initData); each later showing calls onRestart.
 */
public abstract class MyLazyFragment<A extends MyActivity> extends Fragment {
    private A mActivity;
    private View mRootView;
    private Unbinder mButterKnife;
    private TitleBar mTitleBar;
    /**
     * False from onCreateView until the first onResume; it tells the first load apart from later
     * showings.
     */
    private boolean mLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is checked against MyActivity at run time, so the page must be hosted by a
        // MyActivity.
        mActivity = (A) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset here so that a view recreated after onDestroyView runs initView and initData again
        // on its next resume.
        mLoaded = false;
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mButterKnife = ButterKnife.bind(this, mRootView);
        // A zero id, a missing view or a view that is not a TitleBar leaves getTitleBar null.
        if (getTitleBarId() != 0 && mRootView.findViewById(getTitleBarId()) instanceof TitleBar) {
            mTitleBar = mRootView.findViewById(getTitleBarId());
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration sits in the first-load branch, so it happens once per view, matching the
        // single unregister in onDestroyView.
        if (!mLoaded) {
            mLoaded = true;
            EventBusManager.register(this);
            initView();
            initData();
        } else {
            onRestart();
        }
    }

    @Override
    public void onDestroyView() {
        EventBusManager.unregister(this);
        if (mButterKnife != null) {
            mButterKnife.unbind();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /** The id of the layout's TitleBar, or 0 when the page has none. */
    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    /** The page is shown again after it was loaded. */
    protected void onRestart() {
    }

    /** The pager that hosts this page has scrolled. */
    public void onPageScrolled() {
    }

    /**
     * Returns false by default, meaning the page does not handle the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public A getBindingActivity() {
        return mActivity;
    }

    @Nullable
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void finish() {
        // Does nothing when the page is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
