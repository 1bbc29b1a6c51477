/*
 * Checks the recommended-video grid: four sample cells with fixed title and view count, image
 * sizes derived from the screen width, a load-more footer as the fifth item, and a cell click that
 * starts nothing and keeps the screen open.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RecommendVideoActivityTest extends AppTest {

    @Test
    public void showsTheFourSampleVideosSizedToTheScreenAndAClickOpensNothing() {
        RecommendVideoActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), RecommendVideoActivity.class));
        waitFor(() -> true);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Converts 15 dp and 26 dp to pixels with rounding, subtracts both from the screen width
        // and halves the rest for two columns. For example, at density 1.0 and width 320 this
        // gives (320 - 41) / 2 = 139.
        float density = screen.getResources().getDisplayMetrics().density;
        int width = (screen.getResources().getDisplayMetrics().widthPixels - ((int) (15 * density + 0.5f) + (int) (26 * density + 0.5f))) / 2;
        for (int i = 0; i < 4; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("人类四大文明古国-中国", ((TextView) cell.findViewById(R.id.tv_iv_title)).getText().toString());
            assertEquals("555人观看", ((TextView) cell.findViewById(R.id.tv_iv_readCount)).getText().toString());
            ImageView image = cell.findViewById(R.id.iv_iv_img);
            assertEquals(width, image.getLayoutParams().width);
            // Height is three quarters of the width with integer division first: 139 / 4 * 3 =
            // 102, not 104.
            assertEquals(width / 4 * 3, image.getLayoutParams().height);
        }
        // the load-more footer follows the four videos
        assertEquals(5, grid.getAdapter().getItemCount());

        // Clicking a sample cell must start no activity and must not finish the screen.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
