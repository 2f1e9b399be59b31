/*
 * Keeps a row's image view, found once by resource id in the constructor, so adapters can bind
 * pictures without looking the view up again on every bind.
 */
package ElsaVan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Access: public
 */
public final class ImageOnlyViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;


    public ImageOnlyViewHolder(@NonNull View view) {
        super(view);
        this.image = view.findViewById(2131230844);
        TextView label = view.findViewById(2131230845);
        TextView caption = view.findViewById(2131231754);
    }
}
