/*
 * Runs a questionnaire screen: the presenter calls back through QuestionContract.View2 with
 * progress, page and one problem at a time, and the activity inflates a single-choice,
 * multiple-choice or time-period view into the content frame, reusing injected adapters and
 * dividers. Two stacked cards, tracked as primary and secondary and exchanged by swapCards, move
 * with the content frame; initCardPositions sets their start offsets on first window focus, and
 * playEnterAnimation eases them back. Option clicks and next buttons go to separate listener
 * classes that are each given this activity, while the package-private helpers read answer flags
 * and open the time picker. Finished responses go to QuestionSubmitActivity and this screen then
 * finishes; onDestroy cancels the stored animators.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.animation.CubicBezierInterpolator;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.component.UserQuestionComponent;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.PickerData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;
import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class UserQuestionActivity extends BaseActivity<UserQuestionPresenter> implements QuestionContract.View2 {

    @BindView(R.id.user_question_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.user_question_current_topic)
    TextView mCurrentTopic;
    @BindView(R.id.user_question_content)
    FrameLayout mQuestionContent;
    @BindView(R.id.user_question_back_tv)
    TextView mBackTv;
    @BindView(R.id.user_question_first_card)
    LinearLayout mFirstCard;
    @BindView(R.id.user_question_second_card)
    LinearLayout mSecondCard;
    @BindView(R.id.user_question_card)
    LottieAnimationView mCardAnimation;

    /**
     * Point at whichever of mFirstCard and mSecondCard is currently in front and behind; initData
     * seeds them and swapCards exchanges them.
     */
    LinearLayout primaryCard;
    LinearLayout secondaryCard;
    /**
     * Holds the most recently inflated problem view; showProblem adds it to mQuestionContent after
     * one of the add*SubjectView methods replaces it.
     */
    private View questionView;

    /**
     * A fresh manager is made for each inflated list, because a RecyclerView layout manager cannot
     * be attached to two RecyclerViews.
     */
    RecyclerView.LayoutManager singleLayoutManager;
    RecyclerView.LayoutManager multipleLayoutManager;
    RecyclerView.LayoutManager timePeriodLayoutManager;
    @Inject
    @Named("single")
    RecycleViewDivider singleDivider;
    @Inject
    @Named("multiple")
    RecycleViewDivider multipleDivider;
    @Inject
    @Named("time_period")
    RecycleViewDivider timePeriodDivider;
    @Inject
    @Named("time_period")
    BaseQuickAdapter<TimeAnswerType, BaseViewHolder> timePeriodAdapter;
    @Inject
    @Named("multiple")
    BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> multipleAdapter;
    @Inject
    @Named("single")
    BaseQuickAdapter<QuestionAnswer, BaseViewHolder> singleAdapter;

    /**
     * Wheel columns for the picker built in showPickerDialog; a column the data lacks is null.
     */
    List<String> firstPickerItems;
    List<String> secondPickerItems;
    List<String> thirdPickerItems;

    /**
     * Guards initCardPositions so later focus changes, such as returning from a dialog, do not
     * reset card positions mid-flow.
     */
    private boolean initialLayoutDone;
    /**
     * Built in initData with control points (0.42, 0, 0.58, 1), the standard ease-in-out curve,
     * and shared by both card animation methods.
     */
    CubicBezierInterpolator cardInterpolator;
    /**
     * Created in initData so cancelAnimators never meets null, then replaced by animateContentOut
     * on each run; the field keeps only the latest set for onDestroy to cancel.
     */
    AnimatorSet contentHideSet;
    AnimatorSet extraAnimatorSet;
    ObjectAnimator backButtonAnimator;

    /**
     * Both back controls route here; clicks are ignored while no presenter has been injected.
     */
    @OnClick({R.id.user_question_back_iv, R.id.user_question_back_tv})
    public void onViewClicked(View view) {
        if (mPresenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_question_back_iv:
                onBackPressed();
                break;
            case R.id.user_question_back_tv:
                // The text control fades itself out rather than closing the screen; false is
                // passed on to the toggle listener.
                this.fadeOutBackButton(false);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserQuestionComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first card starts in front; swapCards toggles from this pairing.
        primaryCard = mFirstCard;
        secondaryCard = mSecondCard;
        contentHideSet = new AnimatorSet();
        extraAnimatorSet = new AnimatorSet();
        backButtonAnimator = new ObjectAnimator();
        // Page 0 hides the back text control before any question arrives.
        this.showPage(0);
        cardInterpolator = new CubicBezierInterpolator(0.42f, 0, 0.58f, 1);
        if (mPresenter != null) {
            // Asks the presenter for questions; the results come back through showProgress,
            // showPage and showProblem.
            mPresenter.loadQuestions(1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int api = Build.VERSION.SDK_INT;
        // Light status bar mode, which draws dark icons, is only available from API 23, so older
        // devices get a solid colored bar instead of a transparent one.
        if (api >= Build.VERSION_CODES.M) {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.transparent), 0);
        } else {
            StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.FF28C7AB), 0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window first gains focus after layout, so card width and height are real values when
        // initCardPositions sets pivots from them.
        if (hasFocus && !this.initialLayoutDone) {
            this.initialLayoutDone = true;
            this.initCardPositions();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress(int currentTopic, int totalTopic) {
        mCurrentTopic.setText(currentTopic + "/" + totalTopic);
        int progress = (currentTopic * 100) / totalTopic;
        mProgressBar.setProgress(progress);
    }

    @Override
    public void showProblem(QuestionProblem testList, boolean isLast) {
        // Old content is cleared first so only one problem view is ever shown.
        mQuestionContent.removeAllViews();
        // Types 1 and 5 share the single-choice layout, 2 is multiple choice, and 3 and 4 use the
        // time-period layout.
        switch (testList.getType()) {
            case 1:
            case 5:
                addSingleSubjectView(testList, isLast);
                break;
            case 2:
                addMultipleSubjectView(testList, isLast);
                break;
            case 3:
            case 4:
                addTimePeriodSubjectView(testList, isLast);
        }
        if (questionView != null) {
            mQuestionContent.addView(questionView);
        }
    }

    @Override
    public void showPage(int currentPage) {
        // On later pages the back text control takes part in layout but starts fully transparent;
        // on page 0 it is hidden and still keeps its space.
        if (currentPage > 0) {
            mBackTv.setVisibility(View.VISIBLE);
            mBackTv.setAlpha(0f);
        } else {
            mBackTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void playEnterAnimation() {
        // Each target is eased from the offsets that initCardPositions set back to its resting
        // place over 400 ms, all three at once: content and first card go from 60 dp down to 0 and
        // fade fully in.
        ObjectAnimator contentOutY = ObjectAnimator.ofFloat(mQuestionContent, "translationY",
                mQuestionContent.getTranslationY(), 0f);
        ObjectAnimator contentOutAlpha = ObjectAnimator.ofFloat(mQuestionContent, "alpha", 0f, 1f);
        AnimatorSet contentOutAnim = new AnimatorSet();
        contentOutAnim.setDuration(400);
        contentOutAnim.playTogether(contentOutY, contentOutAlpha);

        ObjectAnimator cardOutY = ObjectAnimator.ofFloat(mFirstCard, "translationY",
                mFirstCard.getTranslationY(), 0f);
        ObjectAnimator cardOutAlpha = ObjectAnimator.ofFloat(mFirstCard, "alpha", 0f, 1f);
        AnimatorSet cardOutAnim = new AnimatorSet();
        cardOutAnim.setDuration(400);
        cardOutAnim.playTogether(cardOutY, cardOutAlpha);

        // The back card rises by 60 dp, cancelling its 60 dp start offset, but only reaches half
        // opacity and keeps its 0.9 scale, so it stays visibly behind the front card.
        ObjectAnimator secondCardOutY = ObjectAnimator.ofFloat(mSecondCard, "translationY",
                mSecondCard.getTranslationY(), mSecondCard.getTranslationY() - ArmsUtils.dip2px(this, 60.0f));
        ObjectAnimator secondCardOutAlpha = ObjectAnimator.ofFloat(mSecondCard, "alpha", 0f, 0.5f);
        AnimatorSet secondCardOutAnim = new AnimatorSet();
        secondCardOutAnim.setDuration(400);
        secondCardOutAnim.playTogether(secondCardOutY, secondCardOutAlpha);

        contentOutAnim.start();
        cardOutAnim.start();
        secondCardOutAnim.start();
    }

    @Override
    protected void onDestroy() {
        // Animators are stopped and detached before the view goes away, so no listener calls back
        // into a destroyed activity.
        this.cancelAnimators();
        super.onDestroy();
    }

    @Override
    public void fadeOutBackButton(boolean isOutTo) {
        // A new animator replaces the field on each call, so cancelAnimators always reaches the
        // latest fade; it runs for 160 ms from opaque to clear.
        backButtonAnimator = ObjectAnimator.ofFloat(mBackTv, "alpha", new float[]{1f, 0f});
        backButtonAnimator.setDuration(160);
        backButtonAnimator.addListener(new UserQuestionCardToggleListener(this, isOutTo));
        backButtonAnimator.start();
    }

    @Override
    public void showResponses(List<QuestionResponse> response, int mode) {
        Intent intent = new Intent(this, QuestionSubmitActivity.class);
        // The cast succeeds only if the runtime list implements Serializable; the responses and
        // mode travel under the keys PARAM1 and PARAM2.
        intent.putExtra("PARAM1", (Serializable) response);
        intent.putExtra("PARAM2", mode);
        startActivity(intent);
        // Finishing here leaves the submit screen without this one beneath it in the back stack.
        killMyself();
    }

    /**
     * The front card sinks 6 dp, shrinks from 1 to 0.95 and dims to 0.7, while the back card moves
     * down 430 dp and grows from 0.9 to 0.95 with alpha going from 0.5 to 0.7; both run for 400 ms
     * with the ease-in-out curve and start together.
     */
    void animateCardsOut(LinearLayout primaryCard, LinearLayout secondaryCard) {
        ObjectAnimator cardOutAlpha = ObjectAnimator.ofFloat(primaryCard, "alpha", 1f, 0.7f);
        ObjectAnimator cardOutY = ObjectAnimator.ofFloat(primaryCard, "translationY", primaryCard.getTranslationY(),
                primaryCard.getTranslationY() + ArmsUtils.dip2px(this, 6.0f));
        ObjectAnimator cardOutScaleX = ObjectAnimator.ofFloat(primaryCard, "scaleX", 1f, 0.95f);
        ObjectAnimator cardOutScaleY = ObjectAnimator.ofFloat(primaryCard, "scaleY", 1f, 0.95f);
        // A pivot at bottom center makes scaling shrink the card toward its bottom edge, not its
        // middle.
        primaryCard.setPivotX(primaryCard.getWidth() / 2.0f);
        primaryCard.setPivotY(primaryCard.getHeight());
        AnimatorSet cardOutSet = new AnimatorSet();
        cardOutSet.setDuration(400);
        cardOutSet.playTogether(cardOutAlpha, cardOutY, cardOutScaleX, cardOutScaleY);
        cardOutSet.setInterpolator(cardInterpolator);
        cardOutSet.addListener(new CardSinkAnimListener(this, primaryCard));
        ObjectAnimator cardInAlpha = ObjectAnimator.ofFloat(secondaryCard, "alpha", 0.5f, 0.7f);
        ObjectAnimator cardInY = ObjectAnimator.ofFloat(secondaryCard, "translationY", secondaryCard.getTranslationY(),
                secondaryCard.getTranslationY() + ArmsUtils.dip2px(this, 430.0f));
        ObjectAnimator cardInScaleX = ObjectAnimator.ofFloat(secondaryCard, "scaleX", 0.9f, 0.95f);
        ObjectAnimator cardInScaleY = ObjectAnimator.ofFloat(secondaryCard, "scaleY", 0.9f, 0.95f);
        secondaryCard.setPivotX(secondaryCard.getWidth() / 2.0f);
        secondaryCard.setPivotY(secondaryCard.getHeight());
        AnimatorSet cardInSet = new AnimatorSet();
        cardInSet.setDuration(400);
        cardInSet.playTogether(cardInAlpha, cardInY, cardInScaleX, cardInScaleY);
        cardInSet.setInterpolator(cardInterpolator);
        cardInSet.addListener(new CardRiseAnimListener(this, secondaryCard));
        cardOutSet.start();
        cardInSet.start();
    }

    /**
     * Mirrors animateCardsOut with the roles reversed: the front card drops 446 dp, while the back
     * card lifts 10 dp into place; each set gets its own listener class.
     */
    void animateCardsSlideDown(LinearLayout primaryCard, LinearLayout secondaryCard) {
        ObjectAnimator cardOutAlpha = ObjectAnimator.ofFloat(primaryCard, "alpha", 1f, 0.7f);
        ObjectAnimator cardOutY = ObjectAnimator.ofFloat(primaryCard, "translationY", primaryCard.getTranslationY(),
                primaryCard.getTranslationY() + ArmsUtils.dip2px(this, 446.0f));
        ObjectAnimator cardOutScaleX = ObjectAnimator.ofFloat(primaryCard, "scaleX", 1f, 0.95f);
        ObjectAnimator cardOutScaleY = ObjectAnimator.ofFloat(primaryCard, "scaleY", 1f, 0.95f);
        primaryCard.setPivotX(primaryCard.getWidth() / 2.0f);
        primaryCard.setPivotY(primaryCard.getHeight());
        AnimatorSet cardOutSet = new AnimatorSet();
        cardOutSet.setDuration(400);
        cardOutSet.playTogether(cardOutAlpha, cardOutY, cardOutScaleX, cardOutScaleY);
        cardOutSet.setInterpolator(cardInterpolator);
        cardOutSet.addListener(new CardSinkLargeAnimListener(this, primaryCard));
        ObjectAnimator cardInAlpha = ObjectAnimator.ofFloat(secondaryCard, "alpha", 0.5f, 0.7f);
        ObjectAnimator cardInY = ObjectAnimator.ofFloat(secondaryCard, "translationY",
                secondaryCard.getTranslationY(), secondaryCard.getTranslationY() + ArmsUtils.dip2px(this, -10.0f));
        ObjectAnimator cardInScaleX = ObjectAnimator.ofFloat(secondaryCard, "scaleX", 0.9f, 0.95f);
        ObjectAnimator cardInScaleY = ObjectAnimator.ofFloat(secondaryCard, "scaleY", 0.9f, 0.95f);
        secondaryCard.setPivotX(secondaryCard.getWidth() / 2.0f);
        secondaryCard.setPivotY(secondaryCard.getHeight());
        AnimatorSet cardInSet = new AnimatorSet();
        cardInSet.setDuration(400);
        cardInSet.playTogether(cardInAlpha, cardInY, cardInScaleX, cardInScaleY);
        cardInSet.setInterpolator(cardInterpolator);
        cardInSet.addListener(new CardRiseSmallAnimListener(this, secondaryCard));
        cardOutSet.start();
        cardInSet.start();
    }

    /**
     * Toggles both references between the two cards; starting from primary = first and secondary =
     * second, one call gives primary = second and secondary = first, and a second call restores
     * the start.
     */
    final void swapCards() {
        if (this.secondaryCard != mSecondCard) {
            this.secondaryCard = mSecondCard;
        } else {
            this.secondaryCard = mFirstCard;
        }
        if (this.primaryCard != mFirstCard) {
            this.primaryCard = mFirstCard;
        } else {
            this.primaryCard = mSecondCard;
        }
    }

    void animateContentOut(boolean isOutTo) {
        com.b.a.k.a(TAG).a((Object) "卡片的动画开始");
        // The content frame slides down to 222 dp and fades out over 200 ms; the set is kept in
        // contentHideSet so onDestroy can cancel it, and isOutTo is passed to its listener.
        ObjectAnimator slideOutY = ObjectAnimator.ofFloat(mQuestionContent, "translationY",
                mQuestionContent.getTranslationY(), ArmsUtils.dip2px(UserQuestionActivity.this, 222.0f));
        ObjectAnimator slideOutAlpha = ObjectAnimator.ofFloat(mQuestionContent, "alpha", 1f, 0f);
        contentHideSet = new AnimatorSet();
        contentHideSet.setDuration(200);
        contentHideSet.play(slideOutY).with(slideOutAlpha);
        contentHideSet.addListener(new QuestionContentEnterListener(this,isOutTo));
        contentHideSet.start();
    }

    private void initCardPositions() {
        // Content and both cards start 60 dp lower and invisible; the back card also starts at 0.9
        // scale about its bottom center, and playEnterAnimation animates from these values.
        mQuestionContent.setTranslationY(ArmsUtils.dip2px(this, 60.0f));
        mQuestionContent.setAlpha(0f);

        mFirstCard.setTranslationY(ArmsUtils.dip2px(this, 60.0f));
        mFirstCard.setAlpha(0f);

        mSecondCard.setTranslationY(ArmsUtils.dip2px(this, 60.0f));
        mSecondCard.setPivotX(mSecondCard.getWidth() / 2.0f);
        mSecondCard.setPivotY(mSecondCard.getHeight());
        mSecondCard.setScaleX(0.9f);
        mSecondCard.setScaleY(0.9f);
        mSecondCard.setAlpha(0f);
    }

    /**
     * Each stored animator is cancelled only if running, and its listeners are always removed, so
     * a cancel cannot set off end callbacks.
     */
    private void cancelAnimators() {
        if (backButtonAnimator != null) {
            if (backButtonAnimator.isRunning()) {
                backButtonAnimator.cancel();
            }
            backButtonAnimator.removeAllListeners();
        }
        //內容的隱藏
        if (contentHideSet != null) {
            if (contentHideSet.isRunning()) {
                contentHideSet.cancel();
            }
            contentHideSet.removeAllListeners();
        }
        if (extraAnimatorSet != null) {
            if (extraAnimatorSet.isRunning()) {
                extraAnimatorSet.cancel();
            }
            extraAnimatorSet.removeAllListeners();
        }
    }

    private void addSingleSubjectView(QuestionProblem testList, boolean isLast) {
        // Inflated with attachToRoot false, because showProblem adds the view to the frame itself
        // after clearing it.
        View view = getLayoutInflater().inflate(R.layout.user_question_single_subject, mQuestionContent, false);
        TextView title = view.findViewById(R.id.single_subject_title);
        title.setText(testList.getTitle());
        RecyclerView singleSubjectOptions = view.findViewById(R.id.single_subject_option);
        singleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(singleSubjectOptions, singleLayoutManager);
        singleSubjectOptions.addItemDecoration(singleDivider);
        // The injected adapter is shared by every single-choice problem; setNewData replaces the
        // previous problem's answers, and the click listener is rebuilt so it carries the current
        // problem and its isLast flag.
        singleAdapter.setNewData(testList.getResult());
        singleSubjectOptions.setAdapter(singleAdapter);
        singleAdapter.setOnItemClickListener(new SingleAnswerItemClickListener(this,testList,isLast));
        questionView = view;
    }

    private void addMultipleSubjectView(QuestionProblem testList, boolean isLast) {
        View view = getLayoutInflater().inflate(R.layout.user_question_multiple_subject, mQuestionContent, false);
        TextView title = view.findViewById(R.id.multiple_subject_title);
        title.setText(testList.getTitle());
        RecyclerView multipleSubjectOptions = view.findViewById(R.id.multiple_subject_option);
        multipleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(multipleSubjectOptions, multipleLayoutManager);
        multipleSubjectOptions.addItemDecoration(multipleDivider);
        // Each answer is copied into a fresh MultipleAnswerType with both flags cleared, so no
        // selection carries over from an earlier problem; a null or empty result gives an empty
        // list.
        List<MultipleAnswerType> answerList = new ArrayList<>();
        if (testList.getResult() != null && testList.getResult().size() > 0) {
            for (QuestionAnswer q : testList.getResult()) {
                MultipleAnswerType ma = new MultipleAnswerType();
                ma.setTitle(q.getTitle());
                ma.setValue(q.getValue());
                ma.setSelected(false);
                ma.setChoose(false);
                answerList.add(ma);
            }
        }
        multipleAdapter.setNewData(answerList);
        multipleSubjectOptions.setAdapter(multipleAdapter);
        multipleAdapter.setOnItemChildClickListener(new MultipleAnswerToggleListener(this));
        TextView next = view.findViewById(R.id.multiple_subject_next);
        // On the last problem the next button reads as the complete string instead.
        if (isLast) {
            next.setText(R.string.complete);
        }
        next.setOnClickListener(new UserQuestionAnswerClickListener(this, testList, isLast));
        questionView = view;
    }

    /**
     * Collects the values of chosen answers in list order; an empty list or no chosen items gives
     * an empty list.
     */
    List<String> getSelectedValues(List<MultipleAnswerType> answers) {
        List<String> values = new ArrayList<>();
        for (MultipleAnswerType a : answers) {
            if (a.isChoose()) {
                values.add(a.getValue());
            }
        }
        return values;
    }

    /**
     * Counts unchosen items and returns true when that count differs from the size, that is when
     * at least one item is chosen; for 3 items with 1 chosen the count is 2, so true, and an empty
     * list gives 0 == 0, so false.
     */
    boolean hasChosenItems(List<MultipleAnswerType> answers) {
        boolean ret = false;
        int count = 0;
        for (MultipleAnswerType a : answers) {
            if (!a.isChoose()) {
                count++;
            }
        }
        if (count != answers.size()) {
            ret = true;
        }
        return ret;
    }

    private void addTimePeriodSubjectView(QuestionProblem testList, boolean isLast) {
        View view = getLayoutInflater().inflate(R.layout.user_question_time_period_subject, mQuestionContent, false);
        TextView title = view.findViewById(R.id.time_period_subject_title);
        title.setText(testList.getTitle());
        RecyclerView timeSubjectOptions = view.findViewById(R.id.time_period_subject_option);
        timePeriodLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(timeSubjectOptions, timePeriodLayoutManager);
        timeSubjectOptions.addItemDecoration(timePeriodDivider);
        // Answers are copied with both selected and changed-title flags cleared, so a new
        // time-period problem starts with no picked times.
        List<TimeAnswerType> answerList = new ArrayList<>();
        if (testList.getResult() != null && testList.getResult().size() > 0) {
            for (QuestionAnswer q : testList.getResult()) {
                TimeAnswerType ta = new TimeAnswerType();
                ta.setTitle(q.getTitle());
                ta.setValue(q.getValue());
                ta.setSelected(false);
                ta.setChangeTitle(false);
                answerList.add(ta);
            }
        }

        timePeriodAdapter.setNewData(answerList);
        timeSubjectOptions.setAdapter(timePeriodAdapter);
        timePeriodAdapter.setOnItemClickListener(new TimeAnswerItemClickListener(this));
        TextView next = view.findViewById(R.id.time_period_subject_next);
        if (isLast) {
            next.setText(R.string.complete);
        }
        next.setOnClickListener(new UserQuestionSubmitListener(this, testList, isLast));
        questionView = view;
    }

    /**
     * Returns the titles of items whose changed-title flag is set, in list order.
     */
    final List<String> getChangedTitles(List<TimeAnswerType> answers) {
        List<String> values = new ArrayList<>();
        for (TimeAnswerType a : answers) {
            if (a.isChangeTitle()) {
                values.add(a.getTitle());
            }
        }
        return values;
    }

    /**
     * Returns true when at least one item has its changed-title flag set, and false when none do
     * or the list is empty; for 4 items with 2 marked, 2 are unmarked, which differs from 4, so
     * true.
     */
    final boolean hasUnchangedItems(List<TimeAnswerType> answers) {
        boolean ret = false;
        int count = 0;
        for (TimeAnswerType a : answers) {
            if (!a.isChangeTitle()) {
                count++;
            }
        }
        if (count != answers.size()) {
            ret = true;
        }
        return ret;
    }

    void showPickerDialog(PickerData pickerData, int position) {
        // The select listener gets this activity and the tapped row position, and setCyclic(false,
        // false, false) stops all three wheels from wrapping around.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new TimePickerSelectListener(this,position))
                .h(15)
                .j(15)
                .a(Color.BLACK)
                .b(Color.BLACK)
                .l(ArmsUtils.getColor(MyApplication.getInstance(), R.color.FF28C7AB))
                .m(ArmsUtils.getColor(MyApplication.getInstance(), R.color.FF28C7AB))
                .k(ArmsUtils.getColor(MyApplication.getInstance(), R.color.HALF_28C7AB))
                .setCyclic(false, false, false)
                .b(true)
                .setLabels("", "", "")
                .a(false)
                .build();
        pickerView.b(true);
        firstPickerItems = new ArrayList<>();
        secondPickerItems = new ArrayList<>();
        thirdPickerItems = new ArrayList<>();
        // The picker data's column count fills the leading lists and nulls the rest; a count other
        // than 1 to 3 leaves all three as empty lists.
        switch (pickerData.getData().size()) {
            case 1:
                firstPickerItems = pickerData.getData().get(0);
                secondPickerItems = null;
                thirdPickerItems = null;
                break;
            case 2:
                firstPickerItems = pickerData.getData().get(0);
                secondPickerItems = pickerData.getData().get(1);
                thirdPickerItems = null;
                break;
            case 3:
                firstPickerItems = pickerData.getData().get(0);
                secondPickerItems = pickerData.getData().get(1);
                thirdPickerItems = pickerData.getData().get(2);
                break;
        }

        pickerView.b(firstPickerItems, secondPickerItems, thirdPickerItems);
        // The starting indexes are dispatched on their own count in the same way; a count other
        // than 1 to 3 sets no starting selection.
        switch (pickerData.getIndex().size()) {
            case 1:
                pickerView.b(pickerData.getIndex().get(0));
                break;
            case 2:
                pickerView.a(pickerData.getIndex().get(0),
                        pickerData.getIndex().get(1));
                break;
            case 3:
                pickerView.a(pickerData.getIndex().get(0),
                        pickerData.getIndex().get(1),
                        pickerData.getIndex().get(2));
                break;
        }
        pickerView.d();
    }
}
