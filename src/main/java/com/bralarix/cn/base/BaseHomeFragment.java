/*
 * Runs the same hook sequence as BaseFragment from a final onViewCreated, but has no toast helper.
 * Subclasses implement initParams, initView and initData and may override initListener.
 */
package com.bralarix.cn.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseHomeFragment extends Fragment {

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        initView();
        initData();
        initListener();
    }

    public abstract void initParams();
    public abstract void initView();
    public abstract void initData();
    public void initListener() {
    }
}
