/*
 * Dagger members injector for JetLagSchemeFragment: it holds six providers and, on each
 * injectMembers call, pulls one object from each and stores it on the fragment. The presenter goes
 * through the framework's shared BaseFragment injector, while the two list adapters, two layout
 * managers and the divider are written straight into package-visible fragment fields by the static
 * inject methods below, which can also be called on their own to set one field.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;
import com.peltano.peg.lite.mvp.presenter.JetLagSchemePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JetLagSchemeFragmentInjector implements MembersInjector<JetLagSchemeFragment> {
  private final Provider<JetLagSchemePresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<FromCityUseMethod, BaseViewHolder>> fromCityAdapterProvider;

  private final Provider<BaseQuickAdapter<ToCityUseMethod, BaseViewHolder>> toCityAdapterProvider;

  /**
   * Separate from toLayoutManagerProvider because a RecyclerView LayoutManager may be attached to
   * only one RecyclerView at a time; if both providers returned the same object, attaching it to a
   * second list would fail.
   */
  private final Provider<RecyclerView.LayoutManager> fromLayoutManagerProvider;

  private final Provider<RecyclerView.LayoutManager> toLayoutManagerProvider;

  private final Provider<RecycleViewDivider> dividerProvider;

  public JetLagSchemeFragmentInjector(Provider<JetLagSchemePresenter> presenterProvider,
      Provider<BaseQuickAdapter<FromCityUseMethod, BaseViewHolder>> fromCityAdapterProvider,
      Provider<BaseQuickAdapter<ToCityUseMethod, BaseViewHolder>> toCityAdapterProvider,
      Provider<RecyclerView.LayoutManager> fromLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> toLayoutManagerProvider,
      Provider<RecycleViewDivider> dividerProvider) {
    // Arguments are stored as given with no null checks; a null provider fails only later, when
    // injectMembers calls get() on it.
    this.presenterProvider = presenterProvider;
    this.fromCityAdapterProvider = fromCityAdapterProvider;
    this.toCityAdapterProvider = toCityAdapterProvider;
    this.fromLayoutManagerProvider = fromLayoutManagerProvider;
    this.toLayoutManagerProvider = toLayoutManagerProvider;
    this.dividerProvider = dividerProvider;
  }

  public static MembersInjector<JetLagSchemeFragment> create(
      Provider<JetLagSchemePresenter> presenterProvider,
      Provider<BaseQuickAdapter<FromCityUseMethod, BaseViewHolder>> fromCityAdapterProvider,
      Provider<BaseQuickAdapter<ToCityUseMethod, BaseViewHolder>> toCityAdapterProvider,
      Provider<RecyclerView.LayoutManager> fromLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> toLayoutManagerProvider,
      Provider<RecycleViewDivider> dividerProvider) {
    // Static factory equivalent to the constructor, typed as the MembersInjector interface.
    return new JetLagSchemeFragmentInjector(presenterProvider, fromCityAdapterProvider, toCityAdapterProvider, fromLayoutManagerProvider, toLayoutManagerProvider, dividerProvider);  }

  @Override
  public void injectMembers(JetLagSchemeFragment instance) {
    // Each provider's get() is called exactly once per injection, in this order; whether that
    // yields a fresh object or a shared one depends on how the provider was bound, not on this
    // class.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectFromCityAdapter(instance, fromCityAdapterProvider.get());
    injectToCityAdapter(instance, toCityAdapterProvider.get());
    injectFromLayoutManager(instance, fromLayoutManagerProvider.get());
    injectToLayoutManager(instance, toLayoutManagerProvider.get());
    injectDivider(instance, dividerProvider.get());
  }

  /**
   * Plain field assignment with no check; a null adapter is stored as null.
   */
  public static void injectFromCityAdapter(JetLagSchemeFragment instance,
      BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> fromCityAdapter) {
    instance.fromAdapter = fromCityAdapter;
  }

  public static void injectToCityAdapter(JetLagSchemeFragment instance,
      BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> toCityAdapter) {
    instance.toAdapter = toCityAdapter;
  }

  public static void injectFromLayoutManager(JetLagSchemeFragment instance,
      RecyclerView.LayoutManager fromLayoutManager) {
    instance.fromLayoutManager = fromLayoutManager;
  }

  public static void injectToLayoutManager(JetLagSchemeFragment instance,
      RecyclerView.LayoutManager toLayoutManager) {
    instance.toLayoutManager = toLayoutManager;
  }

  /**
   * The fragment field written is itemDivider, not divider.
   */
  public static void injectDivider(JetLagSchemeFragment instance, RecycleViewDivider divider) {
    instance.itemDivider = divider;
  }
}
