package com.elrira.education.online.mvp.model.cache;

import com.elrira.education.online.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 缓存例子
 */
public interface UserListCache {
    //缓存保存和读取，有效期 2 分钟
    @LifeCache(duration = 2L, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUserListCache(Observable<List<User>> oUsers, DynamicKey lastIdQueried, EvictProvider evictProvider);
}
