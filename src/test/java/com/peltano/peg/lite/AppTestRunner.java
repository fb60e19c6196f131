package com.peltano.peg.lite;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner that picks a free loopback port for the backend stand-in and points the app at it
 * (system properties api.base.url, read by PegasiApi, and file.base.url, read by UserInfoActivity)
 * before any application is created.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty("backend.port") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                int port = socket.getLocalPort();
                System.setProperty("backend.port", String.valueOf(port));
                System.setProperty("api.base.url", "http://127.0.0.1:" + port);
                System.setProperty("file.base.url", "http://127.0.0.1:" + port + "/files/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
