/*
 * Shows a cancelable dialog built from the dialog_ctl layout and anchored to the bottom of the
 * screen, with two tappable text views. Each tap calls the matching method on an optional listener
 * and then closes the dialog. Both click handlers read the listener field when the tap happens, so
 * a listener set later through the setter replaces the one passed to show.
 */
package com.dordalor.bqgnovel.ui;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dordalor.bqgnovel.R;

public class ConfirmDialog {
    public AlertDialog mAlertDialog;
    public OnDialogClickListener mOnDialogClickListener;

    public ConfirmDialog() {
        mAlertDialog=null;

    }
    public void show(Activity activity,OnDialogClickListener listener){
        mOnDialogClickListener=listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_ctl, null);
        TextView deleteTv = view.findViewById(R.id.delTv);
        TextView lookDetailTv = view.findViewById(R.id.lookDetailTv);
        builder.setView(view);
        builder.setCancelable(true);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener!=null) {
                    mOnDialogClickListener.onDelete();
                }
                // mAlertDialog is assigned before the dialog is shown, so it is already set when
                // any click can arrive.
                mAlertDialog.dismiss();
            }
        });
        lookDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener!=null) {
                    mOnDialogClickListener.onGotoDetail();
                }
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog=builder.create();
        Window window = mAlertDialog.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        window.setGravity(Gravity.BOTTOM);
        mAlertDialog.show();
        // The size is set after show, so the shown window spans the full display width in pixels,
        // for example 1080 on a 1080-pixel-wide screen, with its height fitted to the content.
        mAlertDialog.getWindow().setLayout(defaultDisplay.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    /**
     * onDelete is called for delTv taps and onGotoDetail for lookDetailTv taps, each just before
     * the dialog is dismissed.
     */
    public interface OnDialogClickListener {
        void onDelete();
        void onGotoDetail();
    }

}
