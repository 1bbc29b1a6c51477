package com.elrira.education.online.mvp.ui.activity.main;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void opensWithFourTabsAndHomeShowing() {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> true);
        assertEquals("首页", main.homeBar.getText().toString());
        assertEquals("视频", main.videoBar.getText().toString());
        assertEquals("活动", main.activeBar.getText().toString());
        assertEquals("我的", main.centerBar.getText().toString());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.isVisible());
    }
}
