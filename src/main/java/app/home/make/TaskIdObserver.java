/*
 * On each change of the observed template value, resets the stored MJTaskId to an empty string and
 * ignores the value itself.
 */
package app.home.make;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;

public final class TaskIdObserver implements Observer<FileInfo.TemplateListBean> {
    @Override
    public final void onChanged(FileInfo.TemplateListBean bean) {
        UserDataSp.setMJTaskId("");
    }
}
