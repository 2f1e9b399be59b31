/*
 * Builds and immediately shows a centered, full-width consent dialog whose text holds two tappable
 * titles. Tapping either title opens its own screen through AgreementLinkSpan or PrivacyLinkSpan,
 * both of which read the context field set here. Window setup runs before the layout is inflated
 * and attached, and show() comes last, so constructing an instance is enough to display it. Three
 * views in the layout get click dispatchers that receive this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.cn.base.BaseActivity;

public final class AgreementDialog extends Dialog {

    /**
     * Used as the padding on all four sides of the decor view, so the layout can reach the window
     * edges.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public interface AgreementListener {
        void onAgree();
    }

    public Context context;
    public AgreementListener listener;
    public TextView contentView;

    public AgreementDialog(BaseActivity activity) {
        super(activity);
        // The link spans start their activities from this field.
        this.context = activity;

        // Must run before setContentView further down, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // 设置内边距
        window.getDecorView().setPadding(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(2131034411);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the width to the display's full pixel width, so the dialog spans the screen
        // horizontally.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

        View contentView = View.inflate(this.context, 2131427411, null);

        this.contentView = contentView.findViewById(2131231788);
        contentView.findViewById(2131231175).setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 18));
        contentView.findViewById(2131231759).setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 23));
        contentView.findViewById(2131231757).setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 22));

        SpannableString spannableString = new SpannableString("请充分阅读并理解《用户协议》和《隐私协议》，点击同意按钮代表您已知悉并同意签署协议。");
        // Offsets count characters in the string above. Range 8–14 covers the first bracketed
        // title including both brackets (chars 8 to 13, end exclusive), and 15–21 covers the
        // second. Changing the text means recomputing these offsets.
        spannableString.setSpan(new AgreementLinkSpan(this), 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Each title gets a click span and a color span over the same range; the color span makes
        // the title text opaque dark grey.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyLinkSpan(this), 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.contentView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so the
        // titles would not respond.
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());

        setContentView(contentView);
        show();
    }
}
