/*
 * Shows a list of apps in a RecyclerView, each card carrying a name and a description in the app
 * font plus a thumbnail loaded by Glide. The font is loaded once in the constructor and applied to
 * both text views on each bind. A tap on a card passes the adapter position to the listener from
 * setOnItemClickListener, and getItem returns the entry at that position.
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
import com.multi.judaishayari.models.AppsModel;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {

    /**
     * Holds the caller's list by reference, and it must be non-null because getItemCount reads its
     * size without a check.
     */
    private ArrayList<AppsModel.AppsBean> appsList;
    private Activity activity;
    Typeface typeface;

    public MoreAppsAdapter(Activity mActivity, ArrayList<AppsModel.AppsBean> appsList) {
        this.appsList = appsList;
        this.activity = mActivity;
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inf_more_apps, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        AppsModel.AppsBean appsModel = appsList.get(position);
        String app_name = appsModel.getName();
        String app_desc = appsModel.getDesc();

        holder.tvAppName.setText(app_name);
        holder.tvAppDesc.setText(app_desc);

        // The typeface is set on every bind because holders are recycled across rows, while the
        // single Typeface object is shared by all of them.
        holder.tvAppName.setTypeface(typeface);
        holder.tvAppDesc.setTypeface(typeface);

        // The thumbnail is scaled with centerCrop and fades in, and Glide.with(activity) ties the
        // request to that activity's lifecycle.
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
        TextView tvAppDesc;
        ImageView ivAppIcon;

        public MyViewHolder(View view) {
            super(view);
            this.parent = (CardView) view.findViewById(R.id.parent);
            this.tvAppName = (TextView) view.findViewById(R.id.tvAppName);
            this.tvAppDesc = (TextView) view.findViewById(R.id.tvAppDesc);
            this.ivAppIcon = (ImageView) view.findViewById(R.id.appIcon);
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No null check guards the listener, so it has to be set before the list can be
            // tapped.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;


    public AppsModel.AppsBean getItem(int position) {
        return appsList.get(position);
    }

    public interface MyClickListener {

        void onItemClick(int position, View view);

    }

}
