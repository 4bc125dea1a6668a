/*
 * Walks through the app the way a launcher would. It opens the launch activity, prints its name,
 * and lets three seconds of main-looper time pass. Then it opens whatever that screen started,
 * repeating until a screen starts nothing.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as the phone would, Robolectric the host: `mvn -q test -Dtest=Start` (not a test). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when the last screen opens no further activity, so a screen that keeps
        // starting others never lets it stop.
        while (intent != null) {
            // The cast is unchecked, and a name that is not an Activity would fail only when it is
            // built.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildActivity(screen, intent).setup();
            System.out.println(screen.getSimpleName());
            // Three seconds gives time for delayed posts such as ad loads and splash timers to
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Takes the next queued start intent from the application, or null when none is left.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
