/*
 * Binds time-choice options as rows whose title colour and selected state follow the item's
 * isSelected() flag.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import static com.jess.arms.utils.ArmsUtils.getColor;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;

import java.util.List;

public class TimeAnswerAdapter extends BaseQuickAdapter<TimeAnswerType,BaseViewHolder>{
    public TimeAnswerAdapter(int layoutResId, @Nullable List<TimeAnswerType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAnswerType item) {
        bindTimeAnswer(helper,item);
    }

    protected void bindTimeAnswer(BaseViewHolder helper, TimeAnswerType item) {
        helper.setText(R.id.choice_subject_item_title,item.getTitle());
        // Both branches set the same arrow_left icon; only the title colour (FF939393 versus
        // FF29d28b) and the selected state differ. Setting the state in both branches keeps a
        // recycled row from carrying an old selection.
        if (!item.isSelected()) {
            helper.setTextColor(R.id.choice_subject_item_title,getColor(MyApplication.getInstance(),R.color.FF939393))
            .setImageResource(R.id.choice_subject_item_iv,R.mipmap.arrow_left);
            helper.itemView.setSelected(false);
        } else {
            helper.setTextColor(R.id.choice_subject_item_title,getColor(MyApplication.getInstance(),R.color.FF29d28b))
                    .setImageResource(R.id.choice_subject_item_iv,R.mipmap.arrow_left);
            helper.itemView.setSelected(true);
        }
    }
}
