package historyevents;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bralarix.cn.ui.history.view.HistoryFragment;

import app.dialog.ConfirmDialog;

/**
 * Confirmed download of a history record: its URL goes to the clipboard, as on the works tab.
 */
public final class ConfirmAction implements ConfirmDialog.ConfirmListener {
    public final HistoryFragment fragment;
    public final String url;

    public ConfirmAction(HistoryFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onConfirm() {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
    }
}
