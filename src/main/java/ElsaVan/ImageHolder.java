/*
 * Keeps a reference to the R.id.img_diagram view, found once when the holder is built, so binding
 * can reuse it without searching the row again.
 */
package ElsaVan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.R;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.img_diagram);
    }
}
