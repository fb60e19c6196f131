/*
 * Handles a failed message list load by asking the presenter's root view to refresh. The throwable
 * is not examined, so every error leads to the same refresh, and presenter.mRootView must still be
 * set when the error arrives.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

/**
 * List，Error接口
 */
class SystemMessageErrorConsumer implements Consumer<Throwable> {
    final SystemMessagePresenter presenter;
    SystemMessageErrorConsumer(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable data) throws Exception {
        handleMessageListError(data);
    }

    /**
     * 处理出错
     */
    public void handleMessageListError(Throwable t) throws Exception {
        presenter.mRootView.refreshView();
    }
}
