/*
 * Wires UserActivity's dependencies. The Builder takes an AppComponent and a
 * UserListContract.View2 instance. initialize() builds providers for the user model, an initially
 * empty user list, an adapter over that list, the presenter, an RxPermissions object and a layout
 * manager. inject() fills the activity's presenter, permissions, layout manager and adapter
 * fields. Because these providers cache, one list instance goes to both the adapter and presenter
 * factories, and one adapter is shared per component instance.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.di.module.AdapterFactory;
import com.peltano.peg.lite.di.module.EmptyUserListFactory;
import com.peltano.peg.lite.di.module.LayoutManagerFactory;
import com.peltano.peg.lite.di.module.ListPermissionFactory;
import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.model.UserModel;
import com.peltano.peg.lite.mvp.model.UserModelFactory;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.peltano.peg.lite.mvp.presenter.UserPresenter;
import com.peltano.peg.lite.mvp.presenter.UserPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.UserActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerUserComponent implements UserComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<UserModel> userModelProvider;
    private Provider<UserListContract.View2> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached, so the adapter factory and the presenter factory both receive the same List object.
     */
    private Provider<List<User>> usersProvider;
    private Provider<RecyclerView.Adapter> adapterProvider;
    private Provider<UserPresenter> userPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private DaggerUserComponent(Builder builder) {
    initialize(builder);
    }

  /**
   * Returns the interface type. The concrete Builder is private, so callers can use only the
   * UserComponent.Builder methods.
   */
  public static UserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them; swapping two statements would pass
   * a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider));
    // Wraps the instance given to the builder, so every get() returns that same view. The
    // presenter, permission and layout-manager factories all receive it.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.usersProvider =
        DoubleCheck.provider(EmptyUserListFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(AdapterFactory.create(usersProvider));
    // The raw Provider cast lets the UserModel provider be passed to the presenter factory without
    // its generic type being checked at compile time.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                (Provider) userModelProvider,
                viewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                usersProvider,
                adapterProvider));
    // Both the permissions object and the layout manager are built from the supplied view and
    // cached, once per component.
    this.rxPermissionsProvider =
        DoubleCheck.provider(ListPermissionFactory.create(viewProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  private UserActivity injectUserActivity(UserActivity instance) {
    // The presenter is fetched first, which also creates the cached list and adapter. The adapter
    // injected on the last line is therefore the same instance adapterProvider gives the presenter
    // factory.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    UserActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    UserActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Private and reached only through builder(). Each setter rejects null with NullPointerException
   * and returns this for chaining.
   */
  private static final class Builder implements UserComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private UserListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UserListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks the AppComponent before the view, so a builder missing both reports AppComponent.
     * Only then is the component constructed.
     */
    @Override
    public UserComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UserListContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
  }

  /**
   * Each nested provider forwards get() to one AppComponent method on every call, without caching.
   * It throws NullPointerException if that method returns null.
   */
  private static final class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
