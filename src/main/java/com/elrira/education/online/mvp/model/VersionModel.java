/*
 * Asks VersionApi.getVersionInfo for version information for a system type and a version code,
 * through the repository manager's Retrofit service. The result keeps the nesting the API
 * declares, BaseJsonRoot around BaseJson<VersionInfo>, and is returned unchanged. Gson and
 * Application are stored at construction and set to null by onDestroy.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.api.VersionApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.BaseJsonRoot;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;

import io.reactivex.Observable;

public class VersionModel extends BaseModel implements VersionContract.VersionModel{
    private Gson gson;
    private Application application;

    public VersionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJsonRoot<BaseJson<VersionInfo>>> fetchVersion(int sysType, int versionCode) {
        // sysType and versionCode are both int, so swapping them compiles; they go to getVersionInfo
        // in this order.
        return mRepositoryManager.obtainRetrofitService(VersionApi.class).getVersionInfo(sysType,versionCode);
    }

    /**
     * The base class is cleaned up first, then both fields are set to null. fetchVersion reads
     * neither field, so it does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
