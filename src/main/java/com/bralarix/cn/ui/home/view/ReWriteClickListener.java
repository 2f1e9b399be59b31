/*
 * Opens ReWriteActivity from the owning DetailActivity with a fixed non-empty "content" extra, so
 * that screen shows the text locked and keeps its bottom layout visible.
 */
package com.bralarix.cn.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ReWriteClickListener implements View.OnClickListener {
    public final DetailActivity owner;

    public ReWriteClickListener(DetailActivity owner_) {
        this.owner = owner_;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = owner;
        Intent intent = new Intent(context, ReWriteActivity.class);
        intent.putExtra("content", "你是一直在大口大口");
        context.startActivity(intent);
    }
}
