/*
 * For index 0, switches the real-person fragment to model type 3, recolors the two type labels,
 * shows the result image in place of the placeholder and requests the style list for that type;
 * any other index focuses the style edit box.
 */
package app.home.make;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.HashMap;

/**
 * 型号类型点击监听
 */
public final class ModelTypeClickListener implements View.OnClickListener {
    public final RealPersonFragment fragment;
    public final int index;

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                fragment.modelType = 3;
                fragment.binding.typeTextA.setTextColor(ContextCompat.getColor(fragment.requireActivity(), 2131034408));
                fragment.binding.typeTextB.setTextColor(ContextCompat.getColor(fragment.requireActivity(), 2131034399));
                fragment.binding.resultImage.setVisibility(View.VISIBLE);
                fragment.binding.placeholder.setVisibility(View.INVISIBLE);
                // The request carries only modelType, the same value just stored on the fragment.
                HashMap<String, Object> params = new HashMap<>();
                params.put("modelType", 3);
                // The response is observed against the fragment's view lifecycle owner and handed
                // to StyleListHandler through BaseObserver.
                fragment.viewModel.getApi().fetchStyleList(params).observe(fragment.getViewLifecycleOwner(),
                        new BaseObserver<>(new StyleListHandler(fragment)));
                break;
            default:
                this.fragment.binding.styleEdit.requestFocus();
                break;
        }
    }

    public ModelTypeClickListener(RealPersonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
