/*
 * Estimates the soft keyboard on each layout pass from the gap between the window's visible frame
 * and the bottom of the content container. It calls OnSoftInputChangedListener only when the shown
 * flag or the gap height changes. The Rect fields are reused across passes, and contentRect is
 * measured only while it is still empty.
 */
package util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.core.App;

/**
 * 用于给外部提供键盘的状态监听
 * */
public final class KeyboardGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final KeyboardUtils.OnSoftInputChangedListener listener;
    public boolean keyboardShowing;
    public Rect contentRect;
    public Rect keyboardRect;
    public Rect visibleRect;

    public int lastHeight;

    public KeyboardGlobalLayoutListener(View rootView, KeyboardUtils.OnSoftInputChangedListener softInputCallback) {
        this.rootView = rootView;
        this.listener = softInputCallback;
        visibleRect = new Rect();
        keyboardRect = new Rect();
        contentRect = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        final View content = rootView.findViewById(android.R.id.content); // 通过获取id_content得到是根布局
        if (content == null) return;

        // The climb stops at the ancestor whose parent is rootView or is not a View, and that
        // ancestor's bounds become the content area.
        if (contentRect.isEmpty()) {
            ViewParent parent = content.getParent();
            while (parent.getParent() != rootView && parent.getParent() instanceof View) {
                parent = parent.getParent();
            }
            contentRect.set(
                    ((View) parent).getLeft(),
                    ((View) parent).getTop(),
                    ((View) parent).getRight(),
                    ((View) parent).getBottom()
            );
        }

        rootView.getWindowVisibleDisplayFrame(visibleRect);
        // The keyboard area runs from the visible bottom to the content bottom: a content bottom
        // of 2000 and a visible bottom of 1200 give a height of 800.
        keyboardRect.set(visibleRect.left, visibleRect.bottom, visibleRect.right, contentRect.bottom);

        //是否显示键盘
        boolean visible = false;
        // Shifting right by 2 gives a quarter of the content height: for 2000 px the gap must
        // exceed 500, and InputMethodManager.isActive() must also be true.
        if (keyboardRect.height() > contentRect.height() >> 2) {
            try {
                InputMethodManager imm = (InputMethodManager) App.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    visible = imm.isActive();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // lastHeight starts at 0 and keyboardShowing at false, so the first pass reports only if
        // either value differs from those.
        if ((visible != keyboardShowing) || (keyboardRect.height() != lastHeight)) {
            keyboardShowing = visible;
            lastHeight = keyboardRect.height();
            listener.onSoftInputChanged(keyboardRect, keyboardShowing);
        }
    }
}
