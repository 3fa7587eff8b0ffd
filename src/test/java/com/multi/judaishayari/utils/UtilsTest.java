/*
 * Robolectric tests check four things: Utils saves a photo and loads it back, scales bitmaps to a
 * maximum side, and shows an alert with the given text, and DialogAsync counts show and dismiss
 * calls. The tests call DialogAsync.getInstance again and again and expect one shared dialog per
 * activity, plus a fresh one for a new activity once the old one is destroyed and dismissed.
 */
package com.multi.judaishayari.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.multi.judaishayari.activities.StatusPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Utils' public calls and the counted loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Gives width then height, so a 30 by 20 bitmap gives "30x20" and one assertEquals checks both
     * sides.
     */
    static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void savedPhotoComesBackWithItsSize() {
        assertTrue(Utils.createPhotoFile("test", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));

        assertEquals("30x20", size(Utils.getPhotoFile("test")));
    }

    @Test
    public void resizeKeepsTheAspectRatio() {
        // The longer side becomes 100 and the other side scales by the same factor: 300x600 times
        // 100/600 gives 50x100. The 40x40 case expects 100x100, so smaller images are scaled up as
        // well.
        assertEquals("50x100", size(Utils.resizeImageWithMax(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888), 100)));
        assertEquals("100x50", size(Utils.resizeImageWithMax(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888), 100)));
        assertEquals("100x100", size(Utils.resizeImageWithMax(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), 100)));
    }

    @Test
    public void createAlertShowsTitleMessageAndButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.createAlert(activity, "Title", "Message", "OK", null);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Message", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void dialogStaysUntilEveryShowIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogAsync dialog = DialogAsync.getInstance(activity);
        dialog.show();
        // A second show raises the count to two, so the first dismiss must leave the dialog
        // showing.
        DialogAsync.getInstance(activity).show();

        DialogAsync.getInstance(activity).dismiss();
        assertTrue(dialog.isShowing());
        DialogAsync.getInstance(activity).dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nextScreenGetsItsOwnDialogWhenTheLastWasDismissedAfterDestroy() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        DialogAsync.getInstance(first.get()).show();
        first.destroy();
        // This dismiss comes after the activity is destroyed and brings the count to zero.
        DialogAsync.getInstance(first.get()).dismiss();

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        DialogAsync.getInstance(next).show();
        // The dialog's context wraps an activity, and its base context shows that the dialog now
        // belongs to the new activity.
        assertSame(next, ((ContextWrapper) DialogAsync.dialogAsync.getContext()).getBaseContext());
        DialogAsync.getInstance(next).dismiss();
    }
}
