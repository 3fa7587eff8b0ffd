/*
 * Shows a list of app entries in a RecyclerView, each card holding a name in the app font and a
 * thumbnail loaded with Glide. The constructor loads the font once, onCreateViewHolder inflates a
 * card, and onBindViewHolder reads the entry at a position and fills that card. A tap on a card
 * goes through the holder to the listener given to setOnItemClickListener, which receives the
 * adapter position, and getItem maps that position back to its entry.
 */
package com.multi.judaishayari.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.multi.judaishayari.R;
import com.multi.judaishayari.models.CategoryModel;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, and it must be non-null because
     * getItemCount calls size on it without a check.
     */
    private ArrayList<CategoryModel.HomeAppsBean> appsList;
    private Activity activity;
    Typeface typeface;

    public AppsAdapter(Activity mActivity, ArrayList<CategoryModel.HomeAppsBean> appsList) {
        this.appsList = appsList;
        this.activity = mActivity;
        // Loaded once here from the assets and reused by every bind, so binding never reopens the
        // font file.
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inf_apps, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CategoryModel.HomeAppsBean appsModel = appsList.get(position);
        String app_name = appsModel.getName();

        holder.tvAppName.setText(app_name);

        holder.tvAppName.setTypeface(typeface);

        // Glide.with(activity) ties the request to that activity's lifecycle, and centerCrop fills
        // the icon view by cropping whatever overflows.
        Glide.with(activity)
                .load(appsModel.getThumb())
                .centerCrop()
                .crossFade()
                .into(holder.ivAppIcon);

    }

    @Override
    public int getItemCount() {
        return appsList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        CardView parent;
        TextView tvAppName;
        ImageView ivAppIcon;

        public MyViewHolder(View view) {
            super(view);
            this.parent = (CardView) view.findViewById(R.id.parent);
            this.tvAppName = (TextView) view.findViewById(R.id.tvAppName);
            this.ivAppIcon = (ImageView) view.findViewById(R.id.appIcon);
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so setOnItemClickListener must be
            // called before any card can be tapped.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;


    public CategoryModel.HomeAppsBean getItem(int position) {
        return appsList.get(position);
    }

    public interface MyClickListener {

        void onItemClick(int position, View view);

    }

}
