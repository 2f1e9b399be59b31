/*
 * Shows purchasable VIP products as fixed-width cards in a RecyclerView. Each card is priced from
 * either the WeChat or the Alipay variant of a PayProduct, depending on the isWechat flag.
 * onBindViewHolder picks the variant and formats the name, the struck-through original price, the
 * current price and the per-day price. It marks the selected card by its background, puts a badge
 * on the first card, and sends taps through a ClickDispatcher that holds the position.
 * onViewAttachedToWindow sizes each attached card to a third of the screen width.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.ClickDispatcher;

import TelraNor.VipPurchaseListener;

import app.ui.gallery.StringUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter
{
    /**
     * Read on every bind and false by default, so products show their Alipay variant until it is
     * set; only rows bound after a change reflect the new value.
     */
    public boolean isWechat;

    public List<PayProduct> products;

    public Context context;

    public final ProductListener listener;

    public VipAdapter(Context context, ArrayList<PayProduct> products, VipPurchaseListener listener)
    {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * The lint check is suppressed because the bind-time position is stored in the click
     * dispatcher.
     */
    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        VipViewHolder viewHolder = (VipViewHolder) holder;
        PayProduct product = products.get(position);
        Product entityPlatform;
        if (isWechat) {
            entityPlatform = product.byWechat;
        } else {
            entityPlatform = product.byAlipay;
        }
        viewHolder.nameView.setText(entityPlatform.getProductName());
        // setFlags replaces the paint's flags with exactly these two, which adds the
        // strike-through and keeps antialiasing.
        viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewHolder.originalPriceView.setText(StringUtil.newBuilder("原价").append(entityPlatform.getMarketingPrice()).append("元").toString());
        // A first-payment price wins over a free trial: with firstPayPrice 9 and vipFreeDay 3 this
        // branch runs. Only when firstPayPrice is 0 or less does a positive trial day count show a
        // zero price; otherwise the regular payPrice is shown.
        if (entityPlatform.getFirstPayPrice() > 0) {
            viewHolder.priceView.setText(StringUtil.newBuilder("首").append(entityPlatform.getVipCycleStr()).append(
                    entityPlatform.getFirstPayPrice()).append("元").toString());
        } else if (entityPlatform.getVipFreeDay() > 0) {
            viewHolder.priceView.setText("0元");
        } else {
            viewHolder.priceView.setText(entityPlatform.getPayPrice() + "元");
        }
        viewHolder.dailyPriceView.setText(entityPlatform.getPricePerDay() + "/天");
        if (entityPlatform.getSelect()) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.app_shape_vip_product_selected_background);
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.app_shape_vip_product_background);
        }
        // Only position 0 gets the badge; INVISIBLE rather than GONE keeps the badge's space, so
        // the card layout is the same on every card.
        if (position == 0) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeView.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemLayout.setOnClickListener(new ClickDispatcher(this, position, 0));
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder)
    {
        VipViewHolder viewHolder = (VipViewHolder) holder;
        super.onViewAttachedToWindow(viewHolder);

        // Three items per screen width, minus 10dp spacing
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Without layout params no width is forced, and the view keeps its inflated size.
        if (layoutParams != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Integer math in pixels: on a 1080-pixel-wide screen with density 3, 1080 / 3 - 30
            // gives 330 pixels per card.
            layoutParams.width = screenWidth / 3 - (int)(10
                    * context.getResources().getDisplayMetrics().density);
            viewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final int getItemCount()
    {
        return products.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new VipViewHolder(inflater.inflate(R.layout.app_item_vip_product, parent, false));
    }

    public static final class VipViewHolder extends RecyclerView.ViewHolder
    {
        public TextView priceView;

        public TextView nameView;

        public TextView originalPriceView;

        public TextView dailyPriceView;

        public RelativeLayout itemLayout;

        public ImageView badgeView;

        public VipViewHolder(@NonNull View view)
        {
            super(view);
            TextView titleView = view.findViewById(R.id.title);
            itemLayout = view.findViewById(R.id.item_layout);
            priceView = view.findViewById(R.id.price);
            nameView = view.findViewById(R.id.name);
            originalPriceView = view.findViewById(R.id.original_price);
            dailyPriceView = view.findViewById(R.id.daily_price);
            badgeView = view.findViewById(R.id.right_badge);
        }
    }

    public interface ProductListener {}
}
