package com.company.chaozhiyang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show a menu. A row is a layout whose first child is the menu, at
 * its right edge, and whose last child is the content laid over it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private View mOpenContent, mTouchContent;
    private int mMenuWidth;
    private float mDownX, mDownY, mStartTranslation;
    private boolean mSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mSliding = false;
            View row = findChildViewUnder(e.getX(), e.getY());
            mTouchContent = null;
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                ViewGroup group = (ViewGroup) row;
                mTouchContent = group.getChildAt(group.getChildCount() - 1);
                mMenuWidth = group.getChildAt(0).getWidth();
                mStartTranslation = mTouchContent.getTranslationX();
            }
            if (mOpenContent != null && mOpenContent != mTouchContent) {
                closeMenu();
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && mTouchContent != null) {
            float dx = e.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                mSliding = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mTouchContent == null) {
            return super.onTouchEvent(e);
        }
        float x = Math.max(-mMenuWidth, Math.min(0, mStartTranslation + e.getX() - mDownX));
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            mTouchContent.setTranslationX(x);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            boolean open = x < -mMenuWidth / 2f;
            mTouchContent.animate().translationX(open ? -mMenuWidth : 0).start();
            mOpenContent = open ? mTouchContent : null;
            mSliding = false;
        }
        return true;
    }

    /** Slides the open row back over its menu. */
    public void closeMenu() {
        if (mOpenContent != null) {
            mOpenContent.animate().translationX(0).start();
            mOpenContent = null;
        }
    }
}
