/*
 * Builds a centered, full-width dialog with no title and a transparent background, and shows it at
 * once. It holds two buttons and an agreement line whose two bracketed titles are tappable links.
 * The constructor stores the context first, because both link spans read it back from this dialog
 * to launch their activities.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.cn.R;

import java.text.SimpleDateFormat;

public final class PolicyDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public Context context = null;
    public TextView agreementText;
    public OnAgreeListener listener;

    public interface OnAgreeListener {
        void onAgree();
    }

    public PolicyDialog(Context context) {
        super(context);
        new SimpleDateFormat("MM-dd HH-mm-ss");
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG);
        window.setFlags(0x00000400, 0x00000400);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the display width in pixels. With the zero decor padding set above,
        // the dialog spans the screen with no side margins.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);

        View v = View.inflate(context, 2131427404, null);
        agreementText = (TextView) v.findViewById(2131231788);

        // Each button's clicks go to a dispatcher built with this dialog and its own integer code,
        // 21 or 20.
        v.findViewById(R.id.agree_to_back)
                .setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(PolicyDialog.this, 21));
        v.findViewById(R.id.agree_to_check)
                .setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(PolicyDialog.this, 20));
        SpannableString spannableString = new SpannableString("购买即同意《会员协议》和《自动续费协议》");
        // Range 5 to 11 covers the six characters of the first bracketed title, brackets included.
        // Range 12 to 20 covers the eight characters of the second title, ending at the string's
        // end. Each link also gets a dark foreground color span over the same range.
        spannableString.setSpan(new MemberClickableSpan(PolicyDialog.this), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ff333333")),
                5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AutoVipPolicySpan(PolicyDialog.this), 12, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ff333333")),
                12, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither link would open.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        setContentView(v);
        // The dialog is shown inside the constructor, so creating a PolicyDialog is enough to put
        // it on screen.
        show();
    }
    
}
