// Stand-in for MVPArms 2.2.3 com.jess.arms.base.App: the application that holds the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
