// Stand-in for RxCache's io.rx_cache2.internal.RxCache: implements provider interfaces with an in-memory cache.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each provider method takes its loader Observable, optionally a DynamicKey and an EvictProvider,
 * and returns Observable&lt;Reply&lt;T&gt;&gt;. Data is kept per method and dynamic key for the method's
 * LifeCache duration (forever without one).
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /**
     * Records are held only in memory, so all of them are lost with this instance; the library
     * also persists them to its cache directory.
     */
    private final Map<String, Map<Object, Record>> records = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                        return provide(method, args);
                    }
                });
    }

    /**
     * This stub always emits a Reply, whatever the provider method declares; the library emits the
     * bare data when the method's Observable is not typed with Reply.
     */
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object key = "";
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<?>) arg;
            else if (arg instanceof DynamicKey) key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            else if (arg instanceof EvictProvider) evictProvider = (EvictProvider) arg;
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        String providerKey = method.getDeclaringClass().getName() + "." + method.getName();
        Object dynamicKey = key;
        Observable<?> source = loader;
        EvictProvider evict = evictProvider;
        return Observable.defer(() -> {
            Map<Object, Record> provider = providerRecords(providerKey);
            if (evict != null && evict.toEvict()) {
                if (evict instanceof EvictDynamicKey) provider.remove(dynamicKey);
                else provider.clear();
            }
            Record record = provider.get(dynamicKey);
            if (record != null && System.currentTimeMillis() < record.expiresAt) {
                return Observable.just(new Reply<>(record.data));
            }
            return source.map(data -> {
                long expiresAt = lifeMillis == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + lifeMillis;
                provider.put(dynamicKey, new Record(data, expiresAt));
                return new Reply<Object>(data);
            }).onErrorResumeNext(new Function<Throwable, ObservableSource<Reply<Object>>>() {
                @Override
                public ObservableSource<Reply<Object>> apply(Throwable error) {
                    Record expired = provider.get(dynamicKey);
                    if (useExpiredDataIfLoaderNotAvailable && expired != null) {
                        return Observable.just(new Reply<>(expired.data));
                    }
                    return Observable.error(error);
                }
            });
        });
    }

    private Map<Object, Record> providerRecords(String providerKey) {
        Map<Object, Record> provider = records.get(providerKey);
        if (provider == null) {
            records.putIfAbsent(providerKey, new ConcurrentHashMap<>());
            provider = records.get(providerKey);
        }
        return provider;
    }

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * This stub builds with no cache directory or serializer; the library's Builder has no
         * build() and instead returns the RxCache from persistence(directory, jolyglot).
         */
        public RxCache build() {
            return new RxCache(this);
        }
    }
}
