/*
 * Extends BaseService; its only override, a(), has an empty body.
 */
package com.peltano.peg.lite.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void a() {
    }
}
