/*
 * Runs as an Rx Action that copies every key of presenter.cityIdMap into presenter.cityNames.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的城市列表Action类
 */
class AddStrokeAction implements Action {
    final AddStrokePresenter presenter;

    AddStrokeAction(AddStrokePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // This appends rather than replaces, so if cityNames is a list, a second run adds each key
        // again.
        presenter.cityNames.addAll(presenter.cityIdMap.keySet());
    }
}
