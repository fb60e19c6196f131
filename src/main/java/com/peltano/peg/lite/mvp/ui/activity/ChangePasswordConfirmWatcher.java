/*
 * Text watcher on the repeated-password field of ChangePasswordActivity. Only afterTextChanged
 * acts; the two other callbacks are empty.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ChangePasswordConfirmWatcher implements TextWatcher {

    final ChangePasswordActivity activity;

    ChangePasswordConfirmWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The repeated password's clear icon shows while the field has text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift when the
        // first character is typed or the last is deleted.
        activity.mPasswordDoubleDelete.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
