/*
 * Declares the GitHub user list request as a GET to /users with since and per_page query
 * parameters, asking for the v3 JSON media type through an Accept header.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GithubUserApi {

    /**
     * 获取 GitHub 用户列表
     * 此方法是使用 Retrofit 发起网络请求
     */
    @GET("/users")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<User>> getGithubUsers(@Query("since") int since, @Query("per_page") int perPage);
}
