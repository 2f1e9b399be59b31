/*
 * Selection callback for gallery tab views that switches their checked look. The single view
 * argument gets the unchecked look: its iv_check icon is hidden and its title takes one colour
 * resource. Each view in the list argument gets the checked look: the icon is shown and the title
 * takes the other colour. Colours are resolved through the owning fragment's requireActivity(), so
 * this must run only while that fragment is attached to an activity.
 */
package gallery;

import app.functional.Function4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bralarix.cn.R;

import java.util.List;

public final class TabColorUpdater implements Function4 {
    public final ViewHolderInitializer initializer;

    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ViewHolderInitializer viewHolderInitializer = this.initializer;
        View view = (View) p1;
        List<View> list = (List<View>) p2;
        Boolean bool = (Boolean) p3;
        final Boolean bl = (Boolean) p4;
        // A null single view, or a null or empty list, simply skips that half of the update.
        if (view != null) {
            final ImageView checkIcon = view.findViewById(R.id.iv_check);
            checkIcon.setVisibility(View.GONE);

            final TextView textView = view.findViewById(R.id.tv_title);
            textView.setTextColor(ContextCompat.getColor(viewHolderInitializer.fragment.requireActivity(), 2131034399));
        }
        if (list != null && list.size() > 0) {
            for (final View view2 : list) {
                final ImageView checkIcon = view2.findViewById(R.id.iv_check);
                checkIcon.setVisibility(View.VISIBLE);

                final TextView textView = view2.findViewById(R.id.tv_title);
                textView.setTextColor(ContextCompat.getColor(viewHolderInitializer.fragment.requireActivity(), 2131034398));
            }
        }
        return null;
    }

    public TabColorUpdater(ViewHolderInitializer viewHolderInitializer) {
        this.initializer = viewHolderInitializer;
    }
}
