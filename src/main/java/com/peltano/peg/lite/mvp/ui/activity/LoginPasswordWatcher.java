/*
 * After each edit to the watched field, shows or hides mPasswordDelete, hides mPasswordTip when
 * there is text, and enables mLoginBtn or disables it when the field is emptied.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPasswordWatcher implements TextWatcher {
	
	final LoginActivityActivity activity;

	LoginPasswordWatcher(LoginActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable.toString().length() > 0) {
			// Example: password "a" with phone " " enables nothing, because the trimmed phone is
			// empty. The button is never disabled in this branch.
			if (activity.mLoginPhoneEdit.getText().toString().trim().length() > 0) {
				activity.mLoginBtn.setEnabled(true);
			}
			activity.mPasswordDelete.setVisibility(View.VISIBLE);
			activity.mPasswordTip.setVisibility(View.INVISIBLE);
		} else {
			activity.mPasswordDelete.setVisibility(View.INVISIBLE);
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
