package com.peltano.peg.lite;

public final class PushConfig {

    /**
     * Permission string built from the application id, e.g.
     * com.peltano.peg.lite.permission.MIPUSH_RECEIVE.
     */
    public static final class Permission {
        /**
         * 消息推送接收权限："${applicationId}.permission.MIPUSH_RECEIVE"
         */
        public static final String receivePermission = com.peltano.peg.lite.BuildConfig.APPLICATION_ID + ".permission.MIPUSH_RECEIVE";
    }
}
