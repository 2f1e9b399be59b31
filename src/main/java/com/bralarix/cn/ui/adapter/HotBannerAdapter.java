/*
 * Shows a banner of ranking pages, each one a titled page with its own nested vertical list. Every
 * bind chooses the page title by position, then gives the nested list a new LinearLayoutManager
 * and a RankAdapter over 50 empty strings. The activity is held through a WeakReference so the
 * adapter does not keep it alive. If the activity has already been collected, get() returns null
 * and that null is what the layout manager and the RankAdapter receive.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.RankAdapter;
import ElsaVan.NestedListViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HotBannerAdapter extends BannerAdapter {
    public final WeakReference<Activity> activityRef;

    public HotBannerAdapter(FragmentActivity activity, ArrayList<String> list) {
        super(list);
        activityRef = new WeakReference<>(activity);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public NestedListViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427473, parent, false);
        return new NestedListViewHolder(view);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(Object holder, Object data, int position, int size) {
        NestedListViewHolder viewHolder = (NestedListViewHolder) holder;
        String item = (String) data;
        // A new layout manager is created on every bind; LinearLayoutManager is vertical by
        // default.
        viewHolder.list.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        ArrayList<String> datas = new ArrayList<>();
        // The nested list always gets exactly 50 rows, all empty strings.
        for (int i = 0; i < 50; i++) {
            datas.add("");
        }
        // Positions 0 to 4 each pick one of five fixed titles. Any other position sets no title,
        // so a recycled holder keeps the title from its earlier page.
        switch (position) {
            case 0:
                viewHolder.title.setText("抖音热搜榜");
                break;
            case 1:
                viewHolder.title.setText("百度热搜榜");
                break;
            case 2:
                viewHolder.title.setText("腾讯热搜榜");
                break;
            case 3:
                viewHolder.title.setText("微博热搜榜");
                break;
            case 4:
                viewHolder.title.setText("微信热搜榜");
                break;
        }
        // A fresh RankAdapter replaces whatever adapter the recycled nested list held before.
        RankAdapter hotListAdapter = new RankAdapter(activityRef.get(), datas);
        viewHolder.list.setAdapter(hotListAdapter);
    }
}
