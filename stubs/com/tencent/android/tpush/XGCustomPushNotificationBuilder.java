// Stand-in for the XG push library: how local notifications look and sound.
package com.tencent.android.tpush;

import android.net.Uri;

public class XGCustomPushNotificationBuilder {

    Uri sound;
    int defaults;
    int flags;
    int layoutIconDrawableId;
    int icon;

    public XGCustomPushNotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** Notification.DEFAULT_* bits. */
    public XGCustomPushNotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /** Notification.FLAG_* bits. */
    public XGCustomPushNotificationBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /** The large icon. */
    public XGCustomPushNotificationBuilder setLayoutIconDrawableId(int drawableId) {
        this.layoutIconDrawableId = drawableId;
        return this;
    }

    /** The small icon. */
    public XGCustomPushNotificationBuilder setIcon(int drawableId) {
        this.icon = drawableId;
        return this;
    }
}
