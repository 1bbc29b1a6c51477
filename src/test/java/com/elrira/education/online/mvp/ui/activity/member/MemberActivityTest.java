/*
 * Follows a logged-in user from the center tab's member entry into MemberActivity. The user picks
 * a tier, places the order in OrderActivity and tries to pay, and the unpaid result screen is
 * expected. The stub server supplies the tiers and records the order. The test checks the order's
 * money and tier type against the row tapped, and confirms the user's membership is unchanged
 * afterwards.
 */
package com.elrira.education.online.mvp.ui.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.order.OrderActivity;
import com.elrira.education.online.mvp.ui.activity.order.OrderResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberActivityTest extends AppTest {

    /** Starts the screen the app started last and runs the looper past its 350 ms first request. */
    private static Activity openNext() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Without the wait, a start still queued on the looper would be missed by startNext.
        Activity next = startNext();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        return next;
    }

    @Test
    public void centerTabMemberEntryOrdersTheChosenTierAndUnpaidFails() {
        String name = newName();
        login(name);
        int uid = server.userId(name);
        // Tier names carry the user id, so they stay unique when other tests add tiers to the same
        // server.
        String silver = "silver" + uid, gold = "gold" + uid;
        server.addMemberTier(silver, 30);
        // addMemberTier returns the tier's type id, which is later matched against
        // order.memberType. The gold tier costs 60.
        int goldType = server.addMemberTier(gold, 60);

        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.centerBar).performClick();
        waitFor(() -> main.findViewById(R.id.tv_fc_member) != null);
        main.findViewById(R.id.tv_fc_member).performClick();
        MemberActivity member = (MemberActivity) openNext();
        RecyclerView rows = member.findViewById(R.id.recyclerView);
        waitFor(() -> texts(rows).contains(gold));
        assertTrue(texts(member.getWindow().getDecorView()).containsAll(Arrays.asList(name, "当前身份：普通会员")));
        // Dividing the text index by two turns it into a row index. This depends on every row
        // showing exactly two texts.
        rows.getChildAt(texts(rows).indexOf(gold) / 2).performClick();
        assertEquals(gold, ((TextView) member.findViewById(R.id.tv_am_member)).getText().toString());

        member.findViewById(android.R.id.button1).performClick();
        OrderActivity pay = (OrderActivity) openNext();
        // The first order recorded for this user is the one just placed, and its money must be the
        // gold price of 60.
        Order order = server.orders(uid).get(0);
        assertEquals(60, order.money);
        assertEquals(goldType, order.memberType);
        TextView code = pay.findViewById(R.id.tv_ao_orderCode);
        // The order code is filled in asynchronously, so the field is waited on before comparing.
        waitFor(() -> code.getText().length() > 0);
        assertEquals(order.code, code.getText().toString());
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(Arrays.asList(gold, "￥60元")));

        pay.findViewById(R.id.tv_ao_alipay).performClick();
        waitFor(pay::isFinishing);
        // The stub reports the order unpaid, so the pay screen finishes with this toast and opens
        // OrderResultActivity.
        assertEquals("the order and its money were found, unpaid", "订单未支付", ShadowToast.getTextOfLatestToast());
        Activity result = startNext();
        assertTrue(result instanceof OrderResultActivity);
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("支付失败了啊~~", "￥60元")));
        // MemberType 0 and a null PassedTime show that a failed payment granted no membership.
        assertEquals(0, server.profile(uid).MemberType);
        assertNull(server.profile(uid).PassedTime);
    }
}
