/*
 * Handles the BottomDialog tap: with a callback set, it flags the RealPersonFragment with isMj,
 * copies the typed prompt, clears focus, hides the keyboard and calls submit; the dialog is then
 * dismissed whether or not a callback was set.
 */
package app.dialog;

import app.home.make.RealPersonTaskCallback;
import util.ViewUtils;

import android.view.View;

import com.bralarix.cn.ui.home.view.RealPersonFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomDialog dialog;

    @Override
    public void onClick(View view) {
        BottomDialog.DialogCallback callback = this.dialog.callback;
        if (callback != null) {
            // Throws ClassCastException if the callback is any other DialogCallback type.
            RealPersonTaskCallback taskCallback = (RealPersonTaskCallback) callback;
            RealPersonFragment fragment = taskCallback.fragment;
            fragment.isMj = true;
            // submit() sends the prompt field, which generate() would have read from the input
            fragment.prompt = fragment.binding.editText.getText().toString();
            fragment.binding.editText.clearFocus();
            ViewUtils.hideKeyboard(taskCallback.fragment.binding.editText);
            taskCallback.fragment.submit();
        }
        this.dialog.dismiss();
    }

    public DismissClickListener(BottomDialog dialog) {
        this.dialog = dialog;
    }
}
