/*
 * Opens DetailActivity when a view is clicked, starting it from the activity that hosts the owning
 * HomeMovieFragment given at construction.
 */
package com.bralarix.cn.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class HomeMovieClickListener implements View.OnClickListener {
    public final HomeMovieFragment owner;

    public HomeMovieClickListener(HomeMovieFragment owner_) {
        this.owner = owner_;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        Context context = owner.requireActivity();
        context.startActivity(new Intent(context, DetailActivity.class));
    }
}
