// Stand-in for RxCache's io.rx_cache2.Reply: wraps the data a cache provider returns.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    /**
     * This stub keeps only the data; the library's Reply also reports its Source, such as MEMORY
     * or CLOUD.
     */
    public T getData() {
        return data;
    }
}
