/*
 * Checks the sizes that AdjustableImageView measures for a 200x100 drawable. It covers an exact
 * width with a bounded height, an exact height with a bounded width, a scrolling parent, and the
 * cases left to ImageView. Each test reuses the one view and measures it again with new specs.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustableImageViewTest {
    /**
     * One view is shared by the helpers, so a second picture call only replaces the drawable and
     * the flag on it.
     */
    private final AdjustableImageView view = new AdjustableImageView(RuntimeEnvironment.getApplication());

    /** Shows a 200x100 picture. */
    private AdjustableImageView picture(boolean adjust) {
        GradientDrawable d = new GradientDrawable();
        d.setSize(200, 100);
        view.setImageDrawable(d);
        view.setAdjustViewBounds(adjust);
        return view;
    }

    /**
     * The expected size is written as "WxH" so that one assert shows both sides when it fails.
     */
    private void measures(String size, int w, int wMode, int h, int hMode) {
        view.measure(makeMeasureSpec(w, wMode), makeMeasureSpec(h, hMode));
        assertEquals(size, view.getMeasuredWidth() + "x" + view.getMeasuredHeight());
    }

    @Test
    public void exactWidthGivesTheHeightClampedToTheSpace() {
        picture(true);
        // 400 wide at 2:1 gives 200 high, which fits under 1000; under a 150 bound the height is
        // clamped to 150.
        measures("400x200", 400, EXACTLY, 1000, AT_MOST);
        measures("400x150", 400, EXACTLY, 150, AT_MOST);
    }

    @Test
    public void exactHeightGivesTheWidthClampedToTheSpace() {
        picture(true);
        // 300 high gives 600 wide inside 1000; with a 500 bound the width stops at 500.
        measures("600x300", 1000, AT_MOST, 300, EXACTLY);
        measures("500x300", 500, AT_MOST, 300, EXACTLY);
    }

    @Test
    public void scrollingContainerDoesNotClamp() {
        // Under a ScrollView the unspecified side still follows the 2:1 ratio and is not cut.
        new ScrollView(view.getContext()).addView(picture(true));
        measures("400x200", 400, EXACTLY, 0, UNSPECIFIED);
        measures("600x300", 0, UNSPECIFIED, 300, EXACTLY);
    }

    @Test
    public void otherwiseImageViewMeasures() {
        picture(true);
        // With both sides exact, the given 400x300 wins over the ratio.
        measures("400x300", 400, EXACTLY, 300, EXACTLY);
        picture(false);
        // With adjusting off, the height is the drawable's own 100, not 200.
        measures("400x100", 400, EXACTLY, 1000, AT_MOST);
        view.setImageDrawable(null);
        view.setAdjustViewBounds(true);
        // With no drawable there is no ratio, and the height falls to 0.
        measures("400x0", 400, EXACTLY, 1000, AT_MOST);
    }
}
