// Stand-in for the MVPArms framework: an MVP presenter, released when its view is.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
