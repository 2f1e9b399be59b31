/*
 * Clickable text span that, when tapped, opens AgreementActivity from the owning
 * PrivacyPolicyDialog's context; that dialog attaches it to part of its consent text.
 */
package app.dialog;

import navigation.Navigator;

import android.text.style.ClickableSpan;
import android.view.View;

import com.bralarix.cn.ui.mine.view.AgreementActivity;

public final class AgreementSpan extends ClickableSpan {
    public final PrivacyPolicyDialog dialog;

    @Override
    public void onClick(View view) {
        Navigator.startActivity(this.dialog.context, AgreementActivity.class);
    }

    public AgreementSpan(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }
}
