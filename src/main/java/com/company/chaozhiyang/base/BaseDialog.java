/*
 * Wraps AppCompatDialog with a Builder that makes the dialog on the first show and reuses it
 * afterwards. Subclasses of Builder supply the content by overriding createContentView.
 */
package com.company.chaozhiyang.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/** The app's dialogs; each kind builds its content view through a Builder. */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * B is the concrete Builder subclass, so chained setters such as setCancelable return that
     * subclass and its own setters stay callable.
     */
    public static class Builder<B extends Builder> {
        private final Context mContext;
        private BaseDialog mDialog;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        /** The dialog's content; made each time the dialog is first shown. */
        protected View createContentView() {
            return new View(mContext);
        }

        @SuppressWarnings("unchecked")
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public BaseDialog show() {
            // Content and cancelability are applied only here, on the first show; a later
            // setCancelable does not reach the existing dialog.
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(createContentView());
                mDialog.setCancelable(mCancelable);
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Before the first show there is no dialog, and dismissing does nothing.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
