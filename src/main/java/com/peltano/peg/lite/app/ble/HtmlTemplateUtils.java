/*
 * Reads the bundled HTML template from the app's assets in one pass and returns it as a UTF-8
 * string; a failed open or read reaches the caller as IOException.
 */
package com.peltano.peg.lite.app.ble;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The HTML page the answer texts are filled into: the asset question.html.
 */
public final class HtmlTemplateUtils {

    public static final String TEMPLATE_ASSET = "question.html";

    private HtmlTemplateUtils() {
    }

    public static String readTemplate(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(TEMPLATE_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read returns -1, then decodes once at the end, so a
            // multibyte character split across two chunks is not broken.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
