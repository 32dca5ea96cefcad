/*
 * Builds an AlertDialog with a message and two buttons with default labels; show attaches both
 * buttons and passes their taps, with the dialog, to the optional OnListener.
 */
package com.company.chaozhiyang.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

/** A question with a confirm and a cancel button. */
public class MessageDialog {

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private final AlertDialog.Builder mBuilder;
        /**
         * The labels are read only in show, so setConfirm and setCancel must come before it.
         */
        private CharSequence mConfirm = "确定", mCancel = "取消";
        private OnListener mListener;

        public Builder(Activity activity) {
            mBuilder = new AlertDialog.Builder(activity);
        }

        public Builder setMessage(CharSequence message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirm = text;
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancel = text;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Dialog show() {
            mBuilder.setPositiveButton(mConfirm, (dialog, which) -> {
                // Without a listener a tap only closes the dialog, as AlertDialog buttons do.
                if (mListener != null) {
                    mListener.onConfirm((Dialog) dialog);
                }
            });
            mBuilder.setNegativeButton(mCancel, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onCancel((Dialog) dialog);
                }
            });
            // Each call builds and shows a new dialog from the same AlertDialog.Builder.
            return mBuilder.show();
        }
    }
}
