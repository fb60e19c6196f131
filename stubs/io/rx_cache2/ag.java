// Stand-in for the RxCache library: whether to drop a provider's cached entries before loading.
package io.rx_cache2;

public class ag {

    private final boolean evict;

    public ag(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
