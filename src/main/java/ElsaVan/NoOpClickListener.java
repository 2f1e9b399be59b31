/*
 * Click listener whose onClick ignores every click it receives.
 */
package ElsaVan;

import android.view.View;

/**
 * Access: public
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
}
