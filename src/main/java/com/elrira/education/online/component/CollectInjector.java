/*
 * Declares the injection entry point for CollectActivity, which DaggerCollectComponent implements.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.collect.CollectActivity;

public interface CollectInjector {

    void inject(CollectActivity activity);

}
