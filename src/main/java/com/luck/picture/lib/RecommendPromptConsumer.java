package com.luck.picture.lib;

import com.bralarix.cn.ui.home.view.RealPersonFragment;

import io.reactivex.functions.Consumer;

/**
 * Fires after the recommendation timer: puts the chosen prompt into RealPersonFragment's input.
 */
public final class RecommendPromptConsumer implements Consumer<Object> {
    public final RealPersonFragment fragment;
    public final String text;

    public RecommendPromptConsumer(RealPersonFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void accept(Object tick) {
        fragment.binding.editText.setText(text);
    }
}
