/*
 * Holds a RealPersonFragment so it can be passed as a RandomRecommendDialog action listener. It
 * declares no methods of its own.
 */
package app.home.make;

import app.dialog.RandomRecommendDialog;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

public final class RealPersonDismissCallback implements RandomRecommendDialog.ActionListener {
    public final RealPersonFragment fragment;

    public RealPersonDismissCallback(RealPersonFragment fragment) {
        this.fragment = fragment;
    }
}
