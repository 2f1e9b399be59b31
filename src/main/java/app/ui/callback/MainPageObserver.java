/*
 * Observer whose reaction is fixed by kind at construction, with owner cast to the screen that
 * kind expects: kind 0 moves a MainActivity to its first page and highlights the AI tab, 1 reloads
 * a FilesFragment's history, and any other value refreshes a TaskFragment's task counts.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.mine.view.TaskFragment;

public final class MainPageObserver implements Observer {
    public final Object owner;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // Owner and value must match kind, since a wrong pairing throws ClassCastException
                // here or in the other branches.
                MainActivity mainActivity = (MainActivity) owner;
                String str = (String) obj;
                mainActivity.binding.viewPager.setCurrentItem(0);
                mainActivity.resetTabSelection();
                // rbAi is selected after resetTabSelection runs, so the reset cannot undo this
                // highlight.
                mainActivity.binding.tabs.rbAi.setSelected(true);
                return;
            case 1:
                FilesFragment filesFragment = (FilesFragment) owner;
                FileInfo.TemplateListBean templateListBean = (FileInfo.TemplateListBean) obj;
                filesFragment.loadHistory(false);
                return;
            default:
                TaskFragment taskFragment = (TaskFragment) owner;
                Boolean bool = (Boolean) obj;
                taskFragment.refreshTaskCounts();
                return;
        }
    }

    public MainPageObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
