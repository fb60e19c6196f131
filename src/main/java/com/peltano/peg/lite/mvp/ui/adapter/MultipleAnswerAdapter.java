/*
 * Binds the options of a multiple-choice question, styling each row from the item's isSelected()
 * flag. The adapter never changes that flag, so a row's look changes only when the row is rebound
 * after its item is updated.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import static com.jess.arms.utils.ArmsUtils.getColor;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;

import java.util.List;

public class MultipleAnswerAdapter extends BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> {
    public MultipleAnswerAdapter(int layoutResId, @Nullable List<MultipleAnswerType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleAnswerType item) {
        bindOption(helper, item);
    }

    protected void bindOption(BaseViewHolder helper, MultipleAnswerType item) {
        // Clicks on the check icon go to the adapter's child click listener rather than to its
        // item click listener.
        helper.setText(R.id.multiple_subject_item_title, item.getTitle())
                .addOnClickListener(R.id.multiple_subject_item_iv);
        // Both branches set the colour, the icon and the view's selected state, so a recycled row
        // never keeps the previous option's styling.
        if (!item.isSelected()) {
            helper.setTextColor(R.id.multiple_subject_item_title, getColor(MyApplication.getInstance(), R.color.sixty_percent_black))
                    .setImageResource(R.id.multiple_subject_item_iv, R.mipmap.multiple_subject_unselect);
            helper.itemView.setSelected(false);
        } else {
            helper.setTextColor(R.id.multiple_subject_item_title, getColor(MyApplication.getInstance(), R.color.FF29d28b))
                    .setImageResource(R.id.multiple_subject_item_iv, R.mipmap.multiple_subject_selected);
            helper.itemView.setSelected(true);
        }
    }
}
