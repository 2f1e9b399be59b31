/*
 * Binds a list of size options into rows that show a name and a preview image, styles the selected
 * row differently from the rest, and hooks each row's click to a listener that carries this
 * adapter, the item and its position.
 */
package app.home.make;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class PictureSizeAdapter extends RCommonAdapter {
    public final PictureGenerateFragment fragment;

    public PictureSizeAdapter(PictureGenerateFragment fragment, FragmentActivity activity, ArrayList sizeList) {
        super(activity, sizeList, 2131427470);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, Object o, int position) {
        // Items must be HomeInfo.SizeListBean; any other element type in the list fails this cast.
        HomeInfo.SizeListBean sizeListBean = (HomeInfo.SizeListBean) o;
        TextView title = holder.getView(R.id.tv_title);
        LinearLayout layout = holder.getView(2131231256);
        title.setText(sizeListBean.getSizeName());
        ImageView imageView = holder.getView(2131231197);
        // Passing the activity to Glide ties the image request to that activity's lifecycle.
        com.bumptech.glide.Glide.with(this.fragment.requireActivity()).load(sizeListBean.getImageUrl()).into(imageView);
        // Selected rows get one background and white text; unselected rows get the other
        // background and a different, non-white text colour.
        if (sizeListBean.isSelect) {
            layout.setBackgroundResource(2131165343);
            title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            layout.setBackgroundResource(2131165342);
            title.setTextColor(Color.parseColor("#ff3e536e"));
        }
        // The view behind this id is shown for every size except 1:2 and 9:16.
        holder.setVisible(2131231212, !sizeListBean.getSizeName().equals("1:2") && !sizeListBean.getSizeName().equals("9:16"));
        layout.setOnClickListener(new SizeItemClickListener(this, sizeListBean, position, 1));
    }
}
