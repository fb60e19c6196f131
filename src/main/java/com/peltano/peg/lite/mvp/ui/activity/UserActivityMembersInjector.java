/*
 * Dagger members injector for UserActivity. It stores four providers: for the presenter,
 * RxPermissions, the RecyclerView layout manager and the RecyclerView adapter. Each injectMembers
 * call asks every provider once and assigns the results to the activity. The static inject methods
 * let a single field be set without an injector instance. Because they assign fields directly,
 * those fields must be reachable from this package.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserActivityMembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserActivityMembersInjector(Provider<UserPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserActivityMembersInjector(presenterProvider, rxPermissionsProvider,
        layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // The presenter is injected first, then RxPermissions, the layout manager and the adapter.
    // Each provider's get() is called anew for every activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This replaces whatever value the field already holds, and it is used only by injectMembers
   * here.
   */
  public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
