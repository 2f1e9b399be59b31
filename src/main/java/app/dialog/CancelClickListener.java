/*
 * Forwards the tap to PrivacyPolicyDialog.handleClick, which branches on the clicked view's id,
 * not on which listener fired.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog dialog;

    public CancelClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.handleClick(view);
    }
}
