// Stand-in for a logging facade (static, tagged): writes to android.util.Log.
package a.a;

import android.util.Log;

public final class b {

    private b() {
    }

    /** A logger that writes under {@code tag}. */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    /** Debug, under the default tag. */
    public static void b(String message) {
        Log.d("App", String.valueOf(message));
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag == null ? "App" : tag;
        }

        /** Debug. */
        public void d(String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
