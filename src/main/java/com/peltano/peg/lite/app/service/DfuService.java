package com.peltano.peg.lite.app.service;

import android.app.Activity;

import com.peltano.peg.lite.mvp.ui.activity.OtaProgressActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The service that runs a firmware update of the glasses. Its progress notification opens the
 * update screen.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return OtaProgressActivity.class;
    }
}
