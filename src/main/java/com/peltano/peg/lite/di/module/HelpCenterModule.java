/*
 * Wires the help-center screen. It supplies the FAQ question adapter and a help-picture adapter
 * built from the screen's view, and binds HelpCenterModel as the FaqContract.Model. Both adapters
 * are activity-scoped, so each activity component shares one of each.
 */
package com.peltano.peg.lite.di.module;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.model.HelpCenterModel;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.ui.adapter.HelpPicAdapter;
import com.peltano.peg.lite.mvp.ui.adapter.QuestionAdapter;

import java.util.ArrayList;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HelpCenterModule {

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static BaseQuickAdapter<FaqData, BaseViewHolder> provideQuestionAdapter() {
        // Built from the item layout, with null passed in place of a data list.
        BaseQuickAdapter mAdapter = new QuestionAdapter(R.layout.help_center_question_item,null);
        return mAdapter;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static HelpPicAdapter provideHelpCenterAdapter(FaqContract.View2 view) {
        // Requires the view to be a Context instance; the empty ArrayList gives the adapter a
        // mutable list to start from.
        return new HelpPicAdapter((Context) view,new ArrayList<>());
    }

    @Binds
    abstract FaqContract.Model bindModel(HelpCenterModel model);
}
