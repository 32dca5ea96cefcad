package com.company.chaozhiyang.helper;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView降后台挂起,节约
 * 使用者将这些方法添加到与WebView相关联的Activity中
 * void WebView.onPause()  当前WebView所依附的APP不可见时，内核处于休眠状态, 将以下代码添加到onPause中
 * void WebView.pauseTimers()  在后台播放声音、视频等WebView所依附的Activity点击了关闭按钮 处理方式: 这个事件可能会在 WebView 被重新具现时再用到，请不要再被暂停的 WebView 中执行任何的 JavaScript 。
 * void WebView.onResume() 与onPause对应
 * void WebView.resumeTimers() 与pauseTimers对应
 */
public final class WebViewLifecycleUtils {
    /**
     * Resumes this view and the timers; resumeTimers() acts on every WebView in the process, not
     * just this one.
     */
    public static void onResume(WebView webView) {
        webView.onResume();
        webView.resumeTimers();
    }
    /**
     * pauseTimers() also pauses the timers of every other WebView in the process.
     */
    public static void onPause(WebView webView) {
        webView.onPause();
        webView.pauseTimers();
    }
    /**
     * The view is removed from its parent before destroy(); a WebView with no parent is left
     * untouched and not destroyed.
     */
    public static void onDestroy(WebView webView) {
        if (null != webView && webView.getParent() != null) {
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.clearHistory();
            webView.stopLoading();
            // Loading a blank page before detaching the clients leaves the view on empty content
            // when destroy() runs.
            webView.loadUrl("about:blank");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
