/*
 * Runs the app's screens on Robolectric, with the stub InterstitialAd standing in for the ads SDK.
 * It checks the launch path from Splash to MainActivity, the timed interstitials MyApp shows while
 * MainActivity is resumed, and the Ad_Activity layout. Ads answer only through posts on the paused
 * main looper, so each test moves time forward with idleFor to let loads, shows and timers run.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every main-looper task due within ms from now; 0 runs only those already due.
     */
    private static void idleFor(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Splash must both start MainActivity and finish itself once the pending tasks run.
     */
    private void assertOpensMain(Splash splash) {
        idleFor(0);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The interstitial that MyApp holds now is a new one, and it was shown. */
    private static InterstitialAd shownAfter(InterstitialAd previous) {
        // A new instance that is no longer loaded means it was loaded and then show() cleared the
        // flag.
        assertNotSame(previous, MyApp.mInterstitialAd);
        assertFalse(MyApp.mInterstitialAd.isLoaded());
        return MyApp.mInterstitialAd;
    }

    @Test
    public void startsSplashUnderMyApp() {
        assertSame(app, MyApp.getContext());
        // The launcher intent has to name Splash, so Splash is the entry screen.
        assertEquals(Splash.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void splashShowsTheAdThenOpensMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // Nothing starts before the looper runs, because the stub answers loadAd only through a
        // post.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(0);
        assertFalse(Splash.mInterstitialAd.isLoaded());
        assertOpensMain(splash);
    }

    @Test
    public void splashDestroyedBeforeItsAdLoadsLetsGoOfItself() {
        // The activity is destroyed before the posted load answer runs.
        Robolectric.buildActivity(Splash.class).create().destroy();
        idleFor(0);
        // The static reference Splash keeps to itself must be null afterwards, and nothing may be
        // started.
        assertNull(Splash.ac);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashOpensMainWhenTheAdFailsToLoad() {
        // With no active network, the stub's load fails with the network error code.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertOpensMain(Robolectric.buildActivity(Splash.class).setup().get());
    }

    @Test
    public void mainShowsThePictureAtItsAspectRatio() {
        View image = Robolectric.buildActivity(MainActivity.class).setup().get().<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertTrue(image instanceof AdjustableImageView && image.getMeasuredWidth() > 0);
        // The test expects the height to be half the width, which is the picture's 2:1 ratio.
        assertEquals(image.getMeasuredWidth() / 2, image.getMeasuredHeight());
    }

    @Test
    public void mainRunsTimedInterstitialsUntilPaused() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        InterstitialAd before = MyApp.mInterstitialAd;
        // One millisecond before adDelay the ad must still be the same instance; at exactly
        // adDelay a new one is shown.
        idleFor(MyApp.adDelay - 1);
        assertSame(before, MyApp.mInterstitialAd);
        idleFor(1);
        InterstitialAd first = shownAfter(before);
        // Each adRepeatDelay after that brings another new, shown interstitial.
        idleFor(MyApp.adRepeatDelay);
        InterstitialAd second = shownAfter(first);
        // After pause, a full repeat delay passes without a new ad.
        main.pause();
        idleFor(MyApp.adRepeatDelay);
        assertSame(second, MyApp.mInterstitialAd);
    }

    @Test
    public void adActivityShowsItsLayoutUnderTheAppCompatTheme() {
        Ad_Activity ad = Robolectric.buildActivity(Ad_Activity.class).setup().get();
        // A support action bar is there only if the activity runs under an AppCompat theme with an
        // action bar.
        assertNotNull(ad.getSupportActionBar());
        assertEquals(1, ad.<ViewGroup>findViewById(android.R.id.content).getChildCount());
    }
}
