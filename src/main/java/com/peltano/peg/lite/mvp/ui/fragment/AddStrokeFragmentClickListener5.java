/*
 * Click handler that relays clicks the debouncing base class accepts to
 * AddStrokeFragment.onViewClicked, passing the view so the fragment can choose the action.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStrokeFragmentClickListener5 extends DebouncingOnClickListener {

    /**
     * The binding is stored; doClick uses only the fragment reference.
     */
    final AddStrokeFragment_ViewBinding binding;
    final AddStrokeFragment fragment;

    AddStrokeFragmentClickListener5(AddStrokeFragment_ViewBinding binding, AddStrokeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
