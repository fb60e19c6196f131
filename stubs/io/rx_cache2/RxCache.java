// Stand-in for the RxCache library: builds a cache provider interface as a proxy that keeps results in memory.
package io.rx_cache2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each method of a provider interface takes the source {@code Observable} and optionally an
 * {@link aa} (dynamic key) and an {@link ag}/{@link ae} (evict flag), and returns an Observable of
 * the same value or of {@link an} wrapping it. A call answers from the cache while the entry for
 * its provider key ({@link am}, else the method name) and dynamic key is alive ({@link ai}, else
 * for good); otherwise it subscribes to the source and caches what it emits.
 */
public final class RxCache {

    private static final Map<String, Entry> CACHE = new ConcurrentHashMap<>();

    private RxCache() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return provide(method, args == null ? new Object[0] : args);
                    }
                });
    }

    private static Observable<Object> provide(Method method, Object[] args) {
        Observable<?> source = null;
        Object dynamicKey = "";
        ag evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                source = (Observable<?>) arg;
            } else if (arg instanceof aa) {
                dynamicKey = ((aa) arg).getKey();
            } else if (arg instanceof ag) {
                evict = (ag) arg;
            }
        }
        if (source == null) {
            throw new IllegalArgumentException(method.getName() + " has no source Observable");
        }
        am name = method.getAnnotation(am.class);
        ai life = method.getAnnotation(ai.class);
        final String providerKey = (name != null ? name.a() : method.getName()) + "$";
        final String key = providerKey + dynamicKey;
        final long lifeMillis = life != null ? life.b().toMillis(life.a()) : 0;
        final boolean wrap = returnsReply(method);
        final Observable<?> load = source;
        final ag evictFlag = evict;
        return Observable.defer(new Callable<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                if (evictFlag != null && evictFlag.evict()) {
                    if (evictFlag instanceof ae) {
                        CACHE.remove(key);
                    } else {
                        for (String cached : CACHE.keySet()) {
                            if (cached.startsWith(providerKey)) {
                                CACHE.remove(cached);
                            }
                        }
                    }
                }
                Entry entry = CACHE.get(key);
                if (entry != null && (entry.expiresAt == 0 || entry.expiresAt > System.currentTimeMillis())) {
                    return Observable.just(wrap ? new an<>(entry.value) : entry.value);
                }
                return load.map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        long expiresAt = lifeMillis > 0 ? System.currentTimeMillis() + lifeMillis : 0;
                        CACHE.put(key, new Entry(value, expiresAt));
                        return wrap ? new an<>(value) : value;
                    }
                });
            }
        });
    }

    /** Whether the method returns Observable of {@link an}. */
    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof ParameterizedType) {
                element = ((ParameterizedType) element).getRawType();
            }
            return element == an.class;
        }
        return false;
    }

    private static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }
}
