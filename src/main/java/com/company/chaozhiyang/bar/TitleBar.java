/*
 * Builds a title bar from three TextViews laid over one another in a FrameLayout and pinned by
 * gravity to the start, centre and end, so the title stays centred whatever the widths of the side
 * texts. The constructor fills the title and right text from the TitleBar layout attributes. Taps
 * on the two side views reach the single OnTitleBarListener through onClick.
 */
package com.company.chaozhiyang.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.company.chaozhiyang.R;

/**
 * A screen's title bar: a back button on the left, the title in the middle and an optional text
 * button on the right. The screen hears the clicks through OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView mLeftView, mTitleView, mRightView;
    /**
     * Null until setOnTitleBarListener is called; while it is null, taps on the side views are
     * ignored.
     */
    private OnTitleBarListener mListener;

    public interface OnTitleBarListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The views are added in this order and keep the 15sp size from addText, except the title,
        // which is raised to 18sp just after.
        mLeftView = addText("‹ 返回", Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addText("", Gravity.CENTER);
        mRightView = addText("", Gravity.END | Gravity.CENTER_VERTICAL);
        mTitleView.setTextSize(18);
        // An attribute missing from the layout reads as null, which setText shows as empty text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(array.getString(R.styleable.TitleBar_title));
        setRightTitle(array.getString(R.styleable.TitleBar_rightTitle));
        array.recycle();
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private TextView addText(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        // 12dp in pixels: at density 2.0 this is (int) 24.0 = 24px on each side, which also widens
        // the tap area of the side texts.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(15);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public TextView getRightView() {
        return mRightView;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Only the left and right views carry this listener, so any view other than the left one
        // is the right one.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }
}
