/*
 * Unwraps a SchemeDetailsDate into its SchemeBean for an Rx chain, turning a missing scheme into
 * an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.functions.Function;

class SleepModeSchemeMapper implements Function<SchemeDetailsDate, SchemeBean> {


    final SleepModePresenter presenter;

    SleepModeSchemeMapper(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SchemeBean apply(SchemeDetailsDate schemeDetailsDate) throws Exception {
        return extractScheme(schemeDetailsDate);
    }


    public SchemeBean extractScheme(SchemeDetailsDate date) throws Exception {
        // Throwing here sends a null scheme down the stream's error path instead of to a
        // downstream consumer. RxJava 2 would also reject a null returned from a map function.
        if (date.getScheme() == null) {
            throw new NullPointerException("无方案详情数据");
        }
        return date.getScheme();
    }




}
