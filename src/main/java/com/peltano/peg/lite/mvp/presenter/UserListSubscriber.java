/*
 * Subscriber that merges a loaded page of users into the presenter's list and adapter. It advances
 * the paging cursor, clears the list on refresh, appends the page, and notifies the adapter with a
 * full refresh or a range insert. onError is left to ErrorHandleSubscriber.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListSubscriber extends ErrorHandleSubscriber {

    final UserPresenter presenter;
    final boolean refresh;

    UserListSubscriber(UserPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh){
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(Object o) {
        updateUserList((List<User>)o);
    }

    public void updateUserList(List<User> list){
        // the id of the last loaded user is the starting point of the next page
        if (!list.isEmpty()) {
            presenter.page = list.get(list.size() - 1).getId();
        }

        if (refresh) {
            presenter.users.clear();
        }

        // position where the new items are appended
        presenter.unusedCount = presenter.users.size();
        presenter.users.addAll(list);

        if (refresh) {
            presenter.adapter.notifyDataSetChanged();
        } else {
            // Example: with 20 users already listed and a page of 10, unusedCount is 20 and
            // positions 20 to 29 are reported as inserted. An empty page reports a range of 0.
            presenter.adapter.notifyItemRangeInserted(presenter.unusedCount, list.size());
        }
    }
}
