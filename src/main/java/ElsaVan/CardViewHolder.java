/*
 * Holds a card row's cover image and its container layout, both looked up once by resource id when
 * the holder is created, so binding code can reuse them directly.
 */
package ElsaVan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Access: public
 */

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public ConstraintLayout container;


    public CardViewHolder(@NonNull View view) {
        super(view);
        this.cover = view.findViewById(2131230834);
        this.container = view.findViewById(2131231465);
    }
}
