/*
 * Observer whose reaction is picked by kind, with owner cast to the type that kind expects: 0
 * shows a MainActivity's audit dialog, 1 reloads a FilesFragment's history, 2 passes the emitted
 * Project to an ImgModel's view, 3 moves a MakeProgressActivity on to the share screen, and any
 * other kind refreshes a TaskActivity's counts. A kind paired with the wrong owner or value type
 * throws ClassCastException.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.model.ImgModel;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.mine.view.TaskActivity;

public final class NavigationObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                String str = (String) obj;
                mainActivity.showAuditDialog();
                return;
            case 1:
                FilesFragment filesFragment = (FilesFragment) owner;
                String str2 = (String) obj;
                filesFragment.loadHistory(false);
                return;
            case 2:
                ((ImgModel) owner).view.onProjectLoaded((Project) obj);
                return;
            case 3:
                MakeProgressActivity makeProgressActivity = (MakeProgressActivity) owner;
                FileInfo.TemplateListBean templateListBean = (FileInfo.TemplateListBean) obj;
                makeProgressActivity.getClass();
                // The MidJourney task ID is cleared before leaving, then finish closes the
                // progress screen so back navigation does not return to it.
                UserDataSp.setMJTaskId("");
                ShareResultActivity.start(makeProgressActivity, templateListBean, false, 1);
                makeProgressActivity.finish();
                return;
            default:
                TaskActivity taskActivity = (TaskActivity) owner;
                Boolean bool = (Boolean) obj;
                taskActivity.refreshTaskCounts();
                return;
        }
    }

    public NavigationObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
