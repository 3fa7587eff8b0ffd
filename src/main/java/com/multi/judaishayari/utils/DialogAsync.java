/*
 * Keeps one shared progress dialog in the static dialogAsync, with a nesting count in showCounter
 * that every caller shares. Callers get it through getInstance and pair each show with a dismiss;
 * the last dismiss drops the instance, so the next getInstance builds a fresh dialog.
 */
package com.multi.judaishayari.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.multi.judaishayari.R;

/**
 * Shared full-screen progress dialog. Calls to show() and dismiss() are counted,
 * so the dialog is only shown on the first show() and dismissed once every show()
 * has been matched by a dismiss().
 */
public  class DialogAsync extends Dialog
{
	//=============================================== Members
	static Activity activity;
	/**
	 * Number of show calls not yet matched by dismiss; reset to 0 whenever the instance is
	 * discarded.
	 */
	static int showCounter = 0;
	public static DialogAsync dialogAsync;

	//=============================================== Methods
	public DialogAsync(Activity activity) {
		super(activity);
	}

	public static DialogAsync getInstance(Activity activity) {
		// Replaced on every call, even when the existing dialog is reused, so show and dismiss
		// check the newest activity.
		DialogAsync.activity = activity;
		if (dialogAsync == null) {
			dialogAsync = new DialogAsync(DialogAsync.activity);
		}
		return dialogAsync;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.progr_dialog_custom);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// From API 23 the colour is resolved against the activity theme; older versions use
			// getColor without a theme.
			this.getWindow().setBackgroundDrawable(
					new ColorDrawable(activity.getResources().getColor(
							R.color.blur_background, activity.getTheme())));
		} else {
			this.getWindow().setBackgroundDrawable(
					new ColorDrawable(activity.getResources().getColor(
							R.color.blur_background)));
		}
		this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.setCancelable(false);
	}

	@Override
	public Window getWindow () {
		return super.getWindow();
	}

	@Override
	public void show () {
		Log.e( "ProgressDialog", "Counter Show:" + showCounter + " act:" + activity.getClass().getSimpleName());
		showCounter++;
		// A destroyed activity cannot host the window, so the instance and count are discarded and
		// nothing is shown.
		if (activity.isDestroyed()) {
			dialogAsync = null;
			showCounter = 0;
			return;
		}

		// For example, show, show, dismiss leaves the count at 1 and the dialog still visible.
		if (showCounter == 1) {
			try {
				super.show();
			} catch (Exception ex) {
				Log.e("DIALOG EXCEP ON SHOW", ex + "");
			}
		}
	}

	@Override
	public void dismiss () {
		Log.e( "ProgressDialog", "Counter Dismiss:" + showCounter + " act:" + activity.getClass().getSimpleName());
		showCounter--;
		// When the activity is already destroyed, its window is gone, so only the instance is
		// cleared.
		if(showCounter <= 0){
			if (!activity.isDestroyed()) {
				try {
					super.dismiss();
				}catch (Exception ex) {
					Log.e("DIALOG EXCEP ON DISMISS",ex+"");
				}
			}
			// An extra dismiss that drives the count negative is also pulled back to 0 here.
			dialogAsync = null;
			showCounter = 0;
		}
	}

}
