/*
 * Shows a centred progress spinner above a message, built as the content of a BaseDialog through
 * the shared Builder.
 */
package com.company.chaozhiyang.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.company.chaozhiyang.base.BaseDialog;

/** A spinner with a message while a request runs. */
public class WaitDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Read when the content is built, which BaseDialog.Builder does on the first show only; a
         * message set after that does not change the dialog.
         */
        private CharSequence mMessage;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View createContentView() {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 24dp in pixels: at density 2.0 this is 48px on each side.
            int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(getContext()));
            TextView message = new TextView(getContext());
            message.setText(mMessage);
            layout.addView(message);
            return layout;
        }
    }
}
