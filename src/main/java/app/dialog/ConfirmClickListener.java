/*
 * Same as CancelClickListener: the tapped view goes to PrivacyPolicyDialog.handleClick, whose id
 * check alone decides accept or decline.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog dialog;

    public ConfirmClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.handleClick(view);
    }
}
