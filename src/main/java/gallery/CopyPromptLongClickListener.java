/*
 * Long-press handler for ShareResultActivity: when AccountSp.isVipAvailable() is true, it copies
 * the text currently in binding.valueText to the system clipboard as plain text and shows a long
 * toast; otherwise nothing visible happens.
 */
package gallery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

public final class CopyPromptLongClickListener implements View.OnLongClickListener {
    public final ShareResultActivity resultActivity;

    @Override
    public final boolean onLongClick(View view) {
        ShareResultActivity activity = resultActivity;
        if (AccountSp.isVipAvailable()) {
            String prompt = activity.binding.valueText.getText().toString();
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Label", prompt));
            Toast.makeText(activity, 2131820973, 1).show();
        }
        // Returning true marks the long click as handled in both branches, so the event is
        // consumed even for non-VIP users.
        return true;
    }

    public CopyPromptLongClickListener(ShareResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }
}
