/*
 * Binds each model entry to a row that shows its name. The row is bold white text on a background
 * drawable when the entry's isSelect flag is set, and plain grey text with no background
 * otherwise. Each row gets an ItemClickListener carrying the adapter, the row position and the
 * value 2.
 */
package app.home.make;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;
import app.ui2.ItemClickListener;

import java.util.ArrayList;

public final class ModelAdapter extends RCommonAdapter {
    public final MakeActivity activity;

    public ModelAdapter(MakeActivity makeActivity, Context context, ArrayList arrayList) {
        super(context, arrayList, 2131427466);
        this.activity = makeActivity;
    }

    @Override
    public final void convert(RViewHolder rViewHolder, Object obj, int i) {
        HomeInfo.ModelsBean modelsBean = (HomeInfo.ModelsBean) obj;
        TextView textView = (TextView) rViewHolder.getView(R.id.tv_title);
        LinearLayout linearLayout = (LinearLayout) rViewHolder.getView(2131231256);
        textView.setText(modelsBean.getModelName());
        // Both branches set the background, typeface and text color, so a recycled row never keeps
        // the previous entry's selected styling.
        if (modelsBean.isSelect) {
            textView.setBackgroundResource(2131165317);
            textView.setTextColor(-1);
            textView.setTypeface(Typeface.defaultFromStyle(1));
        } else {
            textView.setBackground(null);
            textView.setTypeface(Typeface.defaultFromStyle(0));
            textView.setTextColor(Color.parseColor("#FF999999"));
        }
        // The listener is rebuilt on every bind so it always carries the row's current position.
        linearLayout.setOnClickListener(new ItemClickListener(this, i, 2));
    }
}
