package actions;

import com.bralarix.cn.ui.home.view.MakeActivity;

import io.reactivex.functions.Consumer;

/**
 * Fires after the sample-prompt timer: puts the chosen prompt into MakeActivity's input.
 */
public final class ApplyInputConsumer implements Consumer<Object> {
    public final MakeActivity activity;
    public final String text;

    public ApplyInputConsumer(MakeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void accept(Object tick) {
        activity.binding.editText1.setText(text);
    }
}
