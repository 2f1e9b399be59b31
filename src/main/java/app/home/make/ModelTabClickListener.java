/*
 * Click handler for PictureGenerateFragment whose action depends on a fixed type. Type 0 sets the
 * fragment's model type to 3, recolors the two model labels, shows the second indicator and hides
 * the first. It then requests the style list for modelType 3 and observes the result through a
 * BaseObserver wrapping StyleListCallback. Any other type moves focus to the extra prompt input.
 */
package app.home.make;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import java.util.HashMap;

public final class ModelTabClickListener implements View.OnClickListener {

    public final PictureGenerateFragment fragment;
    public final int type;

    public ModelTabClickListener(PictureGenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PictureGenerateFragment fragment = this.fragment;
                fragment.modelType = 3;
                fragment.binding.secondModelText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), 2131034408));
                fragment.binding.firstModelText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), 2131034399));
                fragment.binding.secondModelIndicator.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the first indicator's space, so the layout does
                // not shift when switching.
                fragment.binding.firstModelIndicator.setVisibility(View.INVISIBLE);
                HashMap params = new HashMap<>();
                params.put("modelType", 3);
                BaseObserver observer = new BaseObserver<>(new StyleListCallback(fragment));
                // Tying the observer to the view lifecycle owner stops delivery once the
                // fragment's view is destroyed.
                fragment.viewModel.getApi().fetchStyleList(params).observe(fragment.getViewLifecycleOwner(), observer);
                break;
            }
            default: {
                fragment.binding.extraPromptInput.requestFocus();
                break;
            }
        }
    }
}
