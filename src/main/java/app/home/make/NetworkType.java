package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.ComicFragment;

/**
 * ComicFragment's clicks: kind 0 selects the tab labelled with the base size times 6, any other
 * kind empties the prompt.
 */
public final class NetworkType implements View.OnClickListener {
    public final ComicFragment fragment;
    public final int kind;

    public NetworkType(ComicFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            fragment.resetStyleSelection();
            fragment.binding.textView3.setSelected(true);
        } else {
            fragment.binding.editText1.setText("");
        }
    }
}
