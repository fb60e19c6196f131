/*
 * RxJava success callback holding the very packet list its creator passed, not a copy, so clearing
 * it empties the caller's list too.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

/**
 * The usage records are uploaded: the collected packets are dropped.
 */
class ClearListConsumer implements Consumer<BaseResponse> {
    final MainPresenter presenter;
    final ArrayList<byte[]> packets;

    ClearListConsumer(MainPresenter presenter, ArrayList<byte[]> packets) {
        this.presenter = presenter;
        this.packets = packets;
    }

    @Override
    public void accept(BaseResponse value) throws Exception {
        // Any code other than 0 leaves the packets in place, so they are still there for a later
        // upload.
        if (value.getCode() == 0) {
            packets.clear();
        }
    }
}
