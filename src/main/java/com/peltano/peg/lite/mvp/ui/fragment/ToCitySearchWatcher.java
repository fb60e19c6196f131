/*
 * Sends each edit of the arrival search field to the presenter as a plain string, once the edit is
 * applied. The two earlier TextWatcher callbacks do nothing.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the arrival city list by the text typed into its search field.
 */
class ToCitySearchWatcher implements TextWatcher {

    /**
     * The fragment whose mPresenter field is read again on every edit, so the watcher always
     * reaches the fragment's current presenter.
     */
    final AddStrokeFragment fragment;

    ToCitySearchWatcher(AddStrokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // While mPresenter is null the edit is dropped, not queued, so the list is filtered only
        // by the edits that come after.
        if (fragment.mPresenter != null) {
            fragment.mPresenter.filterToCities(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
