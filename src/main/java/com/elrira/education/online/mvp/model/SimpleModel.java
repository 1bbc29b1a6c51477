package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.EmptyContract;

/**
 * Model with no requests of its own. It only holds Gson and Application until onDestroy() clears them.
 */
public class SimpleModel extends BaseModel
    implements EmptyContract.EmptyModel {

  private Gson gson;
  private Application application;

  public SimpleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }


  /**
   * After this runs, both fields are null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
