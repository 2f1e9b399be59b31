/*
 * Binds one cell of the text grid by position only, ignoring the item string: position 0 gets one
 * background and opaque white text, and every other cell gets a second background and a
 * semi-transparent dark text color.
 */
package com.bralarix.cn.ui.home.view;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**文案适配器 */
public final class HomeCopyTextAdapter
        extends RCommonAdapter<String>
{
    public HomeCopyTextAdapter(FragmentActivity context, ArrayList data)
    {
        super(context, data, 2131427462);
    }

    @Override
    public final void convert(RViewHolder holder, String item, int position)
    {
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(2131231471);
        TextView textView = (TextView) holder.getView(2131231754);
        // Setting both cases on every bind keeps recycled cells from carrying the first cell's
        // highlight.
        if (position == 0){
            relativeLayout.setBackgroundResource(2131558433);
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else {
            relativeLayout.setBackgroundResource(2131558432);
            textView.setTextColor(Color.parseColor("#853E536E"));
        }
    }
}
