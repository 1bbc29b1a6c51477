// Stand-in for RxCache's io.rx_cache2.EvictDynamicKey: when true, only the data under the call's DynamicKey is dropped.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
