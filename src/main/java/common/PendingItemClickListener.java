package common;

import android.view.View;
import android.widget.Toast;

/**
 * A record still being made: a tap only says so.
 */
public final class PendingItemClickListener implements View.OnClickListener {
    public final int kind;

    public PendingItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(view.getContext(), "图片制作中请稍等…", Toast.LENGTH_SHORT).show();
    }
}
