/*
 * Shows the soft keyboard on a view when it gains focus and does nothing when it loses focus. Both
 * switch branches run the same code, so the type value does not change behaviour.
 */
package app.picture;

import util.ViewUtils;

import android.view.View;

import com.bralarix.cn.ui.head.HeadFragment;

/**
 * 输入框焦点监听
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    // 0：HeadFragment，其他：ComicFragment
    public final int type;

    public FocusHighlightListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                if (z) {
                    ViewUtils.showKeyboard(view);
                }
                break;
            default:
                if (z) {
                    ViewUtils.showKeyboard(view);
                    break;
                }
                break;
        }
    }
}
