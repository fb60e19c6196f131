/*
 * Forwards each CityActiveInfo it receives to the view of JetLagSchemePresenter through
 * showCityActive, with no change to the data.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;

import io.reactivex.functions.Consumer;

/** 时差方案-展示时差的行程 */
class JetLagSchemeInfoConsumer implements Consumer<CityActiveInfo> {

    final JetLagSchemePresenter presenter;
    JetLagSchemeInfoConsumer(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(CityActiveInfo cityActiveInfo) throws Exception {
        showInfo(cityActiveInfo);
    }
    public void showInfo(CityActiveInfo cityActiveInfo) throws Exception {
        // presenter.mRootView must be non-null; otherwise the call throws a NullPointerException
        // into the stream.
        presenter.mRootView.showCityActive(cityActiveInfo);
    }
}
