/*
 * After each edit to the watched field, updates the login controls: it shows or hides mCodeDelete,
 * hides mPasswordTip, and enables or disables mLoginBtn.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginCodeWatcher implements TextWatcher {
	
	final LoginActivityActivity activity;

	LoginCodeWatcher(LoginActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable.toString().length() > 0) {
			// Only the phone text is trimmed, so a code of a single space counts as entered. With
			// a blank phone, the button keeps whatever state it already had.
			if (activity.mLoginPhoneEdit.getText().toString().trim().length() > 0) {
				activity.mLoginBtn.setEnabled(true);
			}
			activity.mCodeDelete.setVisibility(View.VISIBLE);
			activity.mPasswordTip.setVisibility(View.INVISIBLE);
		} else {
			activity.mCodeDelete.setVisibility(View.INVISIBLE);
			// Clearing this field always disables login, whatever the phone field holds.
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
