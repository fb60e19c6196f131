// Stand-in for the MVPArms framework: holds a presenter's model and view and the work it started.
package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public final String TAG = getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBusManager.register(this);
        }
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBusManager.register(this);
        }
    }

    /** Whether the presenter is registered with EventBus when it is created; a presenter may register later itself. */
    public boolean useEventBus() {
        return true;
    }

    public BasePresenter() {
    }

    /** Keeps a subscription so that it is disposed with the presenter. */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        EventBusManager.unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }
}
