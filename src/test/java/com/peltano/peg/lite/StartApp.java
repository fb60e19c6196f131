package com.peltano.peg.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's default includes don't match its name): README's start command. Starts the backend
 * stand-in, launches the app the way Android does (the manifest's Application, then its launcher activity), and
 * prints each screen that opens, with its visible texts, saving a PNG of each in target/screens/.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int seconds = Integer.getInteger("start.seconds", 5);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Activity activity = open(intent);
            show(activity, screen);
            intent = null;
            long end = System.currentTimeMillis() + seconds * 1000L;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("  (asks Android: " + intent.getAction() + ")");
                    intent = null;
                }
                Thread.sleep(20);
            }
            if (activity.isFinishing()) {
                System.out.println("  (" + activity.getClass().getSimpleName() + " finished)");
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("Screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getPath());
        }
    }
}
