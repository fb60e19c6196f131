/*
 * Consumer that ignores the emitted Long, reads the cache path stored under its key, and passes
 * that file to the presenter's avatar upload.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.FileCache;

import io.reactivex.functions.Consumer;

import java.io.File;

class CacheClearConsumer implements Consumer<Long> {

    final UserInfoPresenter presenter;
    final FileCache cache;
    final String key;

    CacheClearConsumer(UserInfoPresenter presenter, FileCache cache,String key){
        this.presenter = presenter;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        deleteCachedFile(aLong);
    }

    public void deleteCachedFile(Long aLong) throws Exception{
        String location = cache.getPath(key);
        // A null or empty path skips the upload, so no File is built when the cache holds nothing
        // under the key.
        if(!TextUtils.isEmpty(location)) {
            presenter.uploadAvatar(new File(location));
        }
    }
}
