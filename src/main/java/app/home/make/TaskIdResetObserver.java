/*
 * LiveData observer that, on every change, casts the value to String and sets the stored task ID
 * in UserDataSp to an empty string.
 */
package app.home.make;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

public final class TaskIdResetObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        int INITIAL_STATE = PictureGenerateFragment.INITIAL_STATE;
        UserDataSp.setTaskId("");
    }
}
