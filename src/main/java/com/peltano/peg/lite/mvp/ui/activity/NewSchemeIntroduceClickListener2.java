/*
 * Sends debounced clicks to the same onViewClicked as NewSchemeIntroduceClickListener1, so that
 * method must branch on the View argument to tell the two controls apart.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSchemeIntroduceClickListener2 extends DebouncingOnClickListener {
    final NewSchemeIntroduceActivity_ViewBinding binding;
    final NewSchemeIntroduceActivity activity;

    NewSchemeIntroduceClickListener2(NewSchemeIntroduceActivity_ViewBinding binding, NewSchemeIntroduceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
