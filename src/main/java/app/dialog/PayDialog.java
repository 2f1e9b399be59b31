/*
 * Shows a full-width dialog anchored to the bottom of the screen, with three date labels and two
 * tappable views whose dispatchers receive this dialog. The VipResultCallback passed in is stored
 * as the listener field. Window setup runs before the layout is inflated and attached, and show()
 * is the last step of the constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.cn.ui.mine.view.VipActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import datetime.DateUtil;
import TelraNor.VipResultCallback;

public final class PayDialog extends Dialog {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public interface VipActionListener {
        void onAction();
    }

    public LayoutInflater inflater;
    public VipActionListener listener;

    public PayDialog(VipActivity activity, VipResultCallback callback) {
        super(activity);
        // This assignment compiles only because VipResultCallback is a VipActionListener subtype.
        this.listener = callback;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setupDialogWindow();

        View contentView = inflater.inflate(2131427408, null);
        setContentView(contentView);

        // 初始化日期显示
        TextView date1, date2, date3;
        date1 = contentView.findViewById(2131231793);
        date2 = contentView.findViewById(2131231794);
        date3 = contentView.findViewById(2131231795);

        // The first label shows the current date through DateUtil.formatNow, using the same
        // yyyy.MM.dd pattern as the other two labels.
        date1.setText(DateUtil.formatNow("yyyy.MM.dd"));

        Calendar date2Calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
        // Calendar.add rolls over month and year boundaries, so two days after the last day of a
        // month shows the 2nd of the next month.
        date2Calendar.add(Calendar.DATE, 2);
        date2.setText(dateFormat2.format(date2Calendar.getTime()));

        Calendar date3Calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy.MM.dd");
        // The third label is three days ahead, so the labels read today, today+2 and today+3,
        // skipping tomorrow.
        date3Calendar.add(Calendar.DATE, 3);
        date3.setText(dateFormat3.format(date3Calendar.getTime()));

        // 设置事件监听器
        contentView.findViewById(2131231178).setOnClickListener(
                new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 18));

        contentView.findViewById(2131231760).setOnClickListener(
                new com.luck.picture.lib.ScreenClickDispatcher(this, 13));

        show();
    }

    private void setupDialogWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();

        // 设置内边距
        window.getDecorView().setPadding(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity, together with the full display width set below and the zero padding,
        // makes the dialog sit flush along the screen's lower edge.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;

        window.setAttributes(layoutParams);
    }
}
