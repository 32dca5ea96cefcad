package com.company.chaozhiyang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** "Send code": when tapped it counts down a minute, during which it cannot be tapped again. */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL = 60;
    private CharSequence mText;
    private int mSeconds;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = getText().length() > 0 ? getText() : "获取验证码";
        setText(mText);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        mSeconds = TOTAL;
        setEnabled(false);
        removeCallbacks(this);
        run();
        return super.performClick();
    }

    @Override
    public void run() {
        if (mSeconds == 0) {
            resetState();
            return;
        }
        setText(mSeconds-- + "秒");
        postDelayed(this, 1000);
    }

    /** Stops the count and makes the button tappable again. */
    public void resetState() {
        removeCallbacks(this);
        setText(mText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
