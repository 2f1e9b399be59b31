/*
 * Clickable span over the first highlighted range of the consent text; a tap opens PrivateActivity
 * from the owning PrivacyPolicyDialog's context.
 */
package app.dialog;

import navigation.Navigator;

import android.text.style.ClickableSpan;
import android.view.View;

import com.bralarix.cn.ui.mine.view.PrivateActivity;

public final class PrivacySpan extends ClickableSpan {
    public final PrivacyPolicyDialog dialog;

    @Override
    public void onClick(View view) {
        Navigator.startActivity(this.dialog.context, PrivateActivity.class);
    }

    public PrivacySpan(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }
}
