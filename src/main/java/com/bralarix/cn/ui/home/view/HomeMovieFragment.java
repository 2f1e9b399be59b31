/*
 * Inflates a pull-to-refresh layout that holds four lists, binds it by hand, then fills every list
 * from one shared list of ten empty strings. onCreateView must run first, because it builds
 * binding, which initView dereferences for every list and for the refresh layout; onDestroyView
 * sets binding back to null. The first three lists scroll horizontally, use the same ranking item,
 * and highlight only position 0. The fourth list is vertical and gives each row's click target a
 * HomeMovieClickListener holding this fragment. Pulling to refresh ends the refresh at once
 * without touching the items.
 */
package com.bralarix.cn.ui.home.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.databinding.FragmentHomeMovieBinding;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * 电影
 */
public class HomeMovieFragment extends BaseFragment {

    /**
     * Null before onCreateView and after onDestroyView, so any use outside that window throws.
     */
    public FragmentHomeMovieBinding binding;
    /**
     * Replaced with a new instance each time initView runs.
     */
    public RCommonAdapter topAdapter;
    public RCommonAdapter midAdapter;
    public RCommonAdapter bottomAdapter;
    public RCommonAdapter listAdapter;
    /**
     * Looks up each required child in order and stops at the first one missing, so the id variable
     * names that child in the exception. For example, if recyclerView3 is absent, id was last set
     * to recyclerView3, the message ends with that resource name, and recyclerView4 is never
     * searched.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_movie, container, false);
        // The inflated root is itself the refresh layout, so this cast throws ClassCastException
        // if the layout's root changes type.
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.recyclerView1;
        RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView1);
        if (recyclerView1 != null) {
            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView2);
            if (recyclerView2 != null) {
                id = R.id.recyclerView3;
                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView3);
                if (recyclerView3 != null) {
                    id = R.id.recyclerView4;
                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView4);
                    if (recyclerView4 != null) {
                        // The root is passed twice because it serves both as the binding root and
                        // as smartRefreshLayout2, which initView later configures.
                        binding = new FragmentHomeMovieBinding(layout, layout, recyclerView1, recyclerView2, recyclerView3, recyclerView4);
                        return layout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the fragment does not keep the destroyed hierarchy.
        binding = null;
    }

    @Override
    public void initParams() {

    }
    /**
     * Shared by all four adapters, so any change to it shows in every list. It is cleared at the
     * start of each initView call before the ten entries are added.
     */
    public ArrayList<String>items = new ArrayList<>();
    @Override
    public void initView() {
        // Clearing first keeps the count at ten on repeated calls, instead of growing by ten each
        // time.
        items.clear();
        for (int i = 0; i < 10 ; i++) {
            // The entries are empty, so each row shows only what its item layout contains.
            items.add("");
        }
        topAdapter = new RCommonAdapter<String>(getActivity(), items, R.layout.item_rank_top) {
            @Override
            public void convert(RViewHolder holder, String o, int position) {
                RelativeLayout ll_back = (RelativeLayout) holder.getView(R.id.ll_back);
                TextView txt_number = (TextView) holder.getView(R.id.txt_num);
                // Only the first rank gets the highlight background and the alternate text color.
                if(position==0){
                    ll_back.setBackgroundResource(R.drawable.shape_top);
                    txt_number.setTextColor(Color.parseColor("#FF3E536E"));

                }else {
                    // A recycled holder may still carry the first row's highlight, so every other
                    // position resets both the background and the color.
                    ll_back.setBackground(null);
                    txt_number.setTextColor(Color.parseColor("#FF333333"));
                }
            }
        };
        // Binds rows the same way as topAdapter, using the same items and item layout.
        midAdapter = new RCommonAdapter<String>(getActivity(), items, R.layout.item_rank_top) {
            @Override
            public void convert(RViewHolder holder, String o, int position) {
                RelativeLayout ll_back = (RelativeLayout) holder.getView(R.id.ll_back);
                TextView txt_number = (TextView) holder.getView(R.id.txt_num);
                if(position==0){
                    ll_back.setBackgroundResource(R.drawable.shape_top);
                    txt_number.setTextColor(Color.parseColor("#FF3E536E"));

                }else {
                    ll_back.setBackground(null);
                    txt_number.setTextColor(Color.parseColor("#FF333333"));
                }
            }
        };
        // Binds the third horizontal list the same way again.
        bottomAdapter = new RCommonAdapter<String>(getActivity(), items, R.layout.item_rank_top) {
            @Override
            public void convert(RViewHolder holder, String o, int position) {
                RelativeLayout ll_back = (RelativeLayout) holder.getView(R.id.ll_back);
                TextView txt_number = (TextView) holder.getView(R.id.txt_num);
                if(position==0){
                    ll_back.setBackgroundResource(R.drawable.shape_top);
                    txt_number.setTextColor(Color.parseColor("#FF3E536E"));

                }else {
                    ll_back.setBackground(null);
                    txt_number.setTextColor(Color.parseColor("#FF333333"));
                }
            }
        };
        // Raw type, so each item arrives as an Object; its value is unused and only the click
        // target is wired.
        listAdapter = new RCommonAdapter(getActivity(),items, R.layout.item_home_movie_group7) {
            @Override
            public void convert(RViewHolder holder, Object o, int position) {
                View click = (View) holder.getView(R.id.get_rf_click);
                // A new listener is created on each bind and replaces the one a recycled row held.
                click.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this));
            }
        };
        // Each horizontal list needs its own manager, because a LinearLayoutManager can be
        // attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);

        binding.recyclerView1.setAdapter(topAdapter);
        binding.recyclerView1.setLayoutManager(linearLayoutManager1);
        binding.recyclerView2.setAdapter(midAdapter);
        binding.recyclerView2.setLayoutManager(linearLayoutManager2);
        binding.recyclerView3.setAdapter(bottomAdapter);
        binding.recyclerView3.setLayoutManager(linearLayoutManager3);

        // Keeps the default vertical orientation for the full list.
        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView4.setAdapter(listAdapter);

        SmartRefreshLayout smartRefreshLayout = binding.smartRefreshLayout2;
        // Only pull-down refresh is active; load-more at the bottom is switched off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Ends the refresh at once, so the header collapses and the shared items stay as
                // they were.
                binding.smartRefreshLayout2.finishRefresh();
            }

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
