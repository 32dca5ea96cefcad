/*
 * Watches a set of text fields and, after each change in any of them, enables the main view when
 * all hold at least one character and disables it otherwise. The Builder collects the main view
 * and the fields and hands them over in build.
 */
package com.company.chaozhiyang.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Enables a button only while every one of its input fields holds some text. */
public class InputTextHelper implements TextWatcher {
    private final View mMain;
    private final List<TextView> mViews = new ArrayList<>();

    public InputTextHelper(View main) {
        mMain = main;
    }

    public void addViews(TextView... views) {
        for (TextView view : views) {
            view.addTextChangedListener(this);
            mViews.add(view);
        }
        // Sets the main view's state right away instead of waiting for the first edit; the null
        // argument is not read.
        afterTextChanged(null);
    }

    public void removeViews() {
        for (TextView view : mViews) {
            view.removeTextChangedListener(this);
        }
        // From here on no field reports changes, and the main view keeps its last state.
        mViews.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Starts true, so with no fields the main view is enabled, and a single empty field is
        // enough to disable it.
        boolean filled = true;
        for (TextView view : mViews) {
            filled &= view.getText().length() > 0;
        }
        mMain.setEnabled(filled);
    }

    public static class Builder {
        private View mMain;
        private final List<TextView> mViews = new ArrayList<>();

        public Builder(Activity activity) {
        }

        public Builder setMain(View main) {
            mMain = main;
            return this;
        }

        public Builder addView(TextView view) {
            mViews.add(view);
            return this;
        }

        public InputTextHelper build() {
            InputTextHelper helper = new InputTextHelper(mMain);
            // The returned helper is already watching the fields, with the main view's state set.
            helper.addViews(mViews.toArray(new TextView[0]));
            return helper;
        }
    }
}
