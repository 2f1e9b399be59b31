package com.luck.picture.lib;

import com.bralarix.cn.ui.files.FilesFragment;

/**
 * Pull-to-refresh of the works list (FilesFragment, kind 1): reloads from the first page.
 */
public final class FilesRefreshListener implements refresh.OnRefreshListener {
    public final Object target;
    public final int kind;

    public FilesRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ((FilesFragment) target).loadHistory(false);
    }
}
