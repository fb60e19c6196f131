/*
 * Writes five fields into a constructed UserPresenter: error handler, app manager, application,
 * the user list and the RecyclerView adapter. The injector keeps one Provider per field.
 * injectMembers reads them in that order and hands each value to a public static setter, and
 * UserPresenterFactory calls those same setters directly. The list and adapter are the two fields
 * that UserListSubscriber later reads and changes.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.model.entity.User;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<User>> usersProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The argument order is rxErrorHandler, appManager, application, users, adapter, as in the
   * constructor.
   */
  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterMembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    // users and adapter are fetched separately, so this injector does not tie the adapter to the
    // list; that pairing depends on what the Providers supply.
    injectUsers(instance, usersProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectRxErrorHandler(UserPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(UserPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectUsers(UserPresenter instance, List<User> users) {
    // The reference is stored as given, so clearing or appending through presenter.users changes
    // the very list the Provider returned.
    instance.users = users;
  }

  public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
