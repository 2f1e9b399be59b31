package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import selection.ClickDispatcher;
import util.ScreenUtils;

/**
 * The main screen's free-trial dialog: its button takes the user to the real-person tab with a
 * random recommendation (selection.ClickDispatcher case 13), the close icon dismisses it.
 */
public final class ChooseDialog extends Dialog {
    public interface Listener {
    }

    public Listener listener;

    public ChooseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.CENTER);
        // dialog_free_trial
        View contentView = getLayoutInflater().inflate(2131427409, null);
        setContentView(contentView);
        // Five sixths of the screen wide, as the privacy dialog is; set after the content, whose
        // floating window would reset it to wrap.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context) * 5 / 6;
        getWindow().setAttributes(attributes);
        contentView.findViewById(2131231386).setOnClickListener(new ClickDispatcher(this, 13));
        contentView.findViewById(2131231178).setOnClickListener(view -> dismiss());
    }
}
