/*
 * RecyclerView adapter for the real-person fragment's size options. Each HomeInfo.SizeListBean
 * gets its name, a Glide-loaded image, and a background and text color chosen by its isSelect
 * flag. Each row also gets a SizeItemClickListener2 that handles selection and refreshes this
 * adapter.
 */
package app.home.make;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class SizeAdapter3 extends RCommonAdapter {
    public final RealPersonFragment fragment;

    @Override
    public final void convert(RViewHolder holder, Object bean2, int position) {
        // The base adapter passes items as Object, so data must hold only SizeListBean instances
        // or this cast throws.
        HomeInfo.SizeListBean bean = (HomeInfo.SizeListBean) bean2;
        TextView title = (TextView) holder.getView(R.id.tv_title);
        LinearLayout layout = (LinearLayout) holder.getView(2131231256);
        title.setText(bean.getSizeName());
        Glide.with(fragment.requireActivity()).load(bean.getImageUrl()).into((ImageView) holder.getView(2131231197));
        // Selected items get white text and one background; the others get a different background
        // and text color.
        if (bean.isSelect) {
            layout.setBackgroundResource(2131165343);
            title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            layout.setBackgroundResource(2131165342);
            title.setTextColor(Color.parseColor("#ff3e536e"));
        }
        // This view is hidden only for sizes named "1:2" and "9:16", the same two names that skip
        // the VIP check on click.
        holder.setVisible(2131231212, !bean.getSizeName().equals("1:2") && !bean.getSizeName().equals("9:16"));
        layout.setOnClickListener(new SizeItemClickListener2(this, bean, position));
    }

    public SizeAdapter3(RealPersonFragment fragment, FragmentActivity activity, ArrayList data) {
        super(activity, data, 2131427470);
        this.fragment = fragment;
    }
}
