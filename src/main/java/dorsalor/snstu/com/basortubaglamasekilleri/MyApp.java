/*
 * Application that holds a static self-reference and a main-thread Handler, and runs a repeating
 * interstitial-ad loop. doAdWorksOnResume schedules the runnable after adDelay (7 s), and it then
 * reposts itself every adRepeatDelay (130 s). Each run builds and loads a new interstitial that
 * shows itself once loaded. doAdWorksOnPause removes the pending run. onCreate must run before
 * either method, because handler is null until then.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyApp extends Application {
    private static MyApp instance;
    private static Handler handler;
    static InterstitialAd mInterstitialAd;
    static int counter = 0;
    static long adDelay = 7000;
    static long adRepeatDelay = 130000;
    boolean isRunnable = true;
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showInterstitialAd();
            // The runnable reposts itself, which is what keeps the loop going until it is removed.
            handler.postDelayed(this, adRepeatDelay);
        }
    };
    public static int getCounter() { return MyApp.counter; }
    public static void plusCounter() {
        MyApp.counter++;
    }
    /**
     * Setting instance in the constructor lets getContext work even before onCreate.
     */
    public MyApp() { instance = this; }


    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
    }

    private static void showInterstitialAd() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getContext().getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() { super.onAdClosed(); }
        });
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdLoaded() { showInterstitial(); }
        });
    }
    private static void showInterstitial() { if (mInterstitialAd.isLoaded()) {mInterstitialAd.show(); } }
    public static Context getContext() { return MyApp.instance; }
    public static void doAdWorksOnPause() {
        handler.removeCallbacks(runnable);
    }
    public static void doAdWorksOnResume() {
        // Removing first keeps repeated resume calls from stacking several loops.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, adDelay);
    }
}
