/*
 * Lists categories in a RecyclerView whose rows alternate between a left and a right layout, each
 * with a name and an icon loaded by Glide. onBindViewHolder picks the side from the position, then
 * shows one half and hides the other. Taps on a row's card reach the listener set by
 * setOnItemClickListener with the adapter position, and getItemPositon turns that position back
 * into a category.
 */
package com.multi.judaishayari.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.multi.judaishayari.R;
import com.multi.judaishayari.models.CategoryModel;
import com.multi.judaishayari.utils.Utility;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private ArrayList<CategoryModel.CategoryBean> mDataList;
    private Activity activity;
    private int width, height;

    /**
     * The constructor takes height before width, the reverse of the order in the field
     * declaration.
     */
    public CategoryAdapter(Activity activity, ArrayList<CategoryModel.CategoryBean> mDataList, int height, int width) {
        this.mDataList = mDataList;
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inf_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CategoryModel.CategoryBean mData = mDataList.get(position);
        // Odd rows show the item on the right side, even rows on the left
        if (position % 2 == 1) {
            // Both halves are set on every bind because holders are reused, so a recycled holder
            // never keeps both visible. For position 3 the left half is hidden and the right name
            // and icon are filled, while position 4 does the reverse.
            holder.llLeft.setVisibility(View.GONE);
            holder.llRight.setVisibility(View.VISIBLE);
            holder.tvNameRight.setText(Utility.filterNullEmptyValue(mData.getCategory_name()));

            Glide.with(activity)
                    .load(mData.getIcon())
                    .fitCenter()
                    .crossFade()
                    .into(holder.ivImageRight);
        } else {
            holder.llLeft.setVisibility(View.VISIBLE);
            holder.llRight.setVisibility(View.GONE);
            // The name goes through Utility.filterNullEmptyValue before display, as it does in the
            // right-hand branch.
            holder.tvName.setText(Utility.filterNullEmptyValue(mData.getCategory_name()));

            Glide.with(activity)
                    .load(mData.getIcon())
                    .fitCenter()
                    .crossFade()
                    .into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;

    /**
     * Returns the whole list the adapter displays, and the position argument is not read.
     */
    public ArrayList<CategoryModel.CategoryBean> getItemData(int position) {
        return mDataList;
    }

    /**
     * The position must lie between 0 and getItemCount minus one, or ArrayList.get throws.
     */
    public CategoryModel.CategoryBean getItemPositon(int position) {
        return mDataList.get(position);
    }

    public interface MyClickListener {

        void onItemClick(int position, View view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout llLeft;
        public TextView tvName;
        public ImageView ivImage;
        public LinearLayout llRight;
        public TextView tvNameRight;
        public ImageView ivImageRight;
        public CardView llParentView;

        public ViewHolder(View itemView) {
            super(itemView);
            llLeft = (LinearLayout) itemView.findViewById(R.id.inf_llLeft);
            tvName = (TextView) itemView.findViewById(R.id.inf_category_tv_category_name);
            ivImage = (ImageView) itemView.findViewById(R.id.inf_category_iv_category_name);

            llRight = (LinearLayout) itemView.findViewById(R.id.inf_llRight);
            tvNameRight = (TextView) itemView.findViewById(R.id.inf_category_tv_category_name_right);
            ivImageRight = (ImageView) itemView.findViewById(R.id.inf_category_iv_category_name_right);
            llParentView = (CardView) itemView.findViewById(R.id.inf_category_ll_parent);
            // Only the card is clickable, and a click reports getAdapterPosition, the holder's
            // current place in the adapter.
            llParentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so one must be set before any row is
            // tapped.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
