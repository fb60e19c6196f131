/*
 * Ties the detail activity's WebView to its loading state: when a page finishes, the activity's
 * loading indicator is hidden, and link navigations inside the page are refused so the view stays
 * on the page it loaded.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class QuestionMessageDetailWebViewClient extends WebViewClient {
    final QuestionMessageDetailActivity activity;

    QuestionMessageDetailWebViewClient(QuestionMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // If a load never reaches onPageFinished, this client does not call hideLoading, because
        // onReceivedError only defers to super.
        activity.hideLoading();
        com.b.a.k.a((Object) ("webView加载完成了 url = " + url));
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    // 拦截所有页面跳转
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return true;
    }

}
