/*
 * Stores the scheme result in preferences and in the cache, then hides the loading view and shows
 * login success. These last two steps run even when the result is null.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

class RegisterSchemeConsumer implements Consumer<Object> {
    final RegisterPresenter presenter;

    RegisterSchemeConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        onSchemeLoaded((NewSchemeData) value);
    }

    public void onSchemeLoaded(NewSchemeData it) throws Exception {
        if (it != null) {
            // For example, a new scheme numbered 7 stores state 3 and the string "7" as the in-use
            // scheme id.
            if (it.isHasNewScheme()) {
                DataHelper.setIntergerSF(presenter.application, "glass_new_scheme_state", 3);
                DataHelper.setStringSF(presenter.application, "glass_scheme_id_useing", String.valueOf(it.getNewSchemeNum()));
            }
            if (it.getCurrentScheme() != null) {
                // The current scheme is cached as JSON using the app component's Gson, whether or
                // not the new-scheme flag is set.
                String json = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(it.getCurrentScheme());
                CacheHelper.getInstance(presenter.application).put("current_scheme_cache", json);
            }
        }
        presenter.mRootView.hideLoading();
        presenter.showLoginSuccess();
    }
}
