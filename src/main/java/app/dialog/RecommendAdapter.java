/*
 * Binds each RecommendInfo to a grid cell for RandomRecommendDialog. The item's code string goes
 * into a text view, and the tImage value is loaded by Glide with center crop into a
 * ShapeableImageView. A new RecommendClickListener that captures that item is attached to the
 * cell.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.List;

public final class RecommendAdapter extends RCommonAdapter {
    public final RandomRecommendDialog dialog;

    public RecommendAdapter(RandomRecommendDialog randomRecommendDialog, Context context, List list) {
        super(context, list, 2131427476);
        this.dialog = randomRecommendDialog;
    }

    @Override
    public final void convert(RViewHolder rViewHolder, Object obj, int i) {
        RecommendInfo recommendInfo = (RecommendInfo) obj;
        ShapeableImageView shapeableImageView = (ShapeableImageView) rViewHolder.getView(2131231188);
        ((TextView) rViewHolder.getView(R.id.tv_type)).setText(recommendInfo.code);
        // Glide is tied to the dialog's context, so the loads follow that context's lifecycle.
        com.bumptech.glide.Glide.with(this.dialog.getContext()).load(recommendInfo.tImage).centerCrop().into(shapeableImageView);
        rViewHolder.getView(2131231158).setOnClickListener(new RecommendClickListener(this, recommendInfo));
    }
}
