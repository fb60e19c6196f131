// Stand-in for the MVPArms framework: an MVP model, released when its presenter is.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
