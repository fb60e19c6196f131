/*
 * Injects the questionnaire activity with its presenter and three adapter and divider pairs, one
 * pair each for QuestionAnswer, MultipleAnswerType and TimeAnswerType items. The constructor keeps
 * seven Dagger providers. injectMembers calls get() once on each provider, sets the presenter
 * through the base activity's helper, and then stores each adapter and divider in its field using
 * the static inject methods.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;
import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserQuestionActivityInjector implements MembersInjector<UserQuestionActivity> {
  private final Provider<UserQuestionPresenter> presenter;

  /**
   * Provides the QuestionAnswer adapter, which ends up in the activity's singleAdapter field.
   */
  private final Provider<BaseQuickAdapter<QuestionAnswer, BaseViewHolder>> questionAdapter;

  /**
   * All three divider providers share the type RecycleViewDivider, so only their position in the
   * constructor tells them apart; swapping two of these arguments would still compile.
   */
  private final Provider<RecycleViewDivider> questionDivider;

  /**
   * Provides the MultipleAnswerType adapter, which is stored in multipleAdapter.
   */
  private final Provider<BaseQuickAdapter<MultipleAnswerType, BaseViewHolder>> multipleAnswerAdapter;

  private final Provider<RecycleViewDivider> multipleAnswerDivider;

  /**
   * Provides the TimeAnswerType adapter, which is stored in timePeriodAdapter.
   */
  private final Provider<BaseQuickAdapter<TimeAnswerType, BaseViewHolder>> timeAnswerAdapter;

  private final Provider<RecycleViewDivider> timeAnswerDivider;

  /**
   * The create factory passes its arguments in the same order: presenter, then the question
   * adapter and divider, the multiple-answer adapter and divider, and the time adapter and
   * divider.
   */
  public UserQuestionActivityInjector(Provider<UserQuestionPresenter> presenter,
      Provider<BaseQuickAdapter<QuestionAnswer, BaseViewHolder>> questionAdapter,
      Provider<RecycleViewDivider> questionDivider,
      Provider<BaseQuickAdapter<MultipleAnswerType, BaseViewHolder>> multipleAnswerAdapter,
      Provider<RecycleViewDivider> multipleAnswerDivider,
      Provider<BaseQuickAdapter<TimeAnswerType, BaseViewHolder>> timeAnswerAdapter,
      Provider<RecycleViewDivider> timeAnswerDivider) {
    this.presenter = presenter;
    this.questionAdapter = questionAdapter;
    this.questionDivider = questionDivider;
    this.multipleAnswerAdapter = multipleAnswerAdapter;
    this.multipleAnswerDivider = multipleAnswerDivider;
    this.timeAnswerAdapter = timeAnswerAdapter;
    this.timeAnswerDivider = timeAnswerDivider;
  }

  public static MembersInjector<UserQuestionActivity> create(Provider<UserQuestionPresenter> presenter,
      Provider<BaseQuickAdapter<QuestionAnswer, BaseViewHolder>> questionAdapter,
      Provider<RecycleViewDivider> questionDivider,
      Provider<BaseQuickAdapter<MultipleAnswerType, BaseViewHolder>> multipleAnswerAdapter,
      Provider<RecycleViewDivider> multipleAnswerDivider,
      Provider<BaseQuickAdapter<TimeAnswerType, BaseViewHolder>> timeAnswerAdapter,
      Provider<RecycleViewDivider> timeAnswerDivider) {
    return new UserQuestionActivityInjector(presenter, questionAdapter, questionDivider, multipleAnswerAdapter, multipleAnswerDivider, timeAnswerAdapter, timeAnswerDivider);
  }

  @Override
  public void injectMembers(UserQuestionActivity instance) {
    // The presenter is set first. The other six fields follow in pairs, each adapter before its
    // divider.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    injectQuestionAdapter(instance, questionAdapter.get());
    injectQuestionDivider(instance, questionDivider.get());
    injectMultipleAnswerAdapter(instance, multipleAnswerAdapter.get());
    injectMultipleDivider(instance, multipleAnswerDivider.get());
    injectTimeAnswerAdapter(instance, timeAnswerAdapter.get());
    injectTimeDivider(instance, timeAnswerDivider.get());
  }

  /**
   * Static setters like this one are public, so a caller can set one field on an activity without
   * running the full injectMembers.
   */
  public static void injectQuestionAdapter(UserQuestionActivity instance,
      BaseQuickAdapter<QuestionAnswer, BaseViewHolder> questionAdapter) {
    instance.singleAdapter = questionAdapter;
  }

  /**
   * Sets singleDivider, the divider paired with the QuestionAnswer adapter.
   */
  public static void injectQuestionDivider(UserQuestionActivity instance,
      RecycleViewDivider questionDivider) {
    instance.singleDivider = questionDivider;
  }

  public static void injectMultipleAnswerAdapter(UserQuestionActivity instance,
      BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> multipleAnswerAdapter) {
    instance.multipleAdapter = multipleAnswerAdapter;
  }

  /**
   * The method is named MultipleDivider and the provider field multipleAnswerDivider, but both
   * feed the multipleDivider field.
   */
  public static void injectMultipleDivider(UserQuestionActivity instance,
      RecycleViewDivider multipleAnswerDivider) {
    instance.multipleDivider = multipleAnswerDivider;
  }

  public static void injectTimeAnswerAdapter(UserQuestionActivity instance,
      BaseQuickAdapter<TimeAnswerType, BaseViewHolder> timeAnswerAdapter) {
    instance.timePeriodAdapter = timeAnswerAdapter;
  }

  /**
   * Stores the divider used with the TimeAnswerType list in timePeriodDivider.
   */
  public static void injectTimeDivider(UserQuestionActivity instance,
      RecycleViewDivider timeAnswerDivider) {
    instance.timePeriodDivider = timeAnswerDivider;
  }
}
