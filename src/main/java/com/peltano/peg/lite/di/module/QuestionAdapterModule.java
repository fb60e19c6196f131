/*
 * Dagger module for the question screen, providing three adapter and divider pairs told apart by
 * the qualifiers single, multiple and time_period, and binding QuestionContract.Model to
 * UserQuestionModel. Each adapter is built from its own item layout with null data, and each
 * divider takes its context from the injected view. Injection points must carry the matching
 * @Named value, since the three RecycleViewDivider bindings share one type.
 */
package com.peltano.peg.lite.di.module;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.model.UserQuestionModel;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;
import com.peltano.peg.lite.mvp.ui.adapter.MultipleAnswerAdapter;
import com.peltano.peg.lite.mvp.ui.adapter.SingleAnswerAdapter;
import com.peltano.peg.lite.mvp.ui.adapter.TimeAnswerAdapter;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuestionAdapterModule {
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("single")
    static BaseQuickAdapter<QuestionAnswer,BaseViewHolder> provideSingleAdapter(){
        // The adapter is built with the single_subject_item row layout and null for its data
        // argument.
        return new SingleAnswerAdapter(R.layout.single_subject_item,null);
    }

    /**
     * Color.parseColor("#FFFFFF") gives the fully opaque value 0xFFFFFFFF, and the 10F is in dp,
     * turned into pixels for the view's context, so the gap in pixels varies with screen density.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("single")
    static RecycleViewDivider provideSingleDivider(QuestionContract.View2 view){
        // All three dividers are identical: vertical, sized by com.jess.arms.utils.ArmsUtils.a for 10F,
        // white. Editing one leaves the other two unchanged.
        return new RecycleViewDivider(view.getContext(),LinearLayoutManager.VERTICAL, com.jess.arms.utils.ArmsUtils.dip2px(view.getContext(),10F), Color.parseColor("#FFFFFF"));
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("multiple")
    static BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> provideMultipleAdapter(){
        // This binding is BaseQuickAdapter<MultipleAnswerType, BaseViewHolder>; a request must use
        // exactly that generic type plus @Named("multiple") to receive it.
        return new MultipleAnswerAdapter(R.layout.multiple_subject_item,null);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("multiple")
    static RecycleViewDivider provideMultipleDivider(QuestionContract.View2 view){
        return new RecycleViewDivider(view.getContext(),LinearLayoutManager.VERTICAL, com.jess.arms.utils.ArmsUtils.dip2px(view.getContext(),10F), Color.parseColor("#FFFFFF"));
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("time_period")
    static BaseQuickAdapter<TimeAnswerType, BaseViewHolder> provideTimePeriodAdapter(){
        // Built on the choice_subject_item layout; requests need the
        // BaseQuickAdapter<TimeAnswerType, BaseViewHolder> type and the time_period name.
        return new TimeAnswerAdapter(R.layout.choice_subject_item,null);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    @Named("time_period")
    static RecycleViewDivider provideTimePeriodDivider(QuestionContract.View2 view){
        return new RecycleViewDivider(view.getContext(),LinearLayoutManager.VERTICAL, com.jess.arms.utils.ArmsUtils.dip2px(view.getContext(),10F), Color.parseColor("#FFFFFF"));
    }


    /**
     * Lets consumers ask for QuestionContract.Model while Dagger constructs UserQuestionModel.
     */
    @Binds
    abstract QuestionContract.Model bindQuestionModel(UserQuestionModel model);
}
