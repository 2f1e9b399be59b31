package com.luck.picture.lib;

import com.bralarix.cn.ui.home.view.RealPersonFragment;

import io.reactivex.functions.Consumer;

/**
 * Fires after the recommendation timer: puts the chosen prompt into RealPersonFragment's input.
 */
public final class OOOou17aOOOou585u17a_2 implements Consumer<Object> {
    public final RealPersonFragment fragment;
    public final String text;

    public OOOou17aOOOou585u17a_2(RealPersonFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void accept(Object tick) {
        fragment.binding.editText.setText(text);
    }
}
