package com.peltano.peg.lite.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The app's base for its device and helper fragments: the framework's MVP fragment, with swiping back
 * allowed unless a screen turns it off.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    public boolean isSwipeBackDisabled() {
        return false;
    }
}
