/*
 * Robolectric tests that start StatusActivity directly with a hand-written category extra and then
 * check its rows, the copy and share buttons, a row tap, the back row, and StatusPagerActivity.
 * JUnit builds a new test instance for each method and the fields create the activity at
 * construction, so every test starts from a fresh screen whose clicks and started intents do not
 * carry over.
 */
package com.multi.judaishayari.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.multi.judaishayari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The category screen, its copy, share and row tap, and the status pager. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {

    /**
     * Three statuses let the tests reach a middle row and the last one, and let the pager open at
     * pos 2.
     */
    static final String CATEGORY = "{'category_name':'Yaadein','status':[{'status':'first'},{'status':'second'},{'status':'third'}]}"
            .replace('\'', '"');

    static Intent withCategory(Class<?> type) {
        // The component is set by package and class name so Robolectric builds the activity from
        // this intent; the action plays no part.
        return new Intent(Intent.ACTION_VIEW).setClassName("com.multi.judaishayari", type.getName())
                .putExtra("category", CATEGORY);
    }

    StatusActivity activity = Robolectric.buildActivity(StatusActivity.class, withCategory(StatusActivity.class)).setup().get();
    RecyclerView rvStatus = activity.findViewById(R.id.rvStatus);

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNumberedStatusesUnderTheCategoryName() {
        assertEquals("Yaadein", text(activity.findViewById(R.id.llActionBar), R.id.tvActionTitle));
        assertEquals(3, rvStatus.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Indexes are 1-based with a dot: row 0 shows "1.".
            assertEquals((i + 1) + ".", text(rvStatus.getChildAt(i), R.id.inf_status_tv_index));
        }
        assertEquals("third", text(rvStatus.getChildAt(2), R.id.inf_status_tv_status));
    }

    @Test
    public void copyPutsTheStatusOnTheClipboard() {
        rvStatus.getChildAt(1).findViewById(R.id.inf_status_iv_copy).performClick();

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStatusAsPlainText() {
        rvStatus.getChildAt(2).findViewById(R.id.inf_status_iv_share).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only the start is checked: the shared text begins with the status and a newline, and
        // whatever follows it is not compared.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("third\n"));
    }

    @Test
    public void rowTapOpensThePagerAtThatStatus() {
        rvStatus.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusPagerActivity.class.getName(), intent.getComponent().getClassName());
        // pos equals the tapped row's position, and the category extra is forwarded unchanged to
        // the pager.
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(CATEGORY, intent.getStringExtra("category"));
    }

    @Test
    public void actionBarRowGoesBack() {
        activity.findViewById(R.id.llActionBar).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagerOpensAtPosAndShowsItsStatusOverAnImageThatATapSwaps() {
        Intent intent = withCategory(StatusPagerActivity.class).putExtra("pos", 2);
        StatusPagerActivity pager = Robolectric.buildActivity(StatusPagerActivity.class, intent).setup().get();

        ViewPager vpStatus = pager.findViewById(R.id.vpStatus);
        assertEquals(2, vpStatus.getCurrentItem());
        View page = null;
        // ViewPager keeps neighbouring pages as children in no fixed order, so the page is found
        // by its text instead of by index.
        for (int i = 0; i < vpStatus.getChildCount(); i++) {
            if (text(vpStatus.getChildAt(i), R.id.inf_status_tv_status).equals("third")) {
                page = vpStatus.getChildAt(i);
            }
        }
        assertNotNull("the third status is on a page", page);
        assertNotNull(((TextView) page.findViewById(R.id.inf_status_tv_status)).getTypeface());
        ImageView background = page.findViewById(R.id.inf_status_pager_iv_bg);
        Object first = background.getDrawable();
        assertNotNull("a background image is shown", first);
        background.performClick();
        // A tap on the background must install a different drawable object, not merely redraw the
        // same one.
        assertNotSame(first, background.getDrawable());
    }
}
