/*
 * A clickable span that starts the auto-renewal policy activity when tapped, using the context
 * stored in the PolicyDialog given to its constructor.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bralarix.cn.ui.mine.view.AutoVipPolicyActivity;

public final class AutoVipPolicySpan extends ClickableSpan {
    public final PolicyDialog dialog;
    
    public AutoVipPolicySpan(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Context ctx = dialog.context;
        ctx.startActivity(new Intent(ctx, AutoVipPolicyActivity.class));
    }
}
