/*
 * Robolectric tests drive GoActivity through its lifecycle and check its window flags, video
 * playback, ad timers and back-key handling by reading what the stubbed ad SDKs write to the log
 * under the tags "StartApp" and "Appnext". Each test gets a new activity from the field
 * initialisers, so onCreate has already run and logged before the test body starts. Tests about
 * later events clear ShadowLog first and then advance the main looper's clock with idle, so that
 * posted timers fire.
 */
package com.free.gameplay.asphaltxtreme;

import static android.view.WindowManager.LayoutParams.*;
import static com.free.gameplay.asphaltxtreme.GoActivity.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.VideoView;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GoActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the SDK init, the splash and
     * the first Appnext load are already in the log.
     */
    ActivityController<GoActivity> controller = Robolectric.buildActivity(GoActivity.class).setup();
    GoActivity activity = controller.get();

    /**
     * Joins every message for the tag, each followed by a semicolon, so two logged calls give
     * "loadAd x;showAd x;" and an empty log gives "".
     */
    static String log(String tag) {
        String s = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) s += item.msg + ";";
        return s;
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due within that
     * span.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launch() {
        int flags = FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON;
        assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Order matters: init must be logged before the splash is shown.
        assertEquals("init " + GoActivity.start + ";showSplash DEEP_BLUE;", log("StartApp"));
        assertEquals("loadAd " + next + ";", log("Appnext"));
    }

    @Test
    public void video() throws Exception {
        VideoView video = activity.findViewById(R.id.ooo);
        assertEquals("android.resource://com.free.gameplay.asphaltxtreme/2131034112", shadowOf(video).getVideoURIString());
        // read() returns -1 only at end of stream, so this shows the raw resource exists and is
        // not empty.
        assertNotEquals(-1, activity.getResources().openRawResource(2131034112).read());
        video.pause();
        // Pausing and resuming the activity must restart the paused video.
        controller.pause().resume();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void appnextAdsAt30And60And90Seconds() {
        controller.recreate();
        // Clearing after recreate drops the creation logs, so only timer output remains.
        ShadowLog.clear();
        idle(29);
        assertEquals("", log("Appnext"));
        // 29 + 61 = 90 seconds in all, so the timers at 30, 60 and 90 seconds each show an ad and
        // then reload it.
        idle(61);
        assertEquals(("showAd " + next + ";loadAd " + next + ";").repeat(3), log("Appnext"));
    }

    @Test
    public void startAppFallbackAndNoAdOnceFinishing() {
        activity.interstitial_Ad.showAd();
        ShadowLog.clear();
        idle(30);
        assertEquals("showAd;loadAd;", log("StartApp"));
        assertEquals("loadAd " + next + ";", log("Appnext"));
        // Once finishing, a further 60 seconds must produce no ad call from either SDK.
        activity.finish();
        ShadowLog.clear();
        idle(60);
        assertEquals("", log("StartApp") + log("Appnext"));
    }

    @Test
    public void backKey() {
        // Android calls onBackPressed only on the key-up of a tracked key-down, so both events are
        // needed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(log("StartApp").endsWith("onBackPressed;"));
        assertTrue(activity.isFinishing());
    }
}
