package com.peltano.peg.lite;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that picks a free loopback port for the backend stand-in and points the app at it
 * (system properties api.base.url, read by PegasiApi, and file.base.url, read by UserInfoActivity)
 * before any application is created. Each sandbox (one per graphics mode) loads the app and the
 * stand-in anew, so each gets a port of its own, and each test sees its sandbox's.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final Map<Sandbox, Integer> ports = new HashMap<>();

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (!ports.containsKey(sandbox)) {
            try (ServerSocket socket = new ServerSocket(0)) {
                ports.put(sandbox, socket.getLocalPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        int port = ports.get(sandbox);
        System.setProperty("backend.port", String.valueOf(port));
        System.setProperty("api.base.url", "http://127.0.0.1:" + port);
        System.setProperty("file.base.url", "http://127.0.0.1:" + port + "/files/");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
