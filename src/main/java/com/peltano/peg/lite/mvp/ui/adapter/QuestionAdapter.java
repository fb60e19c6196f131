/*
 * Binds FaqData entries into rows that show only getQuestion() in a single text view. No other
 * field is read and no child clicks are registered, so taps go only through the adapter's
 * row-level listeners.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.FaqData;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<FaqData,BaseViewHolder>{


    public QuestionAdapter(int layoutResId, @Nullable List<FaqData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaqData item) {
        bindFaq(helper,item);
    }

    protected void  bindFaq(BaseViewHolder helper,FaqData item){
        helper.setText(R.id.help_center_question_item_tv,item.getQuestion());
    }
}
