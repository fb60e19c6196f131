/*
 * Binds scheduled activity entries into rows with a date, a time period, a description, and either
 * a start button or a status label chosen by getStatus(). ToCityUsedAdapter applies the same view
 * ids and status rules to its own item type.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;

import java.util.List;

public class FromCityUsedAdapter extends BaseQuickAdapter<FromCityUseMethod,BaseViewHolder>{
    public FromCityUsedAdapter(int layoutResId, @Nullable List<FromCityUseMethod> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FromCityUseMethod item) {
        bindFromCityUse(helper,item);
    }

    protected void bindFromCityUse(BaseViewHolder helper, FromCityUseMethod item) {
        // getDate() is integer-divided by 1000 before formatting, so 1,234,999 becomes 1,234. The
        // start button's click is registered on every bind, even though the button is visible only
        // for status 4.
        helper.setText(R.id.jet_lag_active_date,AppHelper.formatDate(item.getDate() / 1000L))
                .setText(R.id.jet_lag_active_time,item.getTimerPeriod())
                .addOnClickListener(R.id.jet_lag_active_start_bt)
                .setText(R.id.jet_lag_active_describe,item.getActive());
        // Statuses 1 to 3 hide the start button and show a label: unfinish, not_start or complete.
        // Status 4 shows only the button. Any other status leaves both views as the recycled row
        // had them.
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
