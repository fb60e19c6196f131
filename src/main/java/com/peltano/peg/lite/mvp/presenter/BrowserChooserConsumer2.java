/*
 * Reacts to an Integer result by opening a browser chooser for a fixed web page, but only for some
 * channel codes.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.content.Intent;
import android.net.Uri;

class BrowserChooserConsumer2 implements io.reactivex.functions.Consumer<Integer> {
	final RegisterPresenter presenter;
	final String channelCode;

	BrowserChooserConsumer2(RegisterPresenter presenter, String channelCode) {
		this.presenter = presenter;
		this.channelCode = channelCode;
	}

	@Override
	public void accept(Integer responseData) throws Exception {
		// This is a substring test, so any code with 2008 anywhere in it qualifies. responseData
		// is not read, and a null channelCode would throw here.
		if (channelCode.contains("2008")) {
			Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.mm")), "请选择浏览器");
			com.jess.arms.utils.ArmsUtils.startActivity(intent);
		}
	}
}
