package com.peltano.peg.lite.app.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.jess.arms.mvp.IPresenter;
import com.peltano.peg.lite.R;

/**
 * The app's base for its device and helper fragments: the framework's MVP fragment, with swiping back
 * allowed unless a screen turns it off, and the move to the next screen in the main screen's content.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    /** Kept past detaching: a bind screen pops the bind screens, itself included, before showing the next one. */
    private FragmentActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            host = (FragmentActivity) context;
        }
    }

    public boolean isSwipeBackDisabled() {
        return false;
    }

    /**
     * Shows the fragment in the main screen's content; with needBack the change goes on the back
     * stack under "glass_bind_tree", the name the bind screens pop.
     */
    public void replaceFragment(Fragment fragment, boolean needBack) {
        FragmentActivity activity = getActivity() != null ? getActivity() : host;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_content, fragment);
        if (needBack) {
            transaction.addToBackStack("glass_bind_tree");
        }
        transaction.commitAllowingStateLoss();
    }
}
