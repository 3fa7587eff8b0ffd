/*
 * init decodes the category that the caller passed as JSON, hands its status list to the pager
 * adapter, and then moves to the requested page.
 */
package com.multi.judaishayari.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.gson.Gson;
import com.multi.judaishayari.R;
import com.multi.judaishayari.adapters.StatusViewPagerAdapter;
import com.multi.judaishayari.models.CategoryModel;

/**
 * Shows the statuses of the "category" extra (a CategoryBean as JSON) one a page, opened at the
 * "pos" extra.
 */
public class StatusPagerActivity extends Activity {

    ViewPager vpStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pager);
        init();
    }

    void init() {
        Intent intent = getIntent();
        // The "category" extra is required: Gson yields null for a missing string, and
        // categoryBean.getStatus then fails.
        CategoryModel.CategoryBean categoryBean = new Gson().fromJson(intent.getStringExtra("category"), CategoryModel.CategoryBean.class);

        vpStatus = (ViewPager) findViewById(R.id.vpStatus);
        vpStatus.setAdapter(new StatusViewPagerAdapter(this, categoryBean.getStatus()));
        // Set after the adapter so the pages exist; a missing "pos" falls back to 0, the first
        // status, while the test passes 2 to open the third.
        vpStatus.setCurrentItem(intent.getIntExtra("pos", 0));
    }
}
