// Stand-in for the RxCache library: the dynamic key an entry of a provider is cached under.
package io.rx_cache2;

public class aa {

    private final Object key;

    public aa(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
