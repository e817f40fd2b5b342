/*
 * Runs each overload of one helper class against Android platform objects that Robolectric
 * supplies, and asserts that the values passed in come back out. All checks share one test method
 * and one activity, so the first failing assert hides every later one.
 */
package androidx.core.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void eachHelperDoesWhatItSays() {
        NotificationChannel channel = BitmapKt$$ExternalSyntheticApiModelOutline0.m("ads", "Ads", NotificationManager.IMPORTANCE_LOW);
        assertEquals("ads", channel.getId());
        assertEquals("Ads", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        Intent intent = new Intent("work");
        // assertSame, not assertEquals: the very Intent passed in must come back, not a copy.
        assertSame(intent, BitmapKt$$ExternalSyntheticApiModelOutline0.m(intent).getIntent());

        // A started Activity, since the shortcut id, the dialog and the styled attributes below
        // need a live Context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("play", BitmapKt$$ExternalSyntheticApiModelOutline0.m(activity, "play").setShortLabel("Play").build().getId());
        assertNotNull(BitmapKt$$ExternalSyntheticApiModelOutline0.m(new ComponentDialog(activity)));

        Configuration configuration = new Configuration();
        BitmapKt$$ExternalSyntheticApiModelOutline0.m(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        int shortEdges = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        BitmapKt$$ExternalSyntheticApiModelOutline0.m(params, shortEdges);
        assertEquals(shortEdges, params.layoutInDisplayCutoutMode);

        // One attribute, so typedArray holds a single entry at index 0.
        int[] styleable = {android.R.attr.layout_width};
        TypedArray typedArray = activity.obtainStyledAttributes(styleable);
        // No assert follows: this step passes if the call returns without throwing.
        BitmapKt$$ExternalSyntheticApiModelOutline0.m(new CoordinatorLayout(activity), activity, styleable, null, typedArray, 0, 0);
        // Recycled after its last use; a TypedArray must not be read or recycled again after this.
        typedArray.recycle();
    }
}
