package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bralarix.cn.ui.mine.view.PrivateActivity;

/**
 * Span on the privacy-policy words that opens PrivateActivity from the dialog's stored context.
 */
public final class PrivacyLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public PrivacyLinkSpan(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public void onClick(View view) {
        Context context = this.dialog.context;
        // reading the field makes sure the activity class is initialized
        // Uses the context that was passed to the dialog's constructor.
        context.startActivity(new Intent(this.dialog.context, PrivateActivity.class));
    }
}
