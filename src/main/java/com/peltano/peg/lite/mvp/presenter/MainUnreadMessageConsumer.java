package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.event.HasMessageEvent;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Tells the mode screens (sticky, so screens opened later see it too) whether unread messages wait.
 */
class MainUnreadMessageConsumer implements Consumer<UnreadMessageData> {
    final MainPresenter presenter;

    MainUnreadMessageConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UnreadMessageData value) throws Exception {
        EventBus.getDefault().postSticky(new HasMessageEvent().setHasNewMessage(value.isHasNewMsg()));
    }
}
