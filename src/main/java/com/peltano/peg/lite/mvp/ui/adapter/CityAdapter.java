/*
 * Shows a list of city names. On each bind it attaches a CityPreDrawListener, which records the
 * measured height of the city label so other code can read it through getItemHeight().
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindCity(helper, item);
    }

    /**
     * Holds the height of the city label, not of the whole row. It is written by
     * CityPreDrawListener and stays 0 until a bound row reaches its first pre-draw pass.
     */
    int itemHeight;

    protected void bindCity(BaseViewHolder helper, String city) {
        helper.itemView.getViewTreeObserver().addOnPreDrawListener(new CityPreDrawListener(this, helper));
        helper.setText(R.id.city_content, city);
    }

    public int getItemHeight() {
        return itemHeight;
    }
}
