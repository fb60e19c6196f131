/*
 * Handles the new-scheme query result and then finishes login. When data is present, it records a
 * pending new scheme in shared preferences and caches the current scheme as JSON under
 * "current_scheme_cache". Whether or not data arrived, it hides loading and calls onLoginSuccess.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的获取新方案数据处理类
 */
class NewSchemeConsumer implements Consumer<NewSchemeData> {
    final LoginActivityPresenter presenter;

    NewSchemeConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(NewSchemeData newSchemeData) throws Exception {
        handleNewScheme(newSchemeData);
    }

    public void handleNewScheme(NewSchemeData newSchemeData) throws Exception {
        // A null result skips all storage but still reaches the two final calls.
        if (newSchemeData != null) {
            if (newSchemeData.isHasNewScheme()) {
                // The state value 3 and the scheme number are written only when isHasNewScheme is
                // true. Otherwise the earlier values stay.
                DataHelper.setIntergerSF(presenter.application, "glass_new_scheme_state", 3);
                DataHelper.setStringSF(presenter.application, "glass_scheme_id_useing", String.valueOf(newSchemeData.getNewSchemeNum()));
            }
            // The current scheme is cached independently of the new-scheme flag, so it can be
            // stored even when there is no new scheme.
            if (newSchemeData.getCurrentScheme() != null) {
                String json = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(newSchemeData.getCurrentScheme());
                CacheHelper.get(presenter.application).put("current_scheme_cache", json);
            }
            k.a(presenter.TAG).a((Object) "获取新方案成功，并且有方案数据");
        }
        // This runs on every path through this method, so the screen always leaves its loading
        // state and login proceeds.
        presenter.mRootView.hideLoading();
        presenter.onLoginSuccess();
    }
}
