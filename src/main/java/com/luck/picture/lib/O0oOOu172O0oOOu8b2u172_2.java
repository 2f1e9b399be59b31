package com.luck.picture.lib;

import com.bralarix.cn.ui.files.FilesFragment;

/**
 * Pull-to-refresh of the works list (FilesFragment, kind 1): reloads from the first page.
 */
public final class O0oOOu172O0oOOu8b2u172_2 implements refresh.OnRefreshListener {
    public final Object target;
    public final int kind;

    public O0oOOu172O0oOOu8b2u172_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ((FilesFragment) target).loadHistory(false);
    }
}
