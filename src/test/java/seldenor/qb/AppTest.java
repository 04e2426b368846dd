/*
 * Robolectric tests drive the main, setting and details activities and the home-screen widget, and
 * check what they do through the media players they create. Before each test, a listener records
 * every created player in creation order, and every source is given a 5000 ms duration. The
 * helpers find a player by its raw resource id, list which ones are playing, and run the main
 * looper forward so that posted playback work happens. The widget tests clear the record before
 * each tap, so only the players that tap creates are checked.
 */
package seldenor.qb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Filled only by the create listener set in recordPlayers, and emptied by tapWidget; JUnit
     * makes a new instance for each test, so the list starts empty every time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // MediaInfo takes a duration of 5000 ms and a preparation delay of 0 ms, so a sound ends
        // after advance(5000), which the widget test relies on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Returns the first recorded player whose source is rawId, and fails the test with an
     * AssertionError if no player was created for that sound.
     */
    private MediaPlayer player(int rawId) {
        for (MediaPlayer p : players) {
            if (shadowOf(p).getSourceResId() == rawId) return p;
        }
        throw new AssertionError("no player for " + rawId);
    }

    /**
     * Collects the resource ids of players that are playing, in creation order, so a list compare
     * checks both which sounds play and how many.
     */
    private List<Integer> playing() {
        List<Integer> sounds = new ArrayList<>();
        for (MediaPlayer p : players) {
            if (p.isPlaying()) sounds.add(shadowOf(p).getSourceResId());
        }
        return sounds;
    }

    /**
     * idleFor moves the shadow clock forward and runs main-looper tasks that become due;
     * advance(0) runs only the tasks already due.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void soundButtonPlaysPausesAndRestartsItsOwnSound() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Setting up main creates all eight players before any button is pressed.
        assertEquals(8, players.size());
        MediaPlayer qb6 = player(R.raw.qb6);

        activity.findViewById(R.id.imageButton5).performClick();
        assertEquals(Arrays.asList(R.raw.qb6), playing());
        advance(1000);
        activity.findViewById(R.id.imageButton5).performClick();
        assertFalse(qb6.isPlaying());
        // The pause keeps the position of 1000 ms reached by advance(1000).
        assertEquals(1000, qb6.getCurrentPosition());
        activity.findViewById(R.id.imageButton5).performClick();
        // The restart is only asserted after queued looper work has run, and it starts again from
        // position 0.
        advance(0);
        assertTrue(qb6.isPlaying());
        assertEquals(0, qb6.getCurrentPosition());
    }

    @Test
    public void adBannerIsLoadedInAdArea() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        LinearLayout ad = activity.findViewById(R.id.ad);
        assertNotNull(((AdView) ad.getChildAt(0)).getRequest());
    }

    @Test
    public void menuOpensSettingsAndDetails() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Menu.FIRST + 1 opens setting and Menu.FIRST + 2 opens news; Menu.FIRST + 3 is unhandled,
        // so the method returns false.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        assertEquals(setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        assertEquals(news.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 3)));
    }

    @Test
    public void leavingMainReleasesEverySound() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        controller.get().findViewById(R.id.imageButton1).performClick();
        controller.get().findViewById(R.id.imageButton2).performClick();
        // The second click pauses button 2, so destroy is checked on playing, paused and
        // never-started players.
        controller.get().findViewById(R.id.imageButton2).performClick();
        controller.destroy();
        for (MediaPlayer p : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        }
    }

    /**
     * Creates a widget from R.xml.view, checks its icon, and returns the sounds that one tap
     * starts.
     */
    private List<Integer> tapWidget() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(context));
        ImageView image = manager.getViewFor(manager.createWidget(widget.class, R.xml.view)).findViewById(R.id.ImageView01);
        assertEquals(R.drawable.iconqb, shadowOf(image.getDrawable()).getCreatedFromResId());
        players.clear();
        image.performClick();
        advance(0);
        return playing();
    }

    @Test
    public void settingChoosesTheSoundTheWidgetPlays() {
        setting activity = Robolectric.buildActivity(setting.class).setup().get();
        ListPreference onTouch = (ListPreference) activity.findPreference("on_touch");
        assertArrayEquals(new String[] {"qb1", "qb2", "qb3", "qb4", "qb5", "qb6", "qb7", "qb9", "rand"},
                onTouch.getEntryValues());
        onTouch.setValue("qb5");
        // Entry value "qb5" plays R.raw.qb6, so the preference values and the raw names do not
        // match one-to-one.
        assertEquals(Arrays.asList(R.raw.qb6), tapWidget());
    }

    @Test
    public void widgetTapPlaysDefaultLastBranchAndRandomSounds() {
        // With no on_touch preference stored, the tap plays qb1.
        assertEquals(Arrays.asList(R.raw.qb1), tapWidget());
        advance(5000);
        // After the full 5000 ms duration, the player created by the tap reaches END, so it is
        // released once playback completes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the next tap reads "qb9".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("on_touch", "qb9").commit();
        assertEquals(Arrays.asList(R.raw.qb9), tapWidget());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("on_touch", "rand").commit();
        List<Integer> random = tapWidget();
        // "rand" starts exactly one sound, drawn from the eight listed ids; R.raw.qb5 is not among
        // them.
        assertEquals(1, random.size());
        assertTrue(Arrays.asList(R.raw.qb1, R.raw.qb2, R.raw.qb3, R.raw.qb4, R.raw.qb6, R.raw.qb7, R.raw.qb9,
                R.raw.qb10).contains(random.get(0)));
    }

    @Test
    public void detailsButtonsOpenTheirAddresses() {
        news activity = Robolectric.buildActivity(news.class).setup().get();
        activity.findViewById(R.id.Button01).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only
        // Button02's intent.
        Intent blog = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("http://devblog.example/", blog.getDataString());
        activity.findViewById(R.id.Button02).performClick();
        assertEquals("market://search?q=pub:ExampleDev", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
