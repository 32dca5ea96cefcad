/*
 * Shows a web page from the "url" extra in a WebView with JavaScript and DOM storage on, putting
 * each page's title in the title bar. Back steps through the page history before leaving, a
 * WebEvent reloads the page, and the WebView is resumed, paused and destroyed along with the
 * activity.
 */
package com.company.chaozhiyang.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.WebEvent;
import com.company.chaozhiyang.helper.WebViewLifecycleUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** An article or web page, with the page's title in the title bar and back through its history. */
public class WebActivity extends MyActivity {
    public static final String URL = "url";

    @BindView(R.id.wv_web_content)
    WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_web_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A WebViewClient keeps followed links inside this WebView instead of opening another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (getTitleBar() != null) {
                    getTitleBar().setTitle(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads whatever start() put in the extra.
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    /** Something the page shows has changed elsewhere in the app: load it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgSuccess(WebEvent event) {
        mWebView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; the activity handles it only on the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The WebView is resumed after the activity, and paused and destroyed before it.
        super.onResume();
        WebViewLifecycleUtils.onResume(mWebView);
    }

    @Override
    protected void onPause() {
        WebViewLifecycleUtils.onPause(mWebView);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        WebViewLifecycleUtils.onDestroy(mWebView);
        super.onDestroy();
    }
}
