package com.elrira.education.online.mvp.model.cache;

import com.elrira.education.online.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.b;
import io.rx_cache2.h;
import io.rx_cache2.j;
import io.rx_cache2.n;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 缓存例子
 */
public interface UserListCache {
    //缓存保存和读取，有效期 2 分钟
    @j(a = 2L, b = TimeUnit.MINUTES)
    Observable<n<List<User>>> getUserListCache(Observable<List<User>> oUsers, b evictProvider, h offset);
}
