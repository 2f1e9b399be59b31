/*
 * Click listener that keeps a kind code but does nothing on click, because every branch of its
 * switch returns at once.
 */
package ElsaVan;

import android.view.View;

import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

public final class DefaultModeClickListener implements View.OnClickListener {
    /**
     * Stored at construction, but no value changes what onClick does.
     */
    public final int kind;

    public DefaultModeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // the clicks only read the current state; nothing else happens
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
