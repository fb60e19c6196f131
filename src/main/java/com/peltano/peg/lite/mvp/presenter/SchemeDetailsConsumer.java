/*
 * Receives scheme details from an Rx stream and passes them unchanged to the scheme introduce
 * view's showScheme.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.functions.Consumer;

class SchemeDetailsConsumer implements Consumer
{
    final NewSchemeIntroducePresenter presenter;

    SchemeDetailsConsumer(NewSchemeIntroducePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // An emission that is not a SchemeDetailsDate fails this cast with ClassCastException
        // before the view is reached.
        onSchemeDetails((SchemeDetailsDate) o);
    }


    /**
     * 处理方案详情
     * @param schemeDetailsDate 方案详情
     */
    public void onSchemeDetails(SchemeDetailsDate schemeDetailsDate)throws Exception
    {

        presenter.mRootView.showScheme(schemeDetailsDate);
    }

}
