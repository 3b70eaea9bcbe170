/*
 * Tests LollipopFabImpl on a plain View attached to a Robolectric activity. The delegate's
 * callbacks record the background and padding in fields, which the tests then inspect. They check
 * how the background is layered, that a tint list reaches both the border and the content, that
 * pressing animates translationZ, and that hide and show change visibility. idle() runs the main
 * looper long enough for these animations to finish.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FabTest {
    /**
     * The view the FAB drives; its pressed state, translationZ and visibility are checked.
     */
    View button;
    Drawable background;
    int[] padding;
    /**
     * The implementation under test, built in attachButton with the recording delegate.
     */
    LollipopFabImpl fab;

    @Before
    public void attachButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new View(activity);
        activity.setContentView(button);
        // The button's view hands the FAB its delegate.
        fab = new LollipopFabImpl(button, new ShadowViewDelegate() {
            @Override
            public void setBackgroundDrawable(Drawable drawable) {
                background = drawable;
            }

            @Override
            public void setPadding(int left, int top, int right, int bottom) {
                padding = new int[]{left, top, right, bottom};
            }
        });
    }

    /**
     * One second of main-looper time lets the press, hide and show animations run to their end
     * before the asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backgroundIsARippleOverTheBorderAndContentTintedTogether() {
        ColorDrawable content = new ColorDrawable(Color.WHITE);
        // A border width of 3 puts a border layer under the content inside the ripple, and the
        // border takes the tint colour BLUE.
        fab.setBackgroundDrawable(content, ColorStateList.valueOf(Color.BLUE), null, Color.RED, 3);

        LayerDrawable layers = (LayerDrawable) ((RippleDrawable) background).getDrawable(0);
        BorderDrawable border = (BorderDrawable) layers.getDrawable(0);
        assertSame(content, layers.getDrawable(1));
        assertEquals(3f, border.borderWidth, 0f);
        assertEquals(Color.BLUE, border.borderColor);
        // The delegate is given zero padding on every side.
        assertArrayEquals(new int[]{0, 0, 0, 0}, padding);

        ColorStateList pressable = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{Color.GREEN, Color.YELLOW});
        fab.setBackgroundTintList(pressable);
        // The view is not pressed, so the border takes the list's default entry, YELLOW.
        assertEquals(Color.YELLOW, border.borderColor);
        // The content becomes stateful, so the tint list reaches it too.
        assertTrue(content.isStateful());

        ColorDrawable plain = new ColorDrawable(Color.WHITE);
        fab.setBackgroundDrawable(plain, ColorStateList.valueOf(Color.BLUE), null, Color.RED, 0);
        // With a width of 0 there is no layer list: the content sits directly under the ripple.
        assertSame(plain, ((RippleDrawable) background).getDrawable(0));
    }

    @Test
    public void pressingRaisesTranslationZ() {
        fab.setPressedTranslationZ(8f);

        button.setPressed(true);
        idle();
        assertEquals(8f, button.getTranslationZ(), 0.01f);

        button.setPressed(false);
        idle();
        assertEquals(0f, button.getTranslationZ(), 0.01f);
    }

    @Test
    public void hideAndShowSwitchVisibility() {
        fab.hide();
        idle();
        assertEquals(View.GONE, button.getVisibility());
        // animating is cleared once the hide animation has finished.
        assertFalse(fab.animating);

        fab.show();
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
