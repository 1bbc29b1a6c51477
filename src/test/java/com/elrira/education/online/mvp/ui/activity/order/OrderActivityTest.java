/*
 * Drives the member-tier purchase from the member screen through the order screen to the payment
 * result, and then covers the case where no order is pending. The first test seeds a tier with
 * price 45 and picks it, which creates an order. It marks that order paid on the stub server
 * before tapping pay, then checks the result screen, the profile's tier and the "current member"
 * label. The second test opens the order screen directly and checks that neither pay button leaves
 * it.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderActivityTest extends AppTest {

    /** Launches the screen and runs the looper past its 350 ms first request. */
    private static <T extends Activity> T open(Intent intent) {
        // Runs delayed first-load work before the caller reads any views.
        T activity = launch(intent);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        return activity;
    }

    private static MemberActivity openMember() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class));
    }

    @Test
    public void orderMarkedPaidShowsSuccessAndGivesTheTier() {
        String name = newName();
        login(name);
        int uid = server.userId(name);
        String tier = "vip" + uid;
        // The tier name includes the user id, so it is unique on a shared server; 45 is the price
        // the result screen must show as "￥45元".
        int type = server.addMemberTier(tier, 45);

        MemberActivity member = openMember();
        RecyclerView rows = member.findViewById(R.id.recyclerView);
        waitFor(() -> texts(rows).contains(tier));
        // texts(rows) yields two texts per row with the tier name first, so the text index divided
        // by 2 is the row index: tier text at index 4 is child row 2.
        rows.getChildAt(texts(rows).indexOf(tier) / 2).performClick();
        member.findViewById(android.R.id.button1).performClick();
        // Confirming starts the order screen asynchronously, so the test waits until a started
        // intent is queued before taking it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderActivity order = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView code = order.findViewById(R.id.tv_ao_orderCode);
        // An empty code means the pending order has not loaded yet; marking it paid needs the real
        // code.
        waitFor(() -> code.getText().length() > 0);

        // The order is paid on the server first, so tapping the pay button finds it paid, finishes
        // the screen and starts the result screen.
        assertTrue(server.markOrderPaid(code.getText().toString()));
        order.findViewById(R.id.tv_ao_weixin).performClick();
        waitFor(order::isFinishing);
        Activity result = startNext();
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("支付成功", "￥45元")));
        Account profile = server.profile(uid);
        assertEquals(type, profile.MemberType);
        assertNotNull(profile.PassedTime);

        // The Center tab keeps the profile's MemberType as member_type; the member screen marks it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putInt("member_type", profile.MemberType).commit();
        TextView current = openMember().findViewById(R.id.tv_am_currentMember);
        waitFor(() -> current.getText().toString().equals("当前身份：" + tier));
    }

    @Test
    public void withoutAPendingOrderItSaysSoAndPayingWaitsForACode() {
        login(newName());
        // No order was created for this user, so the screen finds nothing pending even with tier
        // extras present.
        OrderActivity order = open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("member_name", "vip").putExtra("member_type", 1).putExtra("member_money", 30));
        waitFor(() -> "没有待支付订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) order.findViewById(R.id.tv_ao_orderCode)).getText().toString());
        order.findViewById(R.id.tv_ao_weixin).performClick();
        order.findViewById(R.id.tv_ao_alipay).performClick();
        // Drains pending work so any activity the pay clicks might start would already be queued.
        waitFor(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(order.isFinishing());
    }
}
