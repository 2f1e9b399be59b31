/*
 * Handles a click on the real-person fragment according to its index: index 0 makes sizeTab6 the
 * only selected size tab, and every other index empties the prompt edit box.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.RealPersonFragment;

/**
 * 清空文本监听 2
 */
public final class ClearTextClickListener2 implements View.OnClickListener {
    public final RealPersonFragment fragment;
    public final int index;

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                RealPersonFragment fragment = this.fragment;
                // Deselect all tabs first so that only sizeTab6 stays selected.
                fragment.clearSelected();
                fragment.binding.sizeTab6.setSelected(true);
                break;
            default:
                this.fragment.binding.promptEdit.setText("");
                break;
        }
    }

    public ClearTextClickListener2(RealPersonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
