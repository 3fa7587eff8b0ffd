/*
 * Builds the home screen from one status call: init schedules the daily notification alarm, wires
 * a vertical category list, a horizontal app list and the More-apps button, then enqueues the call
 * through CachedCallback. Whether the data comes from the network or from the copy cached under
 * Constants.FILE_CATEGORY, it reaches setData, which builds both adapters and their tap handlers.
 * If neither source has data, CachedCallback only shows a toast, so both lists keep no adapter. A
 * category tap passes that whole category, statuses included, to StatusActivity as JSON.
 */
package com.multi.judaishayari.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.multi.judaishayari.APIs.APIClient;
import com.multi.judaishayari.APIs.CachedCallback;
import com.multi.judaishayari.R;
import com.multi.judaishayari.adapters.AppsAdapter;
import com.multi.judaishayari.adapters.CategoryAdapter;
import com.multi.judaishayari.models.CategoryModel;
import com.multi.judaishayari.notification.NotificationHelper;
import com.multi.judaishayari.utils.Constants;
import com.multi.judaishayari.utils.Utility;

/**
 * The home screen: the categories and the home apps from the status API (or its cached copy),
 * and the way to the More-apps screen. A category tap opens StatusActivity.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    Activity activity;
    RecyclerView rvCategory;
    RecyclerView rvApps;
    Button btnMoreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    void init() {
        activity = this;
        // Runs on every launch, and the alarm uses a fixed request code with FLAG_UPDATE_CURRENT,
        // so each launch restarts the one-day countdown instead of adding a second alarm; the home
        // test expects exactly one scheduled alarm.
        NotificationHelper.scheduleRepeatingElapsedNotification(activity);

        rvCategory = (RecyclerView) findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCategory.setItemAnimator(new DefaultItemAnimator());

        rvApps = (RecyclerView) findViewById(R.id.rvApps);
        // Horizontal and not reversed, so the home apps run left to right in response order.
        rvApps.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvApps.setItemAnimator(new DefaultItemAnimator());

        btnMoreApps = (Button) findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);

        // onData is reached at most once per call, from either the response or the cache file, so
        // setData must not assume the data is fresh.
        new CachedCallback<CategoryModel>(activity, Constants.FILE_CATEGORY, CategoryModel.class) {
            @Override
            public void onData(CategoryModel categoryModel) {
                setData(categoryModel);
            }
        }.enqueue(APIClient.getApi(activity).doGetStatus());
    }

    void setData(CategoryModel categoryModel) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The adapter is handed the screen height and width in pixels alongside the category list.
        final CategoryAdapter categoryAdapter = new CategoryAdapter(activity, categoryModel.getCategory(), metrics.heightPixels, metrics.widthPixels);
        categoryAdapter.setOnItemClickListener(new CategoryAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Intent intent = new Intent(activity, StatusActivity.class);
                // The category travels as JSON in the "category" extra, so StatusActivity shows
                // its statuses without a second network call.
                intent.putExtra("category", new Gson().toJson(categoryAdapter.getItemPositon(position)));
                startActivity(intent);
            }
        });
        rvCategory.setAdapter(categoryAdapter);

        final AppsAdapter appsAdapter = new AppsAdapter(activity, categoryModel.getHome_apps());
        appsAdapter.setOnItemClickListener(new AppsAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // openApp catches a failed start and shows a toast, so a link no app can handle
                // does not crash the home screen.
                Utility.openApp(activity, appsAdapter.getItem(position).getLink());
            }
        });
        rvApps.setAdapter(appsAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only btnMoreApps registers this activity as its listener, but the id is still checked.
        if (v.getId() == R.id.btnMoreApps) {
            startActivity(new Intent(activity, MoreAppsActivity.class));
        }
    }
}
