/*
 * Robolectric tests fix the main screen's behaviour: its starting state, paging five pictures with
 * the arrow buttons, the timed install sequence and the double-back exit. Timed tests record zero
 * from uptime, act, and then call at to sample moments on either side of each expected change.
 * Activities that get started are read back from the activity's shadow.
 */
package com.renleza.monsterideasminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Message views in the order the install sequence is expected to show them; index i pairs with
     * shownFrom[i] in the install test.
     */
    private static final int[] MESSAGES = {R.id.installing1, R.id.installing2, R.id.installing3,
            R.id.installing4, R.id.installing5, R.id.installing6, R.id.installing7, R.id.installing8,
            R.id.installing9};
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Uptime baseline for at; tests that call at set it first, and the others leave it at zero.
     */
    private long zero;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private int page() {
        return ((ViewFlipper) view(R.id.imgswitcher)).getDisplayedChild();
    }

    /** Runs the main looper to the given time after {@link #zero}; frames may move work by up to 16 ms. */
    private void at(long millis) {
        // Idles only the remaining gap to zero + millis, so successive calls advance to absolute
        // offsets; for example at(1020) then at(1980) idles 960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(zero + millis - SystemClock.uptimeMillis()));
    }

    @Test
    public void start() {
        assertEquals(0, page());
        for (int id : MESSAGES) assertEquals(View.GONE, view(id).getVisibility());
        assertEquals(View.GONE, view(R.id.progressBar1).getVisibility());
        assertFalse(view(R.id.button3).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.button2).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.button1).getVisibility());
    }

    @Test
    public void pagesThroughFivePicturesAndBack() {
        // Four forward clicks move from child 0 to child 4, the last of five pages, where forward
        // is disabled.
        for (int i = 0; i < 4; i++) {
            assertTrue(view(R.id.button2).isEnabled());
            view(R.id.button2).performClick();
        }
        assertEquals(4, page());
        assertFalse(view(R.id.button2).isEnabled());
        for (int i = 0; i < 4; i++) {
            assertTrue(view(R.id.button3).isEnabled());
            view(R.id.button3).performClick();
        }
        assertEquals(0, page());
        assertFalse(view(R.id.button3).isEnabled());
        assertTrue(view(R.id.button2).isEnabled());
    }

    @Test
    public void installPlaysMessagesThenOpensInstalling() {
        zero = SystemClock.uptimeMillis();
        view(R.id.button1).performClick();
        for (int id : BUTTONS) assertEquals(View.INVISIBLE, view(id).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.progressBar1).getVisibility());
        // Message i should be the only visible one from shownFrom[i] up to shownFrom[i + 1]; the
        // last entry closes the window of installing9.
        long[] shownFrom = {0, 1000, 2000, 3000, 5000, 6000, 8000, 10000, 12000, 14000};
        for (int i = 0; i < MESSAGES.length; i++) {
            // Samples 20 ms inside each window edge to stay clear of the 16 ms frame jitter; for
            // installing5 that is 5020 and 5980.
            for (long time : new long[] {shownFrom[i] + 20, shownFrom[i + 1] - 20}) {
                at(time);
                for (int j = 0; j < MESSAGES.length; j++) {
                    assertEquals(i == j ? View.VISIBLE : View.GONE, view(MESSAGES[j]).getVisibility());
                }
            }
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Installing is expected to start just after the 14000 mark, and the screen is expected to
        // be reset by 16020.
        at(14020);
        assertEquals(Installing.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        at(16020);
        for (int id : BUTTONS) assertEquals(View.VISIBLE, view(id).getVisibility());
        assertEquals(View.GONE, view(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, view(R.id.installing9).getVisibility());
    }

    @Test
    public void installingShowsItsMessage() {
        Installing installing = Robolectric.buildActivity(Installing.class,
                new Intent(activity, Installing.class)).setup().get();
        // The first child of the content frame is the root of the inflated layout, which is
        // expected to be a single TextView.
        ViewGroup content = installing.findViewById(android.R.id.content);
        assertEquals(installing.getString(R.string.installing),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        zero = SystemClock.uptimeMillis();
        activity.onBackPressed();
        assertEquals("Please press BACK again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2020 ms is past the two-second window, so this press counts as a new first press; the
        // press at 4000 comes 1980 ms later and finishes.
        at(2020);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        at(4000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDuringInstallOpensNothing() {
        zero = SystemClock.uptimeMillis();
        view(R.id.button1).performClick();
        activity.onBackPressed();
        activity.onBackPressed();
        // Tearing the activity down mid-sequence and then running past 16020 checks that no
        // delayed step still starts Installing.
        controller.pause().stop().destroy();
        at(16020);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
