/*
 * Declares the one injection entry point that MemberActivity instances are passed through.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;

public interface MemberActivityInjector {
    void inject(MemberActivity activity);

}
