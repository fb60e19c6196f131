/*
 * Routes the result of a third-party authorization to the login activity's presenter. On success
 * it hands over the returned key/value map for a WeChat login, on failure the throwable's message,
 * and it ignores start and cancel.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

//第三方SDK登录回调监听
class LoginAuthListener implements UMAuthListener {
	
	final LoginActivityActivity activity;

	LoginAuthListener(LoginActivityActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(SHARE_MEDIA platform) {
	
	}
	
	@Override
	public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
		// With no presenter on the activity, the result is dropped without any feedback.
		if (activity.mPresenter != null) {
			activity.mPresenter.loginWithWeChat(data);
		}
	}
	
	@Override
	public void onError(SHARE_MEDIA platform, int action, Throwable t) {
		if (activity.mPresenter != null) {
			activity.mPresenter.onAuthError(t.getMessage());
		}
	}
	
	@Override
	public void onCancel(SHARE_MEDIA platform, int action) {
	
	}
}
