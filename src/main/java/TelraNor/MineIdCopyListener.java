/*
 * On a long press, copies the ID shown in the mine fragment's ID text to the system clipboard and
 * shows a short confirmation toast; returning true marks the long press as consumed.
 */
package TelraNor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bralarix.cn.ui.mine.view.MineFragment;

public final class MineIdCopyListener implements View.OnLongClickListener {
    public final MineFragment fragment;

    public MineIdCopyListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        MineFragment mineFragment = this.fragment;
        // The shown text carries an "ID:" prefix, which is removed so only the value is copied;
        // text without the prefix is copied unchanged.
        String string2 = mineFragment.binding.idText.getText().toString().replace("ID:", "");
        ClipboardManager clipboardManager = (ClipboardManager) mineFragment.requireContext().getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", string2));
            Toast.makeText(mineFragment.requireContext(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
