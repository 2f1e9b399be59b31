/*
 * Fragment base whose final onViewCreated runs initParams, initView, initData and initListener in
 * that order once the view exists. The first three are required, and initListener is an optional
 * no-op.
 */
package com.bralarix.cn.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            // requireActivity throws if the fragment is not attached, so call this only while
            // attached.
            Toast.makeText(requireActivity(), toast, Toast.LENGTH_LONG).show();
        }
    }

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
