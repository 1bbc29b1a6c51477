/*
 * Posts type and AppVersionNo to /version/get without token or sign, and reads a two-level reply:
 * BaseJsonRoot with code, data and msg, whose data is a BaseJson holding VersionInfo.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.BaseJsonRoot;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionApi {
    /**
     * 获取App版本信息
     */
    @FormUrlEncoded
    @POST("/version/get")
    Observable<BaseJsonRoot<BaseJson<VersionInfo>>> getVersionInfo(@Field("type") int type,@Field("AppVersionNo") int AppVersionNo);
}
