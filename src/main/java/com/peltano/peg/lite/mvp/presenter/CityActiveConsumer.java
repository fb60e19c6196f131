package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class CityActiveConsumer implements Consumer<CityActiveInfo> {
  final AddStrokePresenter presenter;

  CityActiveConsumer(AddStrokePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(CityActiveInfo info) throws Exception {
    this.onCityActive(info);
  }

  /**
   * Reads pendingText at call time and passes it with key "glass_plan_id" before clearing cities.
   * The info is posted sticky so later subscribers still get it.
   */
  public void onCityActive(CityActiveInfo info) throws Exception {
    com.jess.arms.utils.DataHelper.setStringSF(this.presenter.application, "glass_plan_id", this.presenter.pendingText);
    this.presenter.mRootView.clearCities();
    EventBus.getDefault().postSticky(info);
  }
}
