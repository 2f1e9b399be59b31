/*
 * Serves pager pages from a list of fragments that callers fill after construction. The pager's
 * page count is the list size, and each page is the fragment stored at that index.
 */
package com.bralarix.cn.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // The list starts empty, so fragments must be added before the pager first asks for the
        // count.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NonNull
    public Fragment createFragment(int position) {
        try {
            return this.fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.fragments.size();
    }
}
