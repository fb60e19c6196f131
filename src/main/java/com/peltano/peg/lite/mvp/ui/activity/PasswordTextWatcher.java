package com.peltano.peg.lite.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    PasswordTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * The password field shows its clear button while it has text.
     * Register is enabled once the other two fields have trimmed text too, and disabled when
     * this field is emptied.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            if (activity.mRegisterPhoneEdit.getText().toString().trim().length() > 0 && activity.mPhoneVerificationEdit.getText().toString().trim().length() > 0) {
                activity.mRegisterBtn.setEnabled(true);
            }
            activity.mPasswordDelete.setVisibility(View.VISIBLE);
        } else {
            activity.mPasswordDelete.setVisibility(View.INVISIBLE);
            activity.mRegisterBtn.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
