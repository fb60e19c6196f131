// Stand-in for the RxCache library: a cached value as a provider hands it out.
package io.rx_cache2;

public class an<T> {

    private final T data;

    public an(T data) {
        this.data = data;
    }

    /** The value. */
    public T a() {
        return data;
    }
}
