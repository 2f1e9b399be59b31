/*
 * ViewPager whose swiping is turned off or on by one flag. While the flag is set, both touch hooks
 * return false, so the pager neither takes nor handles drags.
 */
package com.bralarix.cn.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的 ViewPager：setNoScroll(true) 后只能通过 setCurrentItem 切换页面
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while blocked means swipe gestures are not consumed and the page stays
        // put.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child views, so buttons inside a page still work
        // while paging is blocked.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
