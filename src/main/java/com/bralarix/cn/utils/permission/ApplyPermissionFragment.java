package com.bralarix.cn.utils.permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.view.inputmethod.CallbackDispatcher;
import androidx.fragment.app.Fragment;

/**
 * 无界面的申请权限 Fragment：创建后向系统申请参数中的权限，结果交给 PermissionResultHandler，随后移除自己
 */
public class ApplyPermissionFragment extends Fragment {

    /**
     * The launcher is registered in a field initializer, so it exists before the fragment is
     * created, as the Activity Result API requires. The raw cast lets CallbackDispatcher stand in
     * as the result callback.
     */
    @SuppressWarnings("unchecked")
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            (ActivityResultCallback) new CallbackDispatcher(this, 0));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments. A missing "permissions" list
        // makes toArray fail on null.
        launcher.launch(requireArguments().getStringArrayList("permissions").toArray(new String[0]));
    }
}
