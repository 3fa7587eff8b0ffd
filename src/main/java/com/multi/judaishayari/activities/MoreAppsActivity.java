/*
 * Lists the More-apps entries: init sets up a vertical RecyclerView and enqueues the apps call
 * through CachedCallback, which passes either the fresh response or the copy cached under
 * Constants.FILE_APPS to onData.
 */
package com.multi.judaishayari.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.multi.judaishayari.APIs.APIClient;
import com.multi.judaishayari.APIs.CachedCallback;
import com.multi.judaishayari.R;
import com.multi.judaishayari.adapters.MoreAppsAdapter;
import com.multi.judaishayari.models.AppsModel;
import com.multi.judaishayari.utils.Constants;
import com.multi.judaishayari.utils.Utility;

/**
 * Lists the apps from the apps API (or its cached copy); a tap opens the app's link.
 */
public class MoreAppsActivity extends Activity {

    Activity activity;
    RecyclerView rvMoreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        init();
    }

    void init() {
        activity = this;
        rvMoreApps = (RecyclerView) findViewById(R.id.rvMoreApps);
        rvMoreApps.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMoreApps.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created only inside onData, so the list stays empty until the call or the
        // cache answers; with neither, only the toast appears.
        new CachedCallback<AppsModel>(activity, Constants.FILE_APPS, AppsModel.class) {
            @Override
            public void onData(AppsModel appsModel) {
                // Declared final so the click listener can read the tapped entry from this same
                // adapter; getLink may be null when the JSON entry has no link key.
                final MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(activity, appsModel.getApps());
                moreAppsAdapter.setOnItemClickListener(new MoreAppsAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        Utility.openApp(activity, moreAppsAdapter.getItem(position).getLink());
                    }
                });
                rvMoreApps.setAdapter(moreAppsAdapter);
            }
        }.enqueue(APIClient.getApi(activity).doGetApps());
    }
}
