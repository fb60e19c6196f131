/*
 * Ignores the emitted Integer and decides only from the url given at construction. When that url
 * contains "2008", it starts a chooser for a VIEW intent on a fixed web address.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.content.Intent;
import android.net.Uri;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 字符串包含2008时唤起浏览器选择器
 */
class BrowserChooserConsumer implements Consumer<Integer> {
    final LoginActivityPresenter presenter;
    final String url;

    BrowserChooserConsumer(LoginActivityPresenter presenter, String string) {
        this.presenter = presenter;
        this.url = string;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        showBrowserChooser(integer);
    }

    public void showBrowserChooser(Integer integer) throws Exception {
        // This is a substring test, so "2008" anywhere in the url matches. Otherwise nothing
        // happens.
        if (url.contains("2008")) {
            // Intent.createChooser asks the user to pick a handling app each time instead of using
            // a default.
            ArmsUtils.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.mm")), "请选择浏览器"));
        }
    }
}
