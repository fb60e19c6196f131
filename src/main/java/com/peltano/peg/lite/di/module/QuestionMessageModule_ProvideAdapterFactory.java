/*
 * Hands QuestionMessageModule's adapter to Dagger: get() runs through provideInstance and
 * provideAdapter into the module's static method, and a null result is rejected. The class has no
 * fields, so one shared instance serves all callers.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionMessageModule_ProvideAdapterFactory
        implements Factory<BaseQuickAdapter<MessageData, BaseViewHolder>> {
    /**
     * Stateless, so create() hands back this single object every time.
     */
    private static final QuestionMessageModule_ProvideAdapterFactory INSTANCE =
            new QuestionMessageModule_ProvideAdapterFactory();

    @Override
    public BaseQuickAdapter<MessageData, BaseViewHolder> get() {
        return provideInstance();
    }

    public static BaseQuickAdapter<MessageData, BaseViewHolder> provideInstance() {
        return provideAdapter();
    }

    public static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        // Throws NullPointerException with this message if the module returns null; a new adapter
        // is built on each call and nothing is cached here.
        return Preconditions.checkNotNull(QuestionMessageModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QuestionMessageModule_ProvideAdapterFactory create() {
        return INSTANCE;
    }
}
