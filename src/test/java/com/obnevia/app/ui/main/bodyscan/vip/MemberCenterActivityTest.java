/*
 * Opens MemberCenterActivity the way its start helper does, from a plain FragmentActivity host,
 * inside an app that VipTestSupport starts before each test and stops after. Choreographer frames
 * are paused, so the coupon countdown moves only when the looper clock is moved by hand. One test
 * checks the two server prices, the placeholder labels and the countdown. The other checks that
 * the first back press shows a MemberPayDialog with the chosen price and the second one finishes
 * the screen.
 */
package com.obnevia.app.ui.main.bodyscan.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;
import com.obnevia.core.ui.core.dialog.member.MemberPayDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import vip.VipTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    /**
     * Kept so tearDown can take the screen down even when an assertion fails partway through a
     * test.
     */
    private ActivityController<MemberCenterActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Frames (the coupon clock's animator) run as the looper clock moves, not on their own.
        ShadowChoreographer.setPaused(true);
        // Runs after frames are paused, so nothing the app starts can draw frames on its own.
        VipTestSupport.startApp();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The screen is destroyed before the app is stopped, so it never outlives the app it
            // talks to.
            controller.pause().stop().destroy();
        }
        VipTestSupport.stopApp();
    }

    /** Home VIP icon → member center: the server's prices as cards, the coupon clock counting down. */
    @Test
    public void memberCenterShowsServerPricesAndCountsTheCouponDown() throws Exception {
        MemberCenterActivity activity = open();
        RecyclerView prices = activity.findViewById(R.id.rv_price);
        // The wait also needs both child views, because the assertions read the card views and
        // those exist only after layout.
        VipTestSupport.await(() -> prices.getAdapter().getItemCount() == 2 && prices.getChildCount() == 2);

        assertTrue(text(prices.getChildAt(0), R.id.tv_member_price).endsWith("19.9"));
        assertTrue(text(prices.getChildAt(1), R.id.tv_member_price).endsWith("68"));
        // The price line's unit and the buy button show their placeholder texts, not Base64.
        assertTrue(text(activity, R.id.tv_price), text(activity, R.id.tv_price).endsWith("/day unit"));
        assertEquals("buy", text(activity, R.id.tv_buy));

        // Because frames are paused, this one second of looper clock is what moves the countdown
        // far enough for the minutes field to read 29.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29", text(activity, R.id.tv_mm));
        String seconds = text(activity, R.id.tv_ss);
        // Two more seconds of looper clock must change the seconds field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(seconds, text(activity, R.id.tv_ss));
    }

    /** Back from the member center → the retention offer for the chosen price; back again leaves. */
    @Test
    public void backOffersTheChosenPriceOnceThenLeaves() throws Exception {
        MemberCenterActivity activity = open();
        RecyclerView prices = activity.findViewById(R.id.rv_price);
        VipTestSupport.await(() -> prices.getAdapter().getItemCount() == 2);

        // The first back press shows the offer instead of finishing. Idling lets the dialog's
        // fragment transaction commit.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        MemberPayDialog dialog = null;
        // Every fragment is checked, and the last MemberPayDialog found is the one kept.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MemberPayDialog) {
                dialog = (MemberPayDialog) fragment;
            }
        }
        assertNotNull(dialog);
        String offered = text(dialog.getView(), R.id.tv_price);
        // 19.9 is the first card's price, the one chosen when no other card has been tapped.
        assertTrue(offered, offered.contains("19.9"));

        // Once the offer has been shown, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Opens the member center as the home's VIP icon does (MemberCenterActivity.start). */
    private MemberCenterActivity open() {
        // start only records the intent on the host's shadow. The member screen is then built from
        // that intent with its own controller.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberCenterActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * One overload searches inside a view, such as a card or the dialog's root. The other searches
     * the whole activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(MemberCenterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
