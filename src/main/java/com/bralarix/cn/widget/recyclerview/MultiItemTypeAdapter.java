/*
 * Adapts a list for RecyclerView by choosing a registered item delegate for each row.
 * getItemViewType returns a delegate's key. onCreateViewHolder uses that key to find the
 * delegate's layout, inflates it into an RViewHolder and attaches click and long-click listeners.
 * onBindViewHolder hands the row's data to the same delegate's convert. Delegates live in
 * delegateManager's sparse array, keyed by view type; subclasses fill it after this constructor
 * creates the manager.
 */
package com.bralarix.cn.widget.recyclerview;

import strings.StringHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.List;

import adapter.ItemClickListener;

import adapter.ItemLongClickListener;

import delegate.ItemViewDelegate;

import manager.ItemViewDelegateManager;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter
{

    public Context mContext;

    public List<T> mDataSource;

    public MultiItemTypeAdapter(Context context, List<T> dataSource)
    {
        mContext = context;
        mDataSource = dataSource;

        delegateManager = new ItemViewDelegateManager();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // With no delegates registered, the base adapter's view type is returned instead of
        // throwing.
        if (((SparseArrayCompat) delegateManager.delegates).size() > 0) {
            ItemViewDelegateManager manager = delegateManager;
            mDataSource.get(position);
            // Only the most recently added delegate is consulted
            int index = ((SparseArrayCompat) manager.delegates).size() - 1;
            if (index < 0) {
                throw new IllegalArgumentException(StringHelper.concat("No ItemViewDelegate added that matches position=",
                        position, " in data source"));
            }
            ((ItemViewDelegate) ((SparseArrayCompat) manager.delegates).valueAt(index)).isForViewType();
            // The returned key is the one the delegate was stored under. With a single delegate
            // registered at key 0, every row gets view type 0.
            return ((SparseArrayCompat) manager.delegates).keyAt(index);
        }
        return super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = ((ItemViewDelegate) ((SparseArrayCompat) delegateManager.delegates).get(viewType)).getItemViewLayoutId();
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout's params resolve against it.
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        final RViewHolder holder = new RViewHolder(itemView);
        holder.root.setOnClickListener(new ItemClickListener(this, holder));
        holder.root.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = mDataSource.get(position);
        RViewHolder viewHolder = (RViewHolder) holder;
        ItemViewDelegateManager manager = delegateManager;
        // convert receives the holder's adapter position rather than the position argument; the
        // error message below uses the same value.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (((SparseArrayCompat) manager.delegates).size() <= 0) {
            throw new IllegalArgumentException(StringHelper.concat("No ItemViewDelegateManager added that matches position=",
                    adapterPosition, " in data source"));
        }
        // The delegate is looked up by the type the holder was created with, so it is the same
        // delegate that inflated the layout.
        ItemViewDelegate delegate = (ItemViewDelegate) ((SparseArrayCompat) manager.delegates).get(viewHolder.getItemViewType());
        delegate.isForViewType();
        delegate.convert(viewHolder, data, adapterPosition);
    }

    @Override
    public final int getItemCount()
    {
        return mDataSource.size();
    }

    /**
     * Created in the constructor; its delegates array maps each view type to the delegate that
     * inflates and binds it.
     */
    public ItemViewDelegateManager delegateManager;

}
