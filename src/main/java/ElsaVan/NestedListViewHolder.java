/*
 * Holds a section row made of a title text and an inner RecyclerView, so an outer list can give
 * each row its own nested list under a heading.
 */
package ElsaVan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Access: public
 */
public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RecyclerView list;


    public NestedListViewHolder(@NonNull View view) {
        super(view);
        this.title = view.findViewById(2131231754);
        this.list = view.findViewById(2131231493);
    }
}
