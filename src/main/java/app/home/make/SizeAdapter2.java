/*
 * Binds each size option to a tile with its name and an image loaded by Glide. A selected tile
 * gets one background and white text, and an unselected tile gets another background and blue-grey
 * text. A marker view shows on every size except 1:2 and 9:16, the same sizes SizeClickListener
 * lets non-VIP users choose. Each tile gets a SizeClickListener with its entry and position.
 */
package app.home.make;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class SizeAdapter2 extends RCommonAdapter {
    public final MakeActivity activity;

    public SizeAdapter2(MakeActivity makeActivity, Context context, ArrayList arrayList) {
        super(context, arrayList, 2131427470);
        this.activity = makeActivity;
    }

    @Override
    public final void convert(RViewHolder rViewHolder, Object obj, int i) {
        HomeInfo.SizeListBean sizeListBean = (HomeInfo.SizeListBean) obj;
        TextView textView = (TextView) rViewHolder.getView(R.id.tv_title);
        LinearLayout linearLayout = (LinearLayout) rViewHolder.getView(2131231256);
        textView.setText(sizeListBean.getSizeName());
        ImageView imageView = (ImageView) rViewHolder.getView(2131231197);
        MakeActivity makeActivity = this.activity;
        Glide.with(makeActivity).load(sizeListBean.getImageUrl()).into(imageView);
        // Each branch sets both the background and the text color, so recycled tiles do not keep
        // stale selection styling.
        if (sizeListBean.isSelect) {
            linearLayout.setBackgroundResource(2131165343);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            linearLayout.setBackgroundResource(2131165342);
            textView.setTextColor(Color.parseColor("#ff3e536e"));
        }
        // Lock marker on sizes that need VIP
        boolean z = true;
        // The marker is hidden only when the name equals exactly "1:2" or "9:16". For example,
        // "16:9" keeps it visible.
        if (sizeListBean.getSizeName().equals("1:2") || sizeListBean.getSizeName().equals("9:16")) {
            z = false;
        }
        rViewHolder.setVisible(2131231212, z);
        linearLayout.setOnClickListener(new SizeClickListener(this, sizeListBean, i));
    }
}
