package com.multi.judaishayari.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class containing some utility methods.
 */
public class Utils {

    /**
	 * Makes an AlertDialog with the text that is given.
	 *
	 * @param context
	 * @param title
	 * @param message
	 * @param button text
	 */
	public static void createAlert(Context context, String title, String message, String button, DialogInterface.OnClickListener mOnClickListener) {

		AlertDialog.Builder alert = new AlertDialog.Builder(context);

		alert.setTitle(title);
		alert.setMessage(message);

		alert.setPositiveButton(button, mOnClickListener);
		alert.create();

		alert.show();

	}



    /**
     * Returns the photos directory itself, and no file is created.
     */
    public static File createImageFile() {
        String fullPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/photos/";
        File dir = new File(fullPath);

        // Create the storage directory if it does not exist
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * This method is static to that we can create files from other activities.
     *
     * @return true if creating file was successful, false otherwise
     */
    public static boolean createPhotoFile(String fileSuffix, Bitmap bmp) {
        boolean isSucceeded = false;
        // Create an image file name
        String fullPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/formphotos/";
        File dir = new File(fullPath);

        // Create the storage directory if it does not exist
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The same suffix overwrites an earlier file, and getPhotoFile must build the identical
        // path to find it.
        String fileName = fullPath + "photo_" + fileSuffix + ".png";
        Log.d("Photo creation", fileName);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            // PNG is lossless, so the quality value of 100 has no effect.
            // compress returns false when the bitmap could not be written. A failure to open
            // leaves it false too.
            isSucceeded = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isSucceeded;
    }

    /**
     * Loads a photo previously saved by createPhotoFile.
     *
     * @return the decoded bitmap, or null if it could not be decoded
     */
    public static Bitmap getPhotoFile(String fileSuffix) {
        String fullPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/formphotos/";
        File dir = new File(fullPath);

        // Create the storage directory if it does not exist
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String fileName = fullPath + "photo_" + fileSuffix + ".png";
        Log.d("Photo loading", fileName);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(fileName, options);
    }

	public static void hideKeyboard(Context context,View v) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// A null view makes this a no-op.
		if (v != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

    /**
     * Resize image so that its longer side equals maxDimension, keeping the aspect ratio.
     * @param image
     * @param maxDimension
     * @return
     */
    public static Bitmap resizeImageWithMax(Bitmap image, Integer maxDimension) {

        int width = image.getWidth();
        int height = image.getHeight();
        int newWidth = -1;
        int newHeight = -1;
        float multFactor = -1.0F;
        // The three branches cover every width/height pair, so the -1 defaults are always
        // replaced. Example: 4000x3000 with max 1000 gives 1000x750, and 3000x4000 gives 750x1000.
        // Smaller images are scaled up, and a null maxDimension throws when it is unboxed.
        if (height > width)
        {
            // portrait
            multFactor = (float) width / (float) height;
            newHeight = maxDimension;
            // The cast truncates, so very narrow images can reach 0. For example, 1x2000 with max
            // 1000 gives 0, which createScaledBitmap rejects.
            newWidth = (int) (newHeight * multFactor);
        }
        else if (width > height)
        {
            // landscape
            multFactor = (float) height / (float) width;
            newWidth = maxDimension;
            newHeight = (int) (newWidth * multFactor);
        }
        else if (height == width)
        {
            // square
            newHeight = maxDimension;
            newWidth = maxDimension;
        }

        // With filter false, no bilinear filtering is applied, so edges stay sharp but can look
        // blocky.
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, false);
    }
}
