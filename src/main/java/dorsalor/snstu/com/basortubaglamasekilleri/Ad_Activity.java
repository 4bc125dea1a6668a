/*
 * Activity whose creation inflates the ad_activity layout as its whole screen and does no other
 * work of its own.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class Ad_Activity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.ad_activity);
    }

    private void showInterstitial()
    {
    }
}
