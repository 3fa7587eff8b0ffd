/*
 * Shows the statuses of one category as an animated list and opens StatusPagerActivity at the
 * tapped row. The category arrives as a JSON string in the "category" extra and is forwarded
 * unchanged to the pager. A tap goes through an interstitial ad when one is loaded, and the ad's
 * close callback then opens the pager. Because of that, the tapped index is kept in a field that
 * onItemClick writes and onAdClosed reads. A banner ad and a custom action bar surround the list,
 * and all three action bar views go back.
 */
package com.multi.judaishayari.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.multi.judaishayari.R;
import com.multi.judaishayari.adapters.StatusAdapter;
import com.multi.judaishayari.models.CategoryModel;
import com.multi.judaishayari.utils.Constants;
import com.multi.judaishayari.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StatusActivity extends Activity implements StatusAdapter.MyClickListener, View.OnClickListener {

    String TAG = StatusActivity.class.getSimpleName();
    RecyclerView rvStatus;
    Activity activity;

    Intent intent;
    /**
     * Index of the last tapped row. It is set before the ad is shown so that onAdClosed, which
     * runs later, opens the pager at the same row.
     */
    int position;
    private InterstitialAd mInterstitialAd;
    /**
     * Raw JSON of the category from the launching intent. It is parsed here and also passed as is
     * to StatusPagerActivity.
     */
    private String category;
    private CategoryModel categoryModel;
    private CategoryModel.CategoryBean categoryBean;
    String category_name;
    ArrayList<CategoryModel.CategoryBean.StatusBean> statusBean;

    private AdView adView;
    LinearLayout llActionBar;
    ImageView ivActionBar;
    TextView tvActionTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // The framework action bar is hidden; llActionBar from the layout serves as title bar and
        // back control instead.
        getActionBar().hide();
        init();
    }

    @Override
    public void onItemClick(int pos, View v) {
        position = pos;
        // With no ad ready, the pager opens at once, so a tap is never lost waiting for an ad.
        if (mInterstitialAd.isLoaded()) {// if Ad loaded show it
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(activity, StatusPagerActivity.class);
            intent.putExtra("pos", position);
            intent.putExtra("category", category);
            startActivity(intent);
        }
    }

    void init() {
        activity = this;
        MobileAds.initialize(activity, getString(R.string.app_id));

        adView = (AdView) findViewById(R.id.adViewStatus);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstitial add
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_category));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested before leaving because a shown interstitial cannot be
                // shown again, so the next tap needs a fresh load.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(activity, StatusPagerActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("category", category);
                startActivity(intent);
            }
        });

        llActionBar = (LinearLayout) findViewById(R.id.llActionBar);
        ivActionBar = (ImageView) findViewById(R.id.ivActionBack);
        tvActionTitle = (TextView) findViewById(R.id.tvActionTitle);
        llActionBar.setOnClickListener(this);
        ivActionBar.setOnClickListener(this);
        tvActionTitle.setOnClickListener(this);

        rvStatus = (RecyclerView) findViewById(R.id.rvStatus);
        rvStatus.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvStatus.setItemAnimator(new DefaultItemAnimator());

        intent = getIntent();
        category = intent.getStringExtra("category");
        // The bean's status list feeds the adapter and its category name becomes the title.
        categoryBean = new Gson().fromJson(category, CategoryModel.CategoryBean.class);
        statusBean = categoryBean.getStatus();
        category_name = categoryBean.getCategory_name();

        rvStatus.setAdapter(new StatusAdapter(this, statusBean));
        ((StatusAdapter) rvStatus.getAdapter()).setOnItemClickListener(this);

        tvActionTitle.setText(category_name);

        loadData();
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_slide_bottom);
        rvStatus.setLayoutAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each of the three action bar views acts as back, so the whole bar is a back target.
        switch (v.getId()) {
            case R.id.llActionBar:
                onBackPressed();
                break;
            case R.id.ivActionBack:
                onBackPressed();
                break;
            case R.id.tvActionTitle:
                onBackPressed();
                break;
        }
    }

    private void loadData() {
        try {
            // When the file is absent, openFileInput throws FileNotFoundException, an IOException,
            // which the catch below prints.
            InputStream inputStream = openFileInput(Constants.FILE_CATEGORY + ".txt");
            if (inputStream != null) {
                // The stream above is only opened and closed; the content itself is read through
                // Utility.readFromFile and parsed into categoryModel.
                String response = Utility.readFromFile(activity, Constants.FILE_CATEGORY);
                categoryModel = new Gson().fromJson(response, CategoryModel.class);
                inputStream.close();
            } else {
                Utility.toast(activity, "Records not available.");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands url to any app that handles ACTION_VIEW; if starting it throws, a toast is shown
     * instead of crashing.
     */
    public void OpenApp(String url) {
        try {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
            startActivity(viewIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to Connect Try Again...",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
