/*
 * Forwards clicks on its bound view to the activity's onViewClicked; the ButterKnife debouncing
 * base ignores clicks that arrive before the previous one is handled, so doClick fires once per
 * burst.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSchemeIntroduceClickListener1 extends DebouncingOnClickListener {
    final NewSchemeIntroduceActivity_ViewBinding binding;
    final NewSchemeIntroduceActivity activity;

    NewSchemeIntroduceClickListener1(NewSchemeIntroduceActivity_ViewBinding binding, NewSchemeIntroduceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
