/*
 * Members injector made of static methods that each write one dependency into a
 * LoginActivityPresenter field, which must therefore be visible in this package. The private
 * constructor allows no instances, so callers use the static methods only.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets LoginActivityPresenter's injected members.
 */
public final class LoginActivityPresenter_MembersInjector {
  private LoginActivityPresenter_MembersInjector() {
  }

  /**
   * Each inject method only assigns; it checks for neither null nor an earlier value, and the
   * order of the calls does not matter.
   */
  public static void injectErrorHandler(LoginActivityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LoginActivityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LoginActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(LoginActivityPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
