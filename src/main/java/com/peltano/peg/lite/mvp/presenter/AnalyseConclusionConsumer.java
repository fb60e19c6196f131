/*
 * Turns an analysis conclusion into a QuestionResultData2, publishes it as a sticky EventBus event
 * and then moves the presenter's view to state 10. RxJava calls accept, which only forwards to
 * onConclusion.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.event.QuestionResultData2;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnalyseConclusion;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class AnalyseConclusionConsumer implements Consumer<QuestionAnalyseConclusion> {
  /**
   * Presenter whose view is switched once the result has been posted.
   */
  final QuestionSubmitPresenter presenter;

  AnalyseConclusionConsumer(QuestionSubmitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(QuestionAnalyseConclusion conclusion) throws Exception {
    this.onConclusion(conclusion);
  }

  public void onConclusion(QuestionAnalyseConclusion conclusion) throws Exception {
    QuestionResultData2 result = new QuestionResultData2();
    result.setAdvise(conclusion.getAdvise());
    result.setAnalyseResult(conclusion.getAnalyseResult());
    result.setScore(conclusion.getScore());
    // Scheme fields are copied only when the conclusion carries a new scheme. Without one, the
    // advice, analysis text and score are still sent, and the scheme fields keep whatever the
    // QuestionResultData2 constructor leaves.
    if(conclusion.getNewScheme() != null) {
      result.setSchemeDesc(conclusion.getNewScheme().getSchemeDesc());
      result.setSchemeId(conclusion.getNewScheme().getSchemeId());
      result.setSchemeNum(conclusion.getNewScheme().getSchemeNum());
      result.setData(conclusion.getNewScheme().getData());
      result.setSchemePlaytime(conclusion.getNewScheme().getSchemePlaytime());
    }
    // Posted sticky so that a subscriber registering after this call still receives the latest
    // result. The post happens before the view state changes.
    EventBus.getDefault().postSticky(result);
    this.presenter.mRootView.showState(10);
  }
}
