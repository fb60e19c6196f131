/*
 * Provides the collaborators of the jet-lag scheme screen: two list adapters, two vertical layout
 * managers and one divider. The from and to variants are told apart by @Named qualifiers, and
 * JetLagSchemeModel is bound as JetLagContract2.Model. The adapters and the divider are
 * fragment-scoped, so they are shared within one fragment component. The layout managers are
 * unscoped and rebuilt on every request.
 */
package com.peltano.peg.lite.di.module;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.model.JetLagSchemeModel;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;
import com.peltano.peg.lite.mvp.ui.adapter.FromCityUsedAdapter;
import com.peltano.peg.lite.mvp.ui.adapter.ToCityUsedAdapter;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class JetLagSchemeModule {

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    @Named("from")
    static BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> provideFromAdapter(){
        // Both adapters use the same row layout and start with null instead of a data list; only
        // the adapter class differs between the from and to lists.
        BaseQuickAdapter mAdapter=new FromCityUsedAdapter(R.layout.jet_lag_active_detail,null);
        return mAdapter;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    @Named("to")
    static BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> provideToAdapter(){
        BaseQuickAdapter mAdapter;
        mAdapter=new ToCityUsedAdapter(R.layout.jet_lag_active_detail,null);
        return mAdapter;
    }

    /**
     * Unscoped, so each injection point gets its own manager, as sharing is impossible: a
     * LayoutManager can belong to only one RecyclerView. The false argument keeps items in normal
     * top-to-bottom order.
     */
    @Provides
    @Named("from")
    static RecyclerView.LayoutManager provideFromLayoutManager(JetLagContract2.View2 view){
        return new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false);
    }

    @Provides
    @Named("to")
    static RecyclerView.LayoutManager provideToLayoutManager(JetLagContract2.View2 view){
        return new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static RecycleViewDivider provideDivider(JetLagContract2.View2 view){
        // The divider is vertical and 2 dp thick, converted to pixels for the screen. The
        // six-digit color string parses to the opaque value 0xFFEEEEEE.
        return new RecycleViewDivider(view.getContext(),LinearLayoutManager.VERTICAL,com.jess.arms.utils.ArmsUtils.dip2px(view.getContext(),2.0F), Color.parseColor("#eeeeee"));
    }

    @Binds
    abstract JetLagContract2.Model bindModel(JetLagSchemeModel model);
}
