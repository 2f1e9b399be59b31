/*
 * Callbacks that request user info, show a NewUser and show a position.
 */
package app.ui2;

import com.bralarix.cn.data.entity.NewUser;

public interface BackpressureView {

    void getUserInfo();

    void showUser(NewUser user);

    void showPosition(int position);

}
