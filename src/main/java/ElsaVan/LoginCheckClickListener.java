/*
 * On click, opens the login screen through Navigator when AccountSp reports no logged-in user, and
 * otherwise does nothing. The Project passed to the constructor is not stored, and the adapter is
 * only touched by a getClass call.
 */
package ElsaVan;

import android.view.View;

import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.adapter.FilesAdapter;
import navigation.Navigator;

public final class LoginCheckClickListener implements View.OnClickListener {
    public final FilesAdapter adapter;

    public LoginCheckClickListener(FilesAdapter adapter, Project item) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.getClass();
        if (!AccountSp.isLogin()) {
            Navigator.startLoginActivity(null);
        }
    }
}
