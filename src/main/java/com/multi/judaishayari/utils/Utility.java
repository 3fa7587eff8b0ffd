package com.multi.judaishayari.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Random;

/**
 * Small static helpers shared by the screens: the cache files, toasts and random picks.
 */
public class Utility {

    /**
     * Reads the app file fileName + ".txt", as writeToFile wrote it; "" when there is none.
     */
    public static String readFromFile(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (Reader reader = new InputStreamReader(context.openFileInput(fileName + ".txt"), "UTF-8")) {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    public static void writeToFile(Context context, String fileName, String data) {
        try (Writer writer = new OutputStreamWriter(context.openFileOutput(fileName + ".txt", Context.MODE_PRIVATE), "UTF-8")) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String filterNullEmptyValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns a random number from 0 to n - 1.
     */
    public static int getRandomNum(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Opens the url with a VIEW intent, as StatusActivity.OpenApp does; a failure shows a toast.
     */
    public static void openApp(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
