/*
 * Keeps the login button and the phone delete and tip views in step with the watched field after
 * each edit.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneWatcher implements TextWatcher {
	
	final LoginActivityActivity activity;

	LoginPhoneWatcher(LoginActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable.toString().length() > 0) {
			// Either credential field is enough. For example, phone "1", password "" and
			// verification "12" enable login. Both fields are trimmed, but the phone length check
			// is not.
			if (activity.mLoginPasswordEdit.getText().toString().trim().length() > 0 || activity.mLoginVerificationEdit.getText().toString().trim().length() > 0) {
				activity.mLoginBtn.setEnabled(true);
			}
			activity.mPhoneDelete.setVisibility(View.VISIBLE);
			activity.mPhoneTip.setVisibility(View.INVISIBLE);
		} else {
			activity.mPhoneDelete.setVisibility(View.INVISIBLE);
			// An empty phone always disables login, even when a password or code is present.
			activity.mLoginBtn.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
