/*
 * Binds one cell of the icon grid purely by position and ignores the item string. Position 0 gets
 * a highlighted background and white text, while every other cell shares a second background and a
 * dark text color. Each of positions 0 to 5 gets its own image.
 */
package com.bralarix.cn.ui.home.view;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/** 图标适配器 */
public final class HomeCopyIconAdapter
        extends RCommonAdapter<String>
{
    public HomeCopyIconAdapter(FragmentActivity context, ArrayList data)
    {
        super(context, data, 2131427461);
    }

    @Override
    public final void convert(RViewHolder holder, String item, int position)
    {
        ImageView image = (ImageView) holder.getView(2131231197);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(2131231471);
        TextView textView = (TextView) holder.getView(2131231754);
        // Both branches set the background and the color, so a recycled cell never keeps the
        // first-position style.
        if (position == 0){
            relativeLayout.setBackgroundResource(2131165321);
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else {
            relativeLayout.setBackgroundResource(2131165319);
            textView.setTextColor(Color.parseColor("#FF415671"));
        }

        // Only positions 0 to 5 set an image; the fragment's list has exactly six entries, so
        // every cell is covered.
        switch (position){
            case 0: image.setImageResource(2131558590); break;
            case 1: image.setImageResource(2131558591); break;
            case 2: image.setImageResource(2131558592); break;
            case 3: image.setImageResource(2131558593); break;
            case 4: image.setImageResource(2131558594); break;
            case 5: image.setImageResource(2131558595); break;
        }
    }
}
