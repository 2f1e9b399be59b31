/*
 * Builds the copywriting tab page: a pull-to-refresh root that holds three RecyclerViews, two of
 * them 3-column grids and one a vertical list. onCreateView inflates the layout and builds the
 * binding. initView then fills one shared list of six empty strings that backs all three adapters,
 * so rows are driven by position rather than by string content. A refresh finishes at once without
 * loading anything, and onDestroyView drops the binding.
 */
package com.bralarix.cn.ui.home.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.databinding.FragmentHomeCopyBinding;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/** 文案页面 */
public class HomeCopyFragment
        extends BaseFragment
{
    /**
     * Set in onCreateView and cleared in onDestroyView; initView and the refresh listener both
     * need it to be non-null.
     */
    public FragmentHomeCopyBinding binding;
    public HomeCopyIconAdapter iconAdapter;
    public HomeCopyTextAdapter textAdapter;
    public RCommonAdapter listAdapter;
    /**
     * Backing list shared by all three adapters; only its size matters, since every entry is an
     * empty string.
     */
    public ArrayList<String> items = new ArrayList<>();

    @Override
    public final void initParams()
    {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131427434, container, false);
        SmartRefreshLayout rootLayout = (SmartRefreshLayout) view;
        // 逐个查找必需的控件，缺少时抛出异常
        int missingId = 2131231490;
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds that view's id and the exception names the first missing view.
        RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, 2131231490);
        if (recyclerView1 != null) {
            missingId = 2131231491;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131231491);
            if (recyclerView2 != null) {
                missingId = 2131231493;
                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, 2131231493);
                if (recyclerView3 != null) {
                    // The root layout is passed twice, so the binding's smartRefreshLayout2 field
                    // is the inflated root view itself.
                    binding = new FragmentHomeCopyBinding(rootLayout, rootLayout, recyclerView1, recyclerView2, recyclerView3);
                    return rootLayout;
                }
            }
        }
        // Reached only when one of the three lookups fails; getResourceName turns the id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView()
    {
        // Clearing first keeps the list at exactly six entries even if initView runs again on the
        // same instance.
        items.clear();
        for (int i = 0; i < 6; i++) {
            items.add("");
        }
        iconAdapter = new HomeCopyIconAdapter(getActivity(), items);
        textAdapter = new HomeCopyTextAdapter(getActivity(), items);
        // Each bind attaches a new click listener that holds this fragment, replacing any listener
        // the recycled row already had.
        listAdapter = new RCommonAdapter<String>(getActivity(), items, 2131427463) {
            @Override
            public final void convert(RViewHolder holder, String item, int position) {
                holder.getView(2131231256).setOnClickListener(new HomeCopyClickListener(HomeCopyFragment.this));
            }
        };
        binding.recyclerView1.setAdapter(iconAdapter);
        // Three columns over six items gives two rows in each grid.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView2.setAdapter(textAdapter);
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView3.setAdapter(listAdapter);

        SmartRefreshLayout refreshLayout = binding.smartRefreshLayout2;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation at once; nothing is reloaded, so items stays
                // unchanged.
                binding.smartRefreshLayout2.finishRefresh();
            }
        });
    }

    @Override
    public final void initListener()
    {

    }

    @Override
    public final void initData()
    {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the binding is dropped here to release
        // the view tree.
        binding = null;
    }

}
