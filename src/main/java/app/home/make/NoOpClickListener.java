/*
 * Click listener whose onClick ignores the click and changes nothing.
 */
package app.home.make;

import android.view.View;

/**
 * 空点击监听
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
