/*
 * AndroidViewModel base that only passes the Application to its superclass and adds nothing else.
 */
package com.bralarix.cn.base.mvx;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

}
