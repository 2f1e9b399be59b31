/*
 * Binds the size options of a ComicFragment into style_item rows. Each row shows the size name and
 * a Glide-loaded image, and it takes the selected or plain background and text color from the
 * bean's isSelect. Each row also gets a type 0 SizeItemClickListener. Selection state lives in the
 * beans, so a redraw after a tap restyles every row.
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
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class SizeAdapter extends RCommonAdapter<HomeInfo.SizeListBean> {

    public final ComicFragment fragment;

    public SizeAdapter(ComicFragment fragment, FragmentActivity context, ArrayList<HomeInfo.SizeListBean> datas) {
        super(context, datas, R.layout.style_item);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, HomeInfo.SizeListBean bean, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        LinearLayout style_linear = holder.getView(R.id.style_linear);
        tv_title.setText(bean.getSizeName());
        ImageView iv_view = holder.getView(R.id.iv_view);
        // Glide is tied to the fragment's activity, and requireActivity throws if the fragment is
        // not attached when the row binds.
        Glide.with(fragment.requireActivity()).load(bean.getImageUrl()).into(iv_view);
        if (bean.isSelect) {
            style_linear.setBackgroundResource(R.drawable.zdy_style_select);
            tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            style_linear.setBackgroundResource(R.drawable.zdy_style_bg);
            tv_title.setTextColor(Color.parseColor("#ff3e536e"));
        }

        // Marker shown on sizes that need VIP
        holder.setVisible(R.id.situation_img, !(bean.getSizeName().equals("1:2") || bean.getSizeName().equals("9:16")));
        // The row position goes to the listener so it can mark that index in the fragment's list.
        style_linear.setOnClickListener(new SizeItemClickListener(this, bean, position, 0));
    }
}
