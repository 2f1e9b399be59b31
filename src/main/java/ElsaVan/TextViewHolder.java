/*
 * Holds the icon, title, subtitle and enclosing row layout of a list item, each found once by
 * resource id, so binding code can set them without repeated lookups.
 */
package ElsaVan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Access: public
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView titleView;
    public TextView subtitle;
    public LinearLayout row;


    public TextViewHolder(@NonNull View view) {
        super(view);
        this.icon = view.findViewById(2131230844);
        this.titleView = view.findViewById(2131230845);
        this.subtitle = view.findViewById(2131231754);
        this.row = view.findViewById(2131230898);
    }
}
