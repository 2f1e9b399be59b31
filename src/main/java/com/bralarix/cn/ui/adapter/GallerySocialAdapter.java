/*
 * Declares a RecyclerView adapter with its own holder type. RecyclerView first calls getItemCount,
 * then onCreateViewHolder for each new row and onBindViewHolder for each position it shows, so
 * these three methods make up the adapter's whole contract.
 */
package com.bralarix.cn.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GallerySocialAdapter extends RecyclerView.Adapter<GallerySocialAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder() {
            super(null);
            if (true) {
                throw null;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        throw null;
    }
}
