/*
 * Declares the single method that fills a HistoryActivity's injected members.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;

public interface HistoryActivityInjector {
    void inject(HistoryActivity historyActivity);
}
