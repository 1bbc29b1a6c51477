/*
 * Declares injection entry points for OrderActivity and OrderResultActivity; Java picks the
 * overload from the argument's static type.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.order.OrderActivity;
import com.elrira.education.online.mvp.ui.activity.order.OrderResultActivity;

public interface OrderInjector {
    void inject(OrderActivity activity);
    void inject(OrderResultActivity activity);
}
