/*
 * Shows a centered, title-less confirmation dialog as soon as it is constructed. It fills the
 * title and message from the caller and wires two views to click dispatchers that hold this
 * dialog. setupDialogWindow runs first because window features must be requested before
 * setContentView.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import com.bralarix.cn.R;

public final class ConfirmDialog extends Dialog {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener listener;

    public ConfirmDialog(FragmentActivity activity, String title, String content) {
        super(activity);

        setupDialogWindow();

        View contentView = View.inflate(activity, 2131427405, null);
        TextView titleText = contentView.findViewById(R.id.title);
        TextView contentText = contentView.findViewById(com.bralarix.cn.R.id.content);
        contentView.findViewById(2131230927).setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this, 12));
        contentView.findViewById(2131231386).setOnClickListener(new selection.ClickDispatcher(this, 12));

        setContentView(contentView);

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        // 设置内容
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }

        show();
    }

    private void setupDialogWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();

        // 设置内边距
        window.getDecorView().setPadding(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The transparent window background means only the inflated layout's own drawing shows
        // around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
    }
}
