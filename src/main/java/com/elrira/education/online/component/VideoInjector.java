/*
 * Declares one injection contract covering nine video screens, three fragments and six activities,
 * so a single implementing object can serve all of them. Java picks the overload from the
 * argument's static type at compile time, so passing a value typed as a common supertype will not
 * compile.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.video.RecommendVideoActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoListActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoMemberActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoNewActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoRecommendActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoSearchActivity;
import com.elrira.education.online.mvp.ui.fragment.video.VideoGridFragment;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment;
import com.elrira.education.online.mvp.ui.fragment.video.member.VideoListMemberFragment;

public interface VideoInjector {

    /**
     * Overloads for the fragment screens. Each takes its exact fragment type, so a
     * VideoListFragment reference resolves only to the first.
     */
    void inject(VideoListFragment fragment);
    void inject(VideoListMemberFragment fragment);
    void inject(VideoGridFragment fragment);

    /**
     * Overloads for the activity screens; they share this interface with the fragments above.
     */
    void inject(VideoListActivity activity);
    void inject(VideoNewActivity activity);
    void inject(VideoSearchActivity activity);
    void inject(VideoRecommendActivity activity);
    void inject(VideoMemberActivity activity);

    void inject(RecommendVideoActivity activity);
}
