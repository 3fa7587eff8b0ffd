/*
 * Pages through status texts in a ViewPager, one page per status over a random background image
 * from the assets. instantiateItem inflates a page, sets the text in the app font and picks an
 * image numbered by getRandomNum from the img folder. It then adds the page to the container and
 * returns the view itself as the page key, which destroyItem removes and isViewFromObject matches
 * by identity. Tapping the background repeats the image pick, so each tap can show a different
 * picture.
 */
package com.multi.judaishayari.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.multi.judaishayari.R;
import com.multi.judaishayari.models.CategoryModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StatusViewPagerAdapter extends PagerAdapter {

    private ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList;
    private Activity activity;
    LayoutInflater mLayoutInflater;

    public StatusViewPagerAdapter(Activity activity, ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList) {
        this.mDataList = mDataList;
        this.activity = activity;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        final View itemView = mLayoutInflater.inflate(R.layout.inf_status_view_pager, collection, false);
        TextView tvStatus = (TextView) itemView.findViewById(R.id.inf_status_tv_status);
        CategoryModel.CategoryBean.StatusBean statusBean = mDataList.get(position);

        // The font is read from the assets each time a page is created, not cached.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf");
        tvStatus.setTypeface(typeface);
        tvStatus.setText(statusBean.getStatus());

        final ImageView imageView = (ImageView) itemView.findViewById(R.id.inf_status_pager_iv_bg);
        // Tapping the background swaps in another random image from the assets
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetManager assetManager = activity.getAssets();
                // A random value of 7 opens the asset img/img7.jpg.
                String fileName = "img" + String.valueOf(getRandomNum()) + ".jpg";
                String destinationURIStr = "img/" + fileName;

                try {
                    final InputStream stream = assetManager.open(destinationURIStr);
                    Bitmap myBitmap = BitmapFactory.decodeStream(stream);
                    // The stream is closed once decoding has finished, because the bitmap is
                    // already in memory by then.
                    stream.close();
                    imageView.setImageBitmap(myBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            AssetManager assetManager = activity.getAssets();
            String fileName = "img" + String.valueOf(getRandomNum()) + ".jpg";
            String destinationURIStr = "img/" + fileName;
            final InputStream stream = assetManager.open(destinationURIStr);
            Bitmap myBitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            imageView.setImageBitmap(myBitmap);
        } catch (IOException ioe) {
            Log.e("Big error", ioe.getMessage());
        }

        // PagerAdapter leaves it to instantiateItem to add the page to the container, and
        // destroyItem undoes that.
        collection.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private int getMatColor(String typeColor) {
        int returnColor = Color.BLACK;
        // getIdentifier returns 0 when no array resource named mdcolor_ followed by typeColor
        // exists, and the colour then stays black.
        int arrayId = activity.getResources().getIdentifier("mdcolor_" + typeColor, "array", activity.getApplicationContext().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = activity.getResources().obtainTypedArray(arrayId);
            // Math.random stays below 1, so the index runs from 0 to length minus one; with 10
            // colours, a draw of 0.95 picks index 9.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            // Recycled after reading so the resources can reuse the TypedArray.
            colors.recycle();
        }
        return returnColor;
    }

    // Returns a random image number from 0 to 30
    private int getRandomNum() {
        // A draw of 0.999 gives 30.97, which is truncated to 30, and 31 can never occur because
        // Math.random stays below 1.
        return (int) (Math.random() * 31.0);

    }
}
