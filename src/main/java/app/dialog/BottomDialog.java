/*
 * Bottom-anchored, full-width dialog that neither the back key nor an outside tap can close; the
 * one view given a listener closes it through DismissClickListener, which first runs the callback
 * work when a callback is set.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class BottomDialog extends Dialog {
    /**
     * Not set by the constructor, so assign it after construction or a tap only dismisses;
     * DismissClickListener casts it to RealPersonTaskCallback.
     */
    public DialogCallback callback;

    public BottomDialog(@NonNull FragmentActivity context) {
        super(context);
        setContentView(2131427412);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView confirmView = (TextView) findViewById(2131231789);
        confirmView.setOnClickListener(new DismissClickListener(this));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public interface DialogCallback {}
}
