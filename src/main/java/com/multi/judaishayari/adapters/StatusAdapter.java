/*
 * Lists status texts in a RecyclerView, each row numbered from 1 and carrying copy and share
 * buttons. onBindViewHolder fills the text and stores the row position as the tag of both buttons.
 * The button handlers, set up once in the holder, read that tag back to find the status in
 * mDataList, then copy it to the clipboard or send it in a text/plain ACTION_SEND intent. Taps on
 * the row itself go to the listener set with setOnItemClickListener.
 */
package com.multi.judaishayari.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.multi.judaishayari.R;
import com.multi.judaishayari.models.CategoryModel;
import com.multi.judaishayari.utils.Utility;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

    private ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList;
    private Activity activity;

    public StatusAdapter(Activity activity, ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList) {
        this.mDataList = mDataList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inf_status, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CategoryModel.CategoryBean.StatusBean mData = mDataList.get(position);
        // Numbering is one-based, so position 0 shows "1." and position 9 shows "10.".
        int index = position + 1;
        holder.tvIndex.setText(String.valueOf(index) + ".");
        // The status text passes through Utility.filterNullEmptyValue before display.
        holder.tvName.setText(Utility.filterNullEmptyValue(mData.getStatus()));

        // The position is read back by the copy and share click handlers
        holder.ivShare.setTag(position);
        holder.ivCopy.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;

    /**
     * Gives back the whole list the adapter displays, and the position argument is not used.
     */
    public ArrayList<CategoryModel.CategoryBean.StatusBean> getItemData(int position) {
        return mDataList;
    }

    public CategoryModel.CategoryBean.StatusBean getItemPositon(int position) {
        return mDataList.get(position);
    }

    public interface MyClickListener {

        void onItemClick(int position, View view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public TextView tvIndex;
        public ImageView ivCopy;
        public ImageView ivShare;
        public LinearLayout llParentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.inf_status_tv_status);
            tvIndex = (TextView) itemView.findViewById(R.id.inf_status_tv_index);
            ivCopy = (ImageView) itemView.findViewById(R.id.inf_status_iv_copy);
            ivShare = (ImageView) itemView.findViewById(R.id.inf_status_iv_share);

            llParentView = (LinearLayout) itemView.findViewById(R.id.inf_category_ll_parent);
            llParentView.setOnClickListener(this);

            // These listeners are created once per holder, not once per bind, so they cannot
            // capture a position and read the tag of the clicked view instead.
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // onBindViewHolder boxed the tag as an Integer, so this cast unboxes it, and
                    // the status is then looked up afresh in mDataList.
                    int pos = (int) v.getTag();
                    String status = mDataList.get(pos).getStatus();

                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                    // The clip carries plain text under the label "status", and setPrimaryClip
                    // replaces whatever the clipboard held before.
                    ClipData clip = ClipData.newPlainText("status", status);
                    clipboard.setPrimaryClip(clip);
                    Utility.toast(activity, "Status Copied");

                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    String status = mDataList.get(pos).getStatus();


                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the status, then a blank line, then a fixed trailing line
                    // that is the same for every status.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, status +  "\n\n" + " https://play.google.com/store/apps/details?id=com.example.sadstatus");
                    sendIntent.setType("text/plain");
                    // No chooser is built, so the system resolves which app handles the text/plain
                    // send.
                    activity.startActivity(sendIntent);

                }
            });
        }

        @Override
        public void onClick(View v) {
            // The row click passes getAdapterPosition to the listener without a null check, so a
            // listener must be set first.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
