package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.ui.fragment.AddStrokeFragment;

import dagger.BindsInstance;
import dagger.Component;

import com.peltano.peg.lite.di.module.AddStrokeModule;

/**
 * ================================================
 * AddStrokeFragment 的组件
 * <p>
 * 使用 {@link Component} 在此接口与 {@link AddStrokeModule} 之间建立联系,
 * 并将其中的实例对象注入 {@link AddStrokeFragment}
 * <p>
 * ================================================
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = AddStrokeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AddStrokeComponent {

    /**
     * Fills the fragment's injectable members from this component's graph.
     */
    void inject(AddStrokeFragment addStrokeFragment);

    @Component.Builder
    interface Builder {

        /**
         * The given view is bound as-is and supplied wherever JetLagContract.View2 is requested.
         */
        @BindsInstance
        Builder setView(JetLagContract.View2 view);

        /**
         * Required dependency that the component is built on top of.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        AddStrokeComponent build();
    }
}
