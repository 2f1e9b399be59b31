/*
 * Holds a RealPersonFragment so it can be passed as a BottomDialog callback. It declares no
 * methods of its own.
 */
package app.home.make;

import app.dialog.BottomDialog;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

public final class RealPersonTaskCallback implements BottomDialog.DialogCallback {
    public final RealPersonFragment fragment;

    public RealPersonTaskCallback(RealPersonFragment fragment) {
        this.fragment = fragment;
    }
}
