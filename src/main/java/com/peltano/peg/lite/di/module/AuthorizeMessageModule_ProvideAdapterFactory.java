/*
 * Hands the adapter from AuthorizeMessageModule to Dagger by passing get() through provideInstance
 * and provideAdapter to the module's static method. A null result from that method is rejected.
 * The factory has no fields, so one shared instance serves every caller.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizeMessageModule_ProvideAdapterFactory
        implements Factory<BaseQuickAdapter<MessageData, BaseViewHolder>> {
    /**
     * Stateless, so create() always returns this same object instead of building a new one.
     */
    private static final AuthorizeMessageModule_ProvideAdapterFactory INSTANCE =
            new AuthorizeMessageModule_ProvideAdapterFactory();

    @Override
    public BaseQuickAdapter<MessageData, BaseViewHolder> get() {
        return provideInstance();
    }

    public static BaseQuickAdapter<MessageData, BaseViewHolder> provideInstance() {
        return provideAdapter();
    }

    public static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        // Throws NullPointerException with this message if the module returns null; each call
        // builds a new adapter, and nothing is cached in this class.
        return Preconditions.checkNotNull(
                AuthorizeMessageModule.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuthorizeMessageModule_ProvideAdapterFactory create() {
        return INSTANCE;
    }
}
