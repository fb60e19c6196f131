/*
 * Creates UserPresenter objects: get calls provide, which passes the seven stored Providers to
 * createInjected. There the presenter is built from the model and view through newInstance. Then
 * the error handler, app manager, application, user list and RecyclerView adapter are written
 * through the static setters of UserPresenterMembersInjector. Each get yields a new presenter. The
 * list and adapter it receives are whatever their Providers return, so whether two presenters
 * share them depends on those Providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.model.entity.User;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<UserListContract.Model> modelProvider;

  private final Provider<UserListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<User>> usersProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Parameter order differs from the other factories here: app manager comes before application,
   * matching the injector's setter order.
   */
  public UserPresenterFactory(
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    return provide();
  }

  public UserPresenter provide() {
    return createInjected(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        usersProvider,
        adapterProvider);
  }

  /**
   * Static wrapper over the constructor with the same parameter order; no Provider is read.
   */
  public static UserPresenterFactory create(
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        usersProvider,
        adapterProvider);
  }

  /**
   * Constructor only; none of the five injected fields is set by this method.
   */
  public static UserPresenter newInstance(UserListContract.Model model, UserListContract.View2 rootView) {
    return new UserPresenter(model, rootView);
  }

  public static UserPresenter createInjected(
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Constructor arguments are resolved first; the five field values are fetched only after the
    // presenter exists.
    UserPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UserPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The list object itself is stored, not a copy, so later changes through presenter.users reach
    // every other holder of that list.
    UserPresenterMembersInjector.injectUsers(instance, usersProvider.get());
    UserPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
