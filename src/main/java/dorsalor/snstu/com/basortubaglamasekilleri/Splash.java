/*
 * Splash screen that starts loading an interstitial on creation and shows it as soon as it loads.
 * When the ad is closed, or fails to load, it starts MainActivity and finishes itself. The static
 * ac holds the live Activity for the static loader and its callbacks, and onDestroy clears it
 * along with the listener.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    public static Activity ac;
    static InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // ac must be set before showInterstitialAd, which reads the ad unit string through it; the
        // callbacks also launch from it.
        ac = this;
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Lets go of this Activity, and of the ad's callbacks that would reach it.
        mInterstitialAd.setAdListener(null);
        ac = null;
        super.onDestroy();
    }

    private static void showInterstitialAd() {
        mInterstitialAd = new InterstitialAd(MyApp.getContext());
        mInterstitialAd.setAdUnitId(ac.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdLoaded() { Splash.showInterstitial(); }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(ac, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(intent);
                // Finishing removes the splash, so Back does not return to it.
                ac.finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load takes the same route as closing the ad, so the user is not left on
                // the splash screen.
                Intent intent = new Intent(ac, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(intent);
                ac.finish();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }
    private static void showInterstitial() { if (mInterstitialAd.isLoaded()) {mInterstitialAd.show(); } }
}
