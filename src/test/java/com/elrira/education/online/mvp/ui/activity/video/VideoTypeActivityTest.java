/*
 * Checks that VideoTypeActivity fills its four category slots with the first four category names
 * from the server, in order. It also checks that tapping the fourth slot starts VideoListActivity
 * with that category's id and name. Names and ids come from the server itself, so categories added
 * by other tests do not matter.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.widget.TextView;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VideoTypeActivityTest extends VideoRows {

    @Test
    public void showsTheFirstFourServerCategoriesAndASlotOpensItsList() throws Exception {
        // Four new categories guarantee that the server has at least four, however many other
        // tests have added.
        for (int i = 0; i < 4; i++) server.addCategory("slot" + System.nanoTime());
        List<String> names = categoryNames();
        // Index 3 is the fourth category, in the same server order as names, so its id is what the
        // fourth slot must pass on.
        int fourth = serverInfo("/Video/GetCateList", "t=2").get(3).getAsJsonObject().get("Id").getAsInt();

        VideoTypeActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), VideoTypeActivity.class));
        int[] slots = {R.id.tv_avt_one, R.id.tv_avt_two, R.id.tv_avt_three, R.id.tv_avt_four};
        // The wait ends only when the fourth slot shows the fourth name, which happens after the
        // category list has answered.
        settle(() -> ((TextView) activity.findViewById(slots[3])).getText().toString().equals(names.get(3)));
        for (int i = 0; i < 4; i++) {
            assertEquals(names.get(i), ((TextView) activity.findViewById(slots[i])).getText().toString());
        }

        activity.findViewById(R.id.tv_avt_four).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(fourth, started.getIntExtra("video_type_id", 0));
        assertEquals(names.get(3), started.getStringExtra("video_type_name"));
    }
}
