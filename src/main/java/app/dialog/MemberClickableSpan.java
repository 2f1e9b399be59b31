/*
 * A clickable span that starts the member activity when tapped, using the context stored in the
 * PolicyDialog given to its constructor.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bralarix.cn.ui.mine.view.MemberActivity;

public final class MemberClickableSpan extends ClickableSpan {
    public final PolicyDialog dialog;
    
    public MemberClickableSpan(PolicyDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View widget) {
        Context ctx = dialog.context;
        ctx.startActivity(new Intent(ctx, MemberActivity.class));
    }
}
