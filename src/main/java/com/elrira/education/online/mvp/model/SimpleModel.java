package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.g;
import com.jess.arms.c.a_2;
import com.elrira.education.online.mvp.contract.EmptyContract;

/**
 * Model with no requests of its own. It only holds Gson and Application until a() clears them.
 */
public class SimpleModel extends a_2
    implements EmptyContract.Model {

  private Gson gson;
  private Application application;

  public SimpleModel(g repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }


  /**
   * After this runs, both fields are null.
   */
  @Override
  public void a() {
    super.a();
    this.gson = null;
    this.application = null;
  }
}
