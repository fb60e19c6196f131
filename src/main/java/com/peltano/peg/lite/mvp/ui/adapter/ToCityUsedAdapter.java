/*
 * Binds ToCityUseMethod entries into rows with a date, a time period, a description, and either a
 * start button or a status label. Its view ids and status rules match FromCityUsedAdapter, so a
 * layout change must be applied to both.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;

import java.util.List;

public class ToCityUsedAdapter extends BaseQuickAdapter<ToCityUseMethod,BaseViewHolder>{
    public ToCityUsedAdapter(int layoutResId, @Nullable List<ToCityUseMethod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToCityUseMethod item) {
        bindToCityUse(helper,item);
    }

    protected void bindToCityUse(BaseViewHolder helper,ToCityUseMethod item){
        // Division by 1000 truncates, so a getDate() of 2,500 is formatted as 2. The start
        // button's child click is registered on every bind, but the button is visible only for
        // status 4.
        helper.setText(R.id.jet_lag_active_date,AppHelper.formatDate(item.getDate() / 1000L))
                .setText(R.id.jet_lag_active_time,item.getTimerPeriod())
                .addOnClickListener(R.id.jet_lag_active_start_bt)
                .setText(R.id.jet_lag_active_describe,item.getActive());
        // Statuses 1, 2 and 3 differ only in the label's string. An unlisted status skips every
        // visibility call, so the row keeps whatever its recycled view last showed.
        switch (item.getStatus()) {
            case 1:
                helper.setVisible(R.id.jet_lag_active_start_bt,false);
                helper.setVisible(R.id.jet_lag_active_state,true);
                helper.setText(R.id.jet_lag_active_state,R.string.unfinish);
                break;
            case 2:
                helper.setVisible(R.id.jet_lag_active_start_bt,false);
                helper.setVisible(R.id.jet_lag_active_state,true);
                helper.setText(R.id.jet_lag_active_state,R.string.not_start);
                break;
            case 3:
                helper.setVisible(R.id.jet_lag_active_start_bt,false);
                helper.setVisible(R.id.jet_lag_active_state,true);
                helper.setText(R.id.jet_lag_active_state,R.string.complete);
                break;
            case 4:
                helper.setVisible(R.id.jet_lag_active_start_bt,true);
                helper.setVisible(R.id.jet_lag_active_state,false);
                break;
        }
    }
}
