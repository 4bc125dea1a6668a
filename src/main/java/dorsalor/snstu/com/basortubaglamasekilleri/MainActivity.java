/*
 * Shows the activity_main layout and tells MyApp each time this screen comes to the front or
 * leaves it, so MyApp's timed ad work runs only while the screen is shown.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Main screen, opened by Splash; MyApp's timed interstitials run while it is in front.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.doAdWorksOnResume();
    }

    @Override
    protected void onPause() {
        MyApp.doAdWorksOnPause();
        super.onPause();
    }
}
