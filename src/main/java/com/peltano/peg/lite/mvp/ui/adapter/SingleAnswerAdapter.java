/*
 * Binds QuestionAnswer options as rows showing only their title. Unlike MultipleAnswerAdapter and
 * TimeAnswerAdapter, it sets no colour, icon or selected state and registers no child clicks, so
 * any selection feedback must come from the layout or the caller.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;

import java.util.List;

public class SingleAnswerAdapter extends BaseQuickAdapter<QuestionAnswer, BaseViewHolder> {
    public SingleAnswerAdapter(int layoutResId, @Nullable List<QuestionAnswer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswer item) {
        bindAnswer(helper, item);
    }

    protected void bindAnswer(BaseViewHolder helper, QuestionAnswer item) {
        helper.setText(R.id.single_subject_item_title, item.getTitle());
    }
}
