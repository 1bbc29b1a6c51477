/*
 * Loads a page of users by combining a Retrofit request with an RxCache lookup. The network
 * Observable is handed to the cache service under a key derived from lastIdQueried, so the cache
 * either returns a stored reply for that key or runs the request. When update is true,
 * EvictDynamicKey drops the stored entry for that key first, so the request runs again. The
 * cache's reply wrapper is then stripped to the plain user list.
 */
package com.elrira.education.online.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.model.cache.UserListCache;
import com.elrira.education.online.mvp.model.api.GithubUserApi;
import com.elrira.education.online.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class UserListModel extends BaseModel
    implements UserListContract.UserListModel {

  /**
   * Unlike the other models here, it takes only the repository manager and holds no Gson or
   * Application.
   */
  public UserListModel(IRepositoryManager repositoryManager) { 
    super(repositoryManager);
  }

  @Override 
  public Observable<List<User>> fetchUsers(int lastIdQueried,
      boolean update) {
    // Page size is fixed at 10; lastIdQueried is reused below as the cache key, so for example ids
    // 0 and 10 get separate cached entries.
    Observable<List<User>> users = mRepositoryManager.obtainRetrofitService(GithubUserApi.class)
        .getGithubUsers(lastIdQueried, 10);

    // Goes through the cache and unwraps the cached reply into the user list
    return mRepositoryManager.obtainCacheService(UserListCache.class)
        .getUserListCache(users, new io.rx_cache2.DynamicKey(lastIdQueried), new io.rx_cache2.EvictDynamicKey(update))
        .flatMap(new Function<io.rx_cache2.Reply<List<User>>, ObservableSource<List<User>>>() {
          // Observable.just wraps the list from the reply; in RxJava 2, a null from getData would
          // make just throw a NullPointerException.
          @Override
          public ObservableSource<List<User>> apply(
                  @NonNull io.rx_cache2.Reply<List<User>> listReply)
              throws Exception {
            return Observable.just(listReply.getData());
          }
        });
  }
}
