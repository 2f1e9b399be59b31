package delegate;

import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

/**
 * One row type of a MultiItemTypeAdapter: its layout and how a row is filled.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType();

    void convert(RViewHolder holder, T t, int position);
}
