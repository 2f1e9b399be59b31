/*
 * Builds a screen where the user types a prompt, picks a style, tags and a size, and sends a
 * generation request. onCreateView checks that every required child view exists and wraps them in
 * a binding. initView then attaches an MJModel presenter, binds GetPictureService, sets up the
 * input box, three list adapters and event-bus observers, and finally asks the presenter for sizes
 * and styles. The presenter answers through showSizeList, showStyleList and showChooseItems. These
 * refill the fields sizeItems, styleItems, tagItems and shownTags in place, because the adapters
 * hold those same list objects, and then notify the matching adapter. Sending starts
 * WorkerAndUiTasks on a new thread, and replies arrive as bus events that close the loading
 * dialog.
 */
package com.bralarix.cn.ui.home.view;

import contract.MidJourneyPresenter;
import contract.MidJourneyView;

import app.home.make.StyleItemClickListener;
import app.home.make.StyleSelectClickListener;

import common.EventBus;

import ElsaVan.ClickDispatcher;

import util.ViewUtils;

import touch.TouchListener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.DataMaker;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.entity.StyleEventBean;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.FragmentMidjourneyBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.home.model.MJModel;
import com.bralarix.cn.widget.dialog.VipTipDialog;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Midjourney 制图界面
 */
public class MidJourneyFragment extends BaseFragment implements MidJourneyView {
    /**
     * Assigned only when onCreateView returns normally; initView and initData both dereference it.
     */
    public FragmentMidjourneyBinding binding;

    /**
     * Set by setPresenter, which initView calls with the MJModel instance.
     */
    public MidJourneyPresenter presenter;

    // 绑定服务
    public PictureServiceConnection serviceConnection;
    /**
     * Filled asynchronously by PictureServiceConnection.onServiceConnected, so it is null until
     * the service has connected.
     */
    public GetPictureService.LocalBinder pictureService;
    public static final int DEFAULT_INDEX = 0;
    public LoadingCreateTaskDialog loadingDialog;
    public RCommonAdapter styleAdapter;
    public RCommonAdapter tagAdapter;
    public RCommonAdapter sizeAdapter;
    /**
     * Holds the text last sent from the input box or received with a "make same" event; the
     * success observer copies it into the result bean.
     */
    public String prompt;
    /**
     * Backing list of tagAdapter: at most five entries from tagItems followed by a trailing "更多>"
     * item.
     */
    public List<ChooseItem> shownTags = new ArrayList<>();
    public List<ChooseItem> tagItems = new ArrayList<>();
    public List<HomeStyleInfo> styleItems = new ArrayList<>();
    /**
     * -1 means no style is selected; showStyleList resets it and the "make same" observer sets it
     * to the matched position.
     */
    public int selectedIndex = -1;
    public String extraText = "";
    // 参考图路径
    public String pendingPrompt = "";

    /**
     * 创建View
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params; the root is later cast
        // to RelativeLayout for the binding.
        View root = inflater.inflate(2131427440, container, false);
        // 逐个查找布局中的控件，缺少任意一个即抛出异常
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id. The exception below can therefore name that view, and reaching the end of the
        // block builds the binding instead.
        missingId:
        {
            id = 2131231055;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }
            id = 2131231177;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131231197;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (shapeableImageView == null) {
                break missingId;
            }
            id = 2131231198;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }
            id = 2131231199;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = 2131231252;
            // Some views are only checked for presence and never passed to the binding, yet a
            // missing one still aborts creation.
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131231272;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131231276;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131231277;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = com.google.android.material.R.id.motion_base;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131231467;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = 2131231474;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = 2131231494;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131231499;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = 2131231500;
            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView3 == null) {
                break missingId;
            }
            id = 2131231758;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131231775;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131231789;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView3 == null) {
                break missingId;
            }
            // Arguments must follow the binding constructor's order, and the cast requires the
            // inflated layout's root to be a RelativeLayout.
            binding = new FragmentMidjourneyBinding((RelativeLayout) root,
                    editText, imageView, shapeableImageView, textView, imageView2,
                    linearLayout, relativeLayout, relativeLayout2, recyclerView, recyclerView2,
                    recyclerView3, textView2, imageView3);
            return root;
        }
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        //获取MJModel
        MJModel mjModel = new ViewModelProvider(this).get(MJModel.class);
        // ViewModelProvider scoped to this fragment can return the same MJModel after recreation,
        // so view is reassigned here to point at the current fragment.
        mjModel.view = this;
        setPresenter(mjModel);

        // 绑定GetPictureService
        Intent extras = new Intent(requireActivity(), GetPictureService.class);
        // The null check prevents a second bind if initView runs again on this instance;
        // BIND_AUTO_CREATE starts the service if needed, and onDestroy unbinds it.
        if (serviceConnection == null) {
            serviceConnection = new PictureServiceConnection();
            requireActivity().bindService(
                    extras,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        // When the stored flag is true, the linearLayout row is hidden for this screen.
        if (AccountSp.getFreePaintDynamic())
            binding.linearLayout.setVisibility(View.GONE);

        //首页点击“制同款”事件回调
        EventBus.Holder.INSTANCE.with("EVENT_MAKE_SAME").observe(this, event -> {
            // Payloads of any other type are ignored. The loop takes the first style with a
            // matching id, and only then clears every flag and marks that one, so an unknown id
            // leaves the current selection untouched. Example: ids [4, 7, 9] and event id 7 select
            // position 1 and set selectedIndex to 1.
            if (event instanceof StyleEventBean) {
                HomeStyleInfo styleBean = ((StyleEventBean) event).getStyleInfo();
                for (int i = 0; i < styleItems.size(); i++) {
                    if (styleItems.get(i).getStyleId() == styleBean.getStyleId()) {
                        for (HomeStyleInfo info : styleItems) {
                            info.isSelect = false;
                        }
                        styleItems.get(i).isSelect = true;
                        selectedIndex = i;
                        break;
                    }
                }

                // The prompt is taken even when no style matched, so the banner below still
                // appears.
                prompt = ((StyleEventBean) event).getPrompt();

                String styleText = "同款：" + prompt;
                binding.textStyle.setText(styleText);
                binding.linearStyle.setVisibility(View.VISIBLE);


                // Both adapters are refreshed after the selection flags in styleItems change; they
                // are created further down in initView.
                tagAdapter.notifyDataSetChanged();
                styleAdapter.notifyDataSetChanged();

                binding.inputEditText.requestFocus();
            }

        });

        // Tapping relativeLayout2 only hides the banner; prompt keeps the "make same" text until
        // the next send replaces it.
        binding.relativeLayout2.setOnClickListener(v -> {
            binding.linearStyle.setVisibility(View.GONE);
        });

        // 监听输入框
        binding.inputEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 设置最大1000个字符的限制
        binding.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});


        // 设置onFocusChangeListener
        binding.inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus does nothing here; hiding the keyboard is handled by imageView2 in
            // initData.
            if (hasFocus) {
                // 处理焦点获取的逻辑
                ViewUtils.showKeyboard(v);
            }
        });
        // 监听输入框点击事件
        binding.inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后获取焦点
                binding.inputEditText.requestFocus();
            }
        });
        // 设置触摸事件
        binding.inputEditText.setOnTouchListener(new TouchListener());

        // 设置文本改变监听器
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 在文本改变之前被调用
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 在文本改变时被调用
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 在文本改变之后被调用，显示当前字数
                String text = editable.toString();
                // Shows the length in UTF-16 chars, which the LengthFilter above keeps within 0 to
                // 1000; for example "猫 cat" shows 5.
                binding.textView2.setText(text.length() + "");
            }
        });


        // editText命令输入框设置可复制粘贴
        binding.inputEditText.setTextIsSelectable(true);

        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // passes and is sent.
        binding.imageView.setOnClickListener(v -> {
            String content = binding.inputEditText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入提示词");
                return;
            }
            // Stored before the thread starts so the task and the later success observer see this
            // text.
            prompt = content;
            // imageView3 in initData starts the same task, but that path skips the empty check and
            // leaves prompt unchanged.
            new Thread(new androidx.core.view.WorkerAndUiTasks(this, 3)).start();
        });


        // Initialize progress dialog
        loadingDialog = new LoadingCreateTaskDialog(requireActivity());


        // 监听mj接口返回
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new IBaseObserver() {
            @Override
            public void onChanged(Object o) {
                // The prompt is copied into the result only while the dialog is still showing.
                // Otherwise the bean (or an upscale's TemplateListBean) is left as it arrived.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    // The cast runs only while the dialog is showing, so in that state the payload
                    // must be a MidJourneyBean.
                    MidJourneyBean bean = (MidJourneyBean) o;
                    loadingDialog.dismiss();

                    // Writes into the delivered object itself, using whatever prompt held when the
                    // event arrived.
                    bean.prompt = prompt;
                }
            }
        });

        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver() {
            @Override
            public void onChanged(Object o) {
                // The payload must be a String; the toast appears even when no dialog was showing.
                String msg = (String) o;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                showToast(msg);
            }
        });

        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_VIP").observe(this, new IBaseObserver() {
            @Override
            public void onChanged(Object o) {
                String msg = (String) o;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The dialog text is fixed and does not use msg; ScreenCallbacks receives this
                // fragment.
                new VipTipDialog(getActivity(), true, "Mj模型仅限永久会员使用，一次可以生成4张图片",
                        new androidx.camera.core.impl.ScreenCallbacks(MidJourneyFragment.this)).show();
            }
        });

        // Rows come from styleItems; the check mark mirrors each item's isSelect flag.
        styleAdapter = new FragmentAdapter(requireContext(), styleItems, 2131427472) {

            @Override
            public void convert(RViewHolder holder, Object obj, int position) {

                HomeStyleInfo homeStyleInfo = (HomeStyleInfo) obj;
                TextView textView = holder.getView(R.id.text);
                ImageView imageView = holder.getView(R.id.image);
                // A null or empty URL shows a bundled drawable instead of loading through Glide.
                if (!TextUtils.isEmpty(homeStyleInfo.getImageUrl())) {
                    Glide.with(requireActivity()).load(homeStyleInfo.getImageUrl()).centerCrop().into(imageView);
                } else {
                    imageView.setImageResource(2131558614);
                }
                RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
                textView.setText(homeStyleInfo.getStyleName());
                holder.setVisible(R.id.checkView, homeStyleInfo.isSelect);
                // A new listener is built on each bind so it captures the current position; this
                // refers to the adapter, which reaches the fragment through outer.
                relativeLayout.setOnClickListener(new StyleSelectClickListener(this, position));

            }
        };


        tagAdapter = new FragmentAdapter(requireContext(), shownTags, 2131427464) {
            @Override
            public void convert(RViewHolder holder, Object obj, int position) {
                ChooseItem tagItem = (ChooseItem) obj;
                TextView textView = holder.getView(R.id.tv_title);
                LinearLayout container = holder.getView(R.id.item_container);
                textView.setText(tagItem.name);
                // Background follows isSelect so the selected tag stands out.
                if (tagItem.isSelect) {
                    container.setBackgroundResource(2131558417);
                } else {
                    container.setBackgroundResource(2131558418);
                }

                // “更多”项显示分隔并高亮
                if (tagItem.name.equals("更多>")) {
                    holder.setVisible(R.id.divider, true);
                    textView.setTextColor(Color.parseColor("#3EF7FA"));
                } else {
                    holder.setVisible(R.id.divider, false);
                    textView.setTextColor(Color.parseColor("#ffffff"));

                }


                // Receives the adapter, the item, its position and the constant 0.
                container.setOnClickListener(new StyleItemClickListener(this, tagItem, position, 0));
            }
        };

        // sizeItems is declared after this method, but its initializer runs at construction. The
        // adapter therefore starts with the DataMaker list until showSizeList refills it.
        sizeAdapter = new FragmentAdapter(requireContext(), sizeItems, 2131427470) {
            @Override
            public void convert(RViewHolder holder, Object obj, int position) {
                ChooseItem tagItem = (ChooseItem) obj;
                TextView textView = holder.getView(R.id.tv_title);
                LinearLayout container = holder.getView(R.id.item_container);
                textView.setText(tagItem.name);

                ImageView imageView = holder.getView(R.id.imageView);
                Glide.with(requireActivity()).load(tagItem.imgUrl).into(imageView);

                // Selected sizes get a dark text colour on their highlighted background; others
                // get translucent white text.
                if (tagItem.isSelect) {
                    container.setBackgroundResource(2131558455);
                    textView.setTextColor(Color.parseColor("#13151E"));
                } else {
                    container.setBackgroundResource(2131165342);
                    textView.setTextColor(Color.parseColor("#b3ffffff"));
                }

                // ClickDispatcher receives the adapter, the row position and the constant 2.
                container.setOnClickListener(new ClickDispatcher(this, position, 2));
            }
        };


        // Two rows laid out horizontally, so the styles fill column by column and scroll sideways.
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false));


        // 设置适配器
        binding.recyclerView3.setAdapter(styleAdapter);


        //设置 RecyclerView 的 LayoutManager
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(), 3) {
            // Both scroll directions are disabled so the three-column grid shows every item at
            // full height instead of scrolling on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        //设置 RecyclerView 的 LayoutManager
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // 设置适配器
        binding.recyclerView2.setAdapter(sizeAdapter);
        binding.recyclerView.setAdapter(tagAdapter);

        // Turns off nested scrolling for the style strip so it does not pass scroll events to a
        // scrolling parent.
        binding.recyclerView3.setNestedScrollingEnabled(false);



        // 加载尺寸列表
        presenter.loadSizes();

        // 加载风格列表
        presenter.loadStyles();
    }


    // 尺寸数据
    public List<ChooseItem> sizeItems = DataMaker.mJSizeData();

    @Override
    public final void showSizeList(List<ChooseItem> sizeList) {
        // The list is refilled in place because sizeAdapter holds this object. If sizeList were
        // this same list, clear would empty it before addAll.
        sizeItems.clear();
        sizeItems.addAll(sizeList);
        sizeAdapter.notifyDataSetChanged();
    }



    /**
     * Appends without clearing, so callers clear shownTags first. For example, 8 tags give the
     * first 5 plus "更多>" (6 items), 3 give 4 items, and none gives only "更多>".
     */
    public final void buildShownTags() {
        if (tagItems.size() >= 5) {
            for (int i = 0; i < 5; i++) {
                shownTags.add(tagItems.get(i));
            }
        } else {
            shownTags.addAll(tagItems);
        }

        // 添加“更多”项
        shownTags.add(new ChooseItem("更多>", false));
    }


    @Override
    public final void showStyleList(List<HomeStyleInfo> list) {
        // A null list is ignored and the old data stays. Otherwise tagItems is emptied too, so the
        // tag grid shows only "更多>" until showChooseItems supplies tags.
        if (list != null) {
            styleItems.clear();
            selectedIndex = -1;
            styleItems.addAll(list);

            tagItems.clear();
            shownTags.clear();

            // 标签
            buildShownTags();
            tagAdapter.notifyDataSetChanged();

            styleAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public final void showChooseItems(List<ChooseItem> list) {
        // Rebuilds shownTags from scratch so the trailing "更多>" item is never duplicated.
        tagItems.clear();
        tagItems.addAll(list);
        shownTags.clear();
        buildShownTags();
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initData() {

        // 设置点击监听
        binding.relativeLayout3.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 11));


        // imageView2 acts as the keyboard dismiss control for the input box.
        binding.imageView2.setOnClickListener(v -> {
            // 关闭键盘
            ViewUtils.hideKeyboard(v);
        });

        // Submit: the projects are read off the UI thread, then DispatchRunnable checks and submits.
        binding.imageView3.setOnClickListener(v -> new Thread(new androidx.core.view.WorkerAndUiTasks(this, 3)).start());


    }


    /**
     * Takes Object and casts, so passing anything that is not a MidJourneyPresenter throws
     * ClassCastException.
     */
    public final void setPresenter(Object presenter) {
        this.presenter = (MidJourneyPresenter) presenter;
    }

    @Override
    public final void initParams() {

    }

    /**
     * 获取返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      携带的数据
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 with a logged-in account refreshes user info; resultCode and intent
        // are not read.
        if (requestCode == 1 && AccountSp.isLogin()) {
            presenter.getUserInfo();
        }
    }

    /**
     * GetPictureService 的连接
     */
    public final class PictureServiceConnection implements ServiceConnection {

        /**
         * The cast holds only when the bound service runs in this process and returns a
         * GetPictureService.LocalBinder.
         */
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Cast and assign background service's onBind method returned IBinder object.
            pictureService = (GetPictureService.LocalBinder) service;
        }

        /**
         * pictureService is not cleared here, so it keeps the last binder after an unexpected
         * disconnect.
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    }

    @Override
    public final void onDestroy() {
        // unbindService throws when the connection is not bound. Catching every exception lets
        // onDestroy always reach super.onDestroy.
        try {
            requireActivity().unbindService(serviceConnection);
        } catch (Exception e) {
            // ignored
        }
        super.onDestroy();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Returning the fragment ties observers registered by callers to this fragment's
        // lifecycle.
        return this;
    }


    /**
     * Base of this fragment's list adapters; their row listeners reach the fragment through outer.
     */
    public abstract class FragmentAdapter extends RCommonAdapter {
        /**
         * Alias for the enclosing fragment, read by row listeners that receive the adapter.
         */
        public final MidJourneyFragment outer = MidJourneyFragment.this;

        /**
         * Passes the context, backing list and row layout id straight to RCommonAdapter; the list
         * is kept by reference, which is why callers mutate it in place.
         */
        public FragmentAdapter(Context context, List datas, int layoutId) {
            super(context, datas, layoutId);
        }
    }
}
