/*
 * Wraps each of six app component methods in a javax.inject.Provider lambda that captures the
 * component, so the method is called again on every get() rather than once. Each lambda passes the
 * result through Preconditions.checkNotNull with the shared NOT_NULL message.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The app-wide services as providers for the screens' components. Not cached: every get() asks the
 * app component again and throws NullPointerException if it returns null.
 */
final class AppComponentProviders {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private AppComponentProviders() {
    }

    static Provider<Application> application(AppComponent appComponent) {
        // checkNotNull returns the application unchanged, or throws NullPointerException with
        // NOT_NULL as its message when application() gives null; the other five providers follow
        // the same rule.
        return () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    }

    static Provider<AppManager> appManager(AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    }

    static Provider<IRepositoryManager> repositoryManager(AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    }

    static Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandler(AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    }

    static Provider<ImageLoader> imageLoader(AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
    }

    static Provider<Gson> gson(AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    }
}
