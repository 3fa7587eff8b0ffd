/*
 * Robolectric tests that answer the app's calls with canned JSON from a local HttpServer on
 * base_url's port, start an activity, wait until its call has finished, and then check the lists,
 * the cache files and the intents that taps start. A test that wants server data calls serve
 * before start; a test that skips it gets a refused connection and so takes the cache path.
 * stopServer releases the port after each test so the next test can bind it again.
 */
package com.multi.judaishayari.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.multi.judaishayari.R;
import com.multi.judaishayari.models.CategoryModel;
import com.multi.judaishayari.utils.Constants;
import com.multi.judaishayari.utils.DialogAsync;
import com.multi.judaishayari.utils.Utility;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Home screen, category and home-app taps, More apps, against a local server on base_url. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Single quotes are swapped for double quotes so the JSON reads easily in Java; it has three
     * categories, the first with two statuses, and two home apps.
     */
    static final String STATUS_JSON = ("{'category':["
            + "{'category_name':'Bewafa','status':[{'status':'b1'},{'status':'b2'}]},"
            + "{'category_name':'Yaadein','status':[{'status':'y1'}]},"
            + "{'category_name':'Tanhai','status':[{'status':'t1'}]}],"
            + "'home_apps':[{'name':'App One','link':'https://example.com/one'},{'name':'App Two','link':'https://example.com/two'}]}")
            .replace('\'', '"');
    static final String APPS_JSON = ("{'apps':[{'name':'More One','desc':'First','link':'https://example.com/m1'},"
            + "{'name':'More Two','desc':'Second','link':'https://example.com/m2'}]}").replace('\'', '"');

    HttpServer server;

    /**
     * Only the port is taken from base_url and the host is fixed to loopback, so base_url must
     * name an explicit port (Uri.getPort returns -1 otherwise); the context answers every request
     * whose path starts with the given prefix.
     */
    void serve(String path, String json) throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is known up front, so the response goes out with a fixed Content-Length,
            // and close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the activity and idles the main looper until its API call has been answered. */
    static <T extends android.app.Activity> T start(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type).setup().get();
        // CachedCallback dismisses DialogAsync on both success and failure, so a null dialogAsync
        // means the call was answered either way; the sleep lets OkHttp's thread post its result,
        // and idle runs it, for at most 400 × 25 ms = 10 s.
        for (int i = 0; i < 400 && DialogAsync.dialogAsync != null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("the call was answered", DialogAsync.dialogAsync == null);
        // One more idle runs anything the callback posted to the main looper before the checks
        // read the lists.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Each category row has a left and a right half; the assert demands that exactly one is
     * visible and returns that side with the name it shows.
     */
    static String categoryShown(RecyclerView rvCategory, int row) {
        View view = rvCategory.getChildAt(row);
        boolean right = view.findViewById(R.id.inf_llRight).getVisibility() == View.VISIBLE;
        assertEquals(right, view.findViewById(R.id.inf_llLeft).getVisibility() != View.VISIBLE);
        return (right ? "right " : "left ") + ((TextView) view.findViewById(
                right ? R.id.inf_category_tv_category_name_right : R.id.inf_category_tv_category_name)).getText();
    }

    static void assertHomeLists(MainActivity activity) {
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // Child counts need every row laid out; the rows are expected to alternate left, right,
        // left.
        assertEquals(3, rvCategory.getChildCount());
        assertEquals("left Bewafa", categoryShown(rvCategory, 0));
        assertEquals("right Yaadein", categoryShown(rvCategory, 1));
        assertEquals("left Tanhai", categoryShown(rvCategory, 2));
        RecyclerView rvApps = activity.findViewById(R.id.rvApps);
        assertEquals(2, rvApps.getChildCount());
        assertEquals("App Two", ((TextView) rvApps.getChildAt(1).findViewById(R.id.tvAppName)).getText());
    }

    @Test
    public void homeListsCategoriesAndAppsCachesThemAndSchedulesTheAlarm() throws Exception {
        serve("/apis/amulti_apps/judai_shayari/select_status.php", STATUS_JSON);
        MainActivity activity = start(MainActivity.class);

        assertHomeLists(activity);
        // Parsing the cache file back into a CategoryModel checks that the JSON written by
        // CachedCallback round-trips.
        CategoryModel cached = new Gson().fromJson(
                Utility.readFromFile(activity, Constants.FILE_CATEGORY), CategoryModel.class);
        assertEquals("Tanhai", cached.getCategory().get(2).getCategory_name());
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void homeShowsTheCachedCopyWhenTheServerIsDown() throws Exception {
        serve("/apis/amulti_apps/judai_shayari/select_status.php", STATUS_JSON);
        start(MainActivity.class);
        // Stopping the server makes the second launch's call fail, so the lists can only come from
        // the file the first launch wrote.
        server.stop(0);
        server = null;

        assertHomeLists(start(MainActivity.class));
    }

    @Test
    public void homeToastsWithNoServerAndNoCache() throws Exception {
        // No server and no cache: the call fails, the cache reads as empty, and setData never
        // runs, so rvCategory keeps no adapter.
        MainActivity activity = start(MainActivity.class);

        assertEquals("Records not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rvCategory)).getAdapter());
    }

    @Test
    public void categoryTapOpensItsStatusScreen() throws Exception {
        serve("/apis/amulti_apps/judai_shayari/select_status.php", STATUS_JSON);
        MainActivity activity = start(MainActivity.class);

        ((RecyclerView) activity.findViewById(R.id.rvCategory)).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), intent.getComponent().getClassName());
        // Starting StatusActivity with the captured intent means it reads the exact JSON extra
        // that MainActivity built.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        assertEquals("Yaadein", ((TextView) status.findViewById(R.id.tvActionTitle)).getText());
        RecyclerView rvStatus = status.findViewById(R.id.rvStatus);
        assertEquals(1, rvStatus.getAdapter().getItemCount());
    }

    @Test
    public void homeAppTapViewsItsLink() throws Exception {
        serve("/apis/amulti_apps/judai_shayari/select_status.php", STATUS_JSON);
        MainActivity activity = start(MainActivity.class);

        ((RecyclerView) activity.findViewById(R.id.rvApps)).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/two", intent.getDataString());
    }

    @Test
    public void moreAppsListsAppsAndViewsTheTappedLink() throws Exception {
        // Home runs with no server here, so its call fails and takes the toast path; it is needed
        // only for the More-apps button.
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.btnMoreApps).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreAppsActivity.class.getName(), next.getComponent().getClassName());

        // The server starts after home has finished, so only the apps call is answered.
        serve("/apps/api/apps.php", APPS_JSON);
        MoreAppsActivity activity = start(MoreAppsActivity.class);
        RecyclerView rvMoreApps = activity.findViewById(R.id.rvMoreApps);
        assertEquals(2, rvMoreApps.getChildCount());
        View row = rvMoreApps.getChildAt(1);
        assertEquals("More Two", ((TextView) row.findViewById(R.id.tvAppName)).getText());
        assertEquals("Second", ((TextView) row.findViewById(R.id.tvAppDesc)).getText());
        // A non-empty apps cache shows that the response was saved as well as shown.
        assertFalse(Utility.readFromFile(activity, Constants.FILE_APPS).isEmpty());

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/m2", intent.getDataString());
    }
}
