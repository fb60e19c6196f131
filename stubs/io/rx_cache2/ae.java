// Stand-in for the RxCache library: whether to drop the entry of one dynamic key before loading.
package io.rx_cache2;

public class ae extends ag {

    public ae(boolean evict) {
        super(evict);
    }
}
