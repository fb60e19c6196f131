package com.peltano.peg.lite.app.ble;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The push tags of this phone. The user gets the glasses-owner tag while glasses are bound. The
 * push library's stand-in has no tag calls, so the tags are kept in preferences ("push_tags").
 */
public final class PushTagUtils {

    public static final String GLASS_USER_TAG = "glass_user";

    private static final String PREFS = "push_tags";
    private static final String KEY_TAGS = "tags";

    private PushTagUtils() {
    }

    public static void addGlassUserTag(Context context) {
        Set<String> tags = getTags(context);
        tags.add(GLASS_USER_TAG);
        saveTags(context, tags);
    }

    public static void removeGlassUserTag(Context context) {
        Set<String> tags = getTags(context);
        tags.remove(GLASS_USER_TAG);
        saveTags(context, tags);
    }

    public static void clearTags(Context context) {
        saveTags(context, Collections.<String>emptySet());
    }

    /** A copy of the current tags. */
    public static Set<String> getTags(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.<String>emptySet()));
    }

    private static void saveTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
