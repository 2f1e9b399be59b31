package manager;

import androidx.collection.SparseArrayCompat;

/**
 * The row types of a MultiItemTypeAdapter, keyed by view type.
 */
public final class ItemViewDelegateManager {

    public SparseArrayCompat delegates = new SparseArrayCompat();
}
