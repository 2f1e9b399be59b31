/*
 * Binds each recommendation to a card that shows its code and type text and loads its tImage into
 * a ShapeableImageView with Glide. One view in the item gets a RecommendClickListener for that
 * entry. Passing the activity to Glide ties each image load to the activity's lifecycle.
 */
package app.home.make;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class RecommendAdapter extends RCommonAdapter {
    public final MakeActivity activity;

    public RecommendAdapter(MakeActivity activity, Context context, ArrayList arrayList) {
        super(context, arrayList, 2131427476);
        this.activity = activity;
    }

    @Override
    public final void convert(RViewHolder rViewHolder, Object obj, int i) {
        RecommendInfo recommendInfo = (RecommendInfo) obj;
        ShapeableImageView shapeableImageView = (ShapeableImageView) rViewHolder.getView(2131231188);
        TextView textView = (TextView) rViewHolder.getView(R.id.tv_code);
        TextView textView2 = (TextView) rViewHolder.getView(R.id.tv_type);
        textView.setText(recommendInfo.code);
        textView2.setText(recommendInfo.type);
        MakeActivity makeActivity = this.activity;
        // centerCrop scales the image to fill the view and trims the overflow, so images of any
        // aspect ratio fill the card.
        RequestBuilder request = (RequestBuilder) Glide.with(makeActivity).load(recommendInfo.tImage).centerCrop();
        request.into(shapeableImageView);
        // The listener captures the bound entry itself rather than its position, so the tap acts
        // on the entry shown when the row was bound.
        rViewHolder.getView(2131231158).setOnClickListener(new RecommendClickListener(this, recommendInfo));
    }
}
