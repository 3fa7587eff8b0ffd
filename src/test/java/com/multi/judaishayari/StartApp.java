package com.multi.judaishayari;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.multi.judaishayari.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The start (README's start.sh), not a test: Robolectric, the app's host here, launches
 * MainActivity against the API stand-in, waits until the home screen shows its data, saves a
 * picture of it to target/home.png and prints what the home lists show. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        RecyclerView rvApps = activity.findViewById(R.id.rvApps);
        // The response comes on OkHttp's thread and is handed to the main looper; the icons follow.
        for (int i = 0; i < 200 && (rvCategory.getAdapter() == null || i < 40); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Categories:");
        for (int i = 0; i < rvCategory.getChildCount(); i++) {
            View row = rvCategory.getChildAt(i);
            boolean right = row.findViewById(R.id.inf_llRight).getVisibility() == View.VISIBLE;
            TextView name = row.findViewById(right ? R.id.inf_category_tv_category_name_right : R.id.inf_category_tv_category_name);
            System.out.println("  " + (right ? "right: " : "left:  ") + name.getText());
        }
        System.out.println("Home apps:");
        for (int i = 0; i < rvApps.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rvApps.getChildAt(i).findViewById(R.id.tvAppName)).getText());
        }
        System.out.println("Picture of the home screen: target/home.png");
    }
}
