/*
 * WebView client for TermServiceActivity. It stops the WebView from navigating when a link is
 * tapped, and it shows the activity's content view once a page finishes loading. The other
 * callbacks only call up to WebViewClient.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.b.a.k;

class TermServiceWebViewClient extends WebViewClient {

    final TermServiceActivity activity;

    TermServiceWebViewClient(TermServiceActivity activity){
        this.activity = activity;
    }

    // Links inside the page are not followed
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request) {
        // WebView calls this request-based overload from API 24 on, and the String overload on
        // older systems. Both return true, so on every version the WebView skips loading the URL
        // and nothing else loads it.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view,url,favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view,url);
        // The activity's content view is shown only from here, so it stays hidden until WebView
        // reports the page finished.
        activity.showContentView();
        // The finished URL is appended to a fixed message and passed to k.a.
        k.a((Object) ("webView加载完成了 url = "+url));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view,request,error);
    }
}
