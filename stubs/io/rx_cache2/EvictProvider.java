// Stand-in for RxCache's io.rx_cache2.EvictProvider: when true, the provider's cached data is dropped.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean toEvict() {
        return evict;
    }
}
