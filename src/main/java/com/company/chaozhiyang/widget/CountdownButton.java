/*
 * A white-text skip button that counts down once per second and calls a listener when the time
 * runs out or when the user taps it. startCountdown stores the listener and starts the timer.
 * cancelCountdown stops the timer and restores the plain label, and the click handler calls it
 * before firing the listener.
 */
package com.company.chaozhiyang.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.company.chaozhiyang.R;

import java.util.Locale;

public class CountdownButton extends AppCompatButton {

    private CountDownTimer mCountDownTimer;
    private OnCountdownListener mCountdownListener;

    public interface OnCountdownListener {
        void onCountdownFinished();
    }

    public CountdownButton(Context context) {
        this(context, null);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 设置背景和样式
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_countdown_button));
        setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels, so 12 follows the user's font
        // scale.
        setTextSize(12);

        // 设置点击事件
        setText("跳过");
        // A tap stops the timer and calls the listener, which then fires only once.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后执行跳过操作
                cancelCountdown();
                if (mCountdownListener != null) {
                    mCountdownListener.onCountdownFinished();
                }
            }
        });
    }

    public void startCountdown(int seconds, OnCountdownListener listener) {
        // Kept in a field so that both the click handler and onFinish reach the same listener.
        mCountdownListener = listener;
        
        // 创建倒计时
        mCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3400 ms left shows as 跳过3.
                setText(String.format(Locale.getDefault(), "跳过%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                setText("跳过");
                if (mCountdownListener != null) {
                    mCountdownListener.onCountdownFinished();
                }
            }
        }.start();
    }

    /**
     * Does nothing before startCountdown has run, and the listener stays set after cancelling.
     */
    public void cancelCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            setText("跳过");
        }
    }
}
