/*
 * Passes each CityActiveInfo it receives, unchanged, to the view of JetLagSchemePresenter through
 * showCityActive.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;

import io.reactivex.functions.Consumer;

/** 时差方案-展示时差的行程 */
class JetLagSchemeDisplayConsumer implements Consumer<CityActiveInfo> {

    final JetLagSchemePresenter presenter;
    JetLagSchemeDisplayConsumer(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(CityActiveInfo cityActiveInfo) throws Exception {
        showInfo(cityActiveInfo);
    }

    public void showInfo(CityActiveInfo cityActiveInfo) throws Exception {
        // Requires presenter.mRootView to be set; if the view is null, a NullPointerException is
        // thrown into the stream.
        presenter.mRootView.showCityActive(cityActiveInfo);
    }
}
