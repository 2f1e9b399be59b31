/*
 * Routes a list item click to one of four handlers chosen by kind, each casting the stored adapter
 * to the type it expects and acting on the stored position. Kind 0 moves the pay product selection
 * on the VIP screen, kind 2 reselects a size option, and kind 1 and every other kind pass the
 * position to a fragment's selectStyle. Beyond the three final fields set at construction, the
 * dispatcher holds no state of its own.
 */
package ElsaVan;

import styles.ComicStyleAdapter;
import app.home.make.StyleListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.ui.adapter.VipAdapter;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import TelraNor.VipPurchaseListener;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own handlers, and every other value goes
     * to the default branch.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    /**
     * Index of the clicked item, used directly as a list index in branches 0 and 2.
     */
    public final int position;

    public ClickDispatcher(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                VipAdapter adapter = (VipAdapter) target;
                VipAdapter.ProductListener listener = adapter.listener;
                // When the adapter has no listener the click does nothing; otherwise the listener
                // is cast to VipPurchaseListener to reach the owning activity.
                if (listener != null) {
                    VipActivity activity = ((VipPurchaseListener) listener).activity;
                    // payChannel 0 is WeChat, anything else is Alipay
                    for (int i = 0; i < activity.payProducts.size(); i++) {
                        // Only the flags of the currently active channel are cleared, so the other
                        // channel's variant of each product keeps its select flag.
                        if (activity.payChannel == 0) {
                            ((PayProduct) activity.payProducts.get(i)).byWechat.setSelect(false);
                        } else {
                            ((PayProduct) activity.payProducts.get(i)).byAlipay.setSelect(false);
                        }
                    }
                    // selectedIndex is set before the reads below, so they use the clicked
                    // product; position must be a valid index into payProducts.
                    activity.selectedIndex = position;
                    String productName;
                    if (activity.payChannel == 0) {
                        ((PayProduct) activity.payProducts.get(position)).byWechat.setSelect(true);
                        productName = ((PayProduct) activity.payProducts.get(activity.selectedIndex)).byWechat
                                .getProductName();
                    } else {
                        ((PayProduct) activity.payProducts.get(position)).byAlipay.setSelect(true);
                        productName = ((PayProduct) activity.payProducts.get(activity.selectedIndex)).byAlipay
                                .getProductName();
                    }
                    // The agreement text follows the same channel variant that was just selected.
                    if (activity.payChannel == 0) {
                        activity.setupAgreementText(((PayProduct) activity.payProducts.get(activity.selectedIndex)).byWechat);
                    } else {
                        activity.setupAgreementText(((PayProduct) activity.payProducts.get(activity.selectedIndex)).byAlipay);
                    }
                    // Redraws the activity's list so the new select flags show.
                    activity.adapter.notifyDataSetChanged();
                    // the permanent membership product shows its own hint
                    if (productName.equals("\u6c38\u4e45\u4f1a\u5458")) {
                        activity.binding.permanentHint.setVisibility(View.VISIBLE);
                        activity.binding.regularHint.setVisibility(View.GONE);
                    } else {
                        activity.binding.permanentHint.setVisibility(View.GONE);
                        activity.binding.regularHint.setVisibility(View.VISIBLE);
                    }
                }
            }
            case 1 -> {
                ComicStyleAdapter adapter = (ComicStyleAdapter) target;
                ComicFragment.selectStyle(adapter.fragment, position);
            }
            case 2 -> {
                MidJourneyFragment.FragmentAdapter adapter = (MidJourneyFragment.FragmentAdapter) target;
                // The action button is clicked before the selection changes, so whatever its click
                // runs still sees the previously selected size.
                adapter.outer.binding.actionButton.performClick();
                // only the clicked option stays selected
                for (int i = 0; i < adapter.outer.sizeItems.size(); i++) {
                    adapter.outer.sizeItems.get(i).isSelect = false;
                }
                // With three items and position 1, items 0 and 2 end false and item 1 ends true; a
                // position outside the list throws IndexOutOfBoundsException after every item has
                // been cleared.
                adapter.outer.sizeItems.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
            }
            // Any unexpected kind lands here and throws ClassCastException unless the target is a
            // StyleListAdapter.
            default -> {
                StyleListAdapter adapter = (StyleListAdapter) target;
                PictureGenerateFragment.selectStyle(adapter.fragment, position);
            }
        }
    }
}
