/*
 * Builds the comic-generation screen and turns the user's choices into a drawing task.
 * onCreateView inflates the layout, checks that each required child view exists and wraps the
 * views in a FragmentComicBinding; initView and initData both dereference that binding, so they
 * need onCreateView to have run first. initView creates the loading dialog, the view models and
 * the two list adapters, subscribes to task events on the event bus and requests the size
 * dictionary and style list. initData attaches click, focus, touch, text and seek bar listeners,
 * many of them small classes that receive the fragment itself. submitTask reads the shared
 * selection state (isSelect flags in sizeInfoList and styleList, prompt, imageUrl and the seek bar
 * position) and starts MakeProgressActivity with it.
 */
package com.bralarix.cn.ui.home.view;

import app.component.GenerateViewModel;
import com.bumptech.glide.RequestManager;
import common.EventBus;
import storage.SpHelper;
import app.home.make.ComicClickListener;
import app.home.make.TypedFocusListener;
import app.home.make.ComicNegativeToggleListener;
import app.home.make.ComicSubmitClickListener;
import app.home.make.ComicTabClickListener;
import app.ui.callback.MjTaskIdResetObserver;
import app.home.make.ModelTypeCallback;
import app.home.make.NetworkType;
import app.home.make.NonScrollGridLayoutManager;
import app.home.make.SizeAdapter;
import app.home.make.SizeStyleCallback;
import styles.ComicStyleAdapter;
import viewmodel.ComicViewModel;
import ElsaVan.DefaultModeClickListener;
import app.picture.FocusHighlightListener;
import touch.TouchListener;
import app.ui.callback.TaskIdResetObserver;
import app.ui.callback.TaskIdObserver;

import android.os.Bundle;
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.req.SubmitReq;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentComicBinding;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are public, and the fragment hands itself to adapters, listeners and callbacks through
 * `this`, so any of them can read or change this state.
 */
public class ComicFragment extends BaseFragment {
    public FragmentComicBinding binding;

    public ComicStyleAdapter styleAdapter;
    public SizeAdapter sizeAdapter;
    /**
     * A raw list whose items are read back as HomeStyleInfo; each item carries its own isSelect
     * flag, and submitTask sends every flagged item, not only the one at selectedStyleIndex.
     */
    public ArrayList styleList=new ArrayList<HomeStyleInfo>();
    public ArrayList sizeList=new ArrayList<String>();
    /**
     * Backs sizeAdapter; submitTask uses the size id of the first entry whose isSelect flag is
     * set.
     */
    public ArrayList<HomeInfo.SizeListBean> sizeInfoList=new ArrayList<HomeInfo.SizeListBean>();

    public static final int defaultMode = 0;

    public String negativePrompt = "", prompt;

    public List<String> tagList;//标签

    /**
     * -1 means no style has been chosen through selectStyle yet, so there is no previous item to
     * clear.
     */
    public int selectedStyleIndex = -1;    //风格

    public int width = 512, height = 512;  //图片尺寸

    public boolean useDefaultSize = true;

    //参数
    public String imageUrl = "", sourceImagePath;  //参考图片链接

    public int seekBarProgress;

    public LoadingCreateTaskDialog loadingDialog;

    public ComicViewModel viewModel;
    public GenerateViewModel generateViewModel;

    /**
     * Keeps single selection by clearing the old item's flag before setting the new one, and
     * refreshes only those two rows. Example: with index 2 selected and position 5 passed, item 2
     * becomes false and row 2 is redrawn, then item 5 becomes true, row 5 is redrawn and the index
     * becomes 5. Passing the current index clears and then re-sets it, so it stays selected.
     * Position must be a valid index into styleList, or get throws.
     */
    public static void selectStyle(ComicFragment fragment, int position) {
        if (fragment.selectedStyleIndex != -1) {
            HomeStyleInfo styleInfo=(HomeStyleInfo)fragment.styleList.get(fragment.selectedStyleIndex);
            styleInfo.isSelect=false;
            fragment.styleAdapter.notifyItemChanged(fragment.selectedStyleIndex);
        }
        HomeStyleInfo styleInfo=(HomeStyleInfo)fragment.styleList.get(position);
        styleInfo.isSelect=true;
        fragment.styleAdapter.notifyItemChanged(position);

        fragment.selectedStyleIndex = position;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(2131427427, container, false);
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the exception can name it.
        int id;
        // 依次查找布局中必需的控件，缺少任何一个都抛出异常
        missingId:
        {
            // Every lookup breaks out of the block on null, so control reaches the return only
            // when all of them succeed; the first missing view skips the rest and goes to the
            // throw.
            id = 2131230873;
            TextView text873 = ViewBindings.findChildViewById(root, id);
            if (text873 == null) break missingId;
            id = 2131230875;
            TextView text875 = ViewBindings.findChildViewById(root, id);
            if (text875 == null) break missingId;
            id = 2131230877;
            TextView text877 = ViewBindings.findChildViewById(root, id);
            if (text877 == null) break missingId;
            id = 2131230878;
            TextView text878 = ViewBindings.findChildViewById(root, id);
            if (text878 == null) break missingId;
            id = 2131230893;
            TextView text893 = ViewBindings.findChildViewById(root, id);
            if (text893 == null) break missingId;
            id = 2131230915;
            TextView text915 = ViewBindings.findChildViewById(root, id);
            if (text915 == null) break missingId;
            id = 2131231055;
            EditText edit1055 = ViewBindings.findChildViewById(root, id);
            if (edit1055 == null) break missingId;
            id = 2131231056;
            EditText edit1056 = ViewBindings.findChildViewById(root, id);
            if (edit1056 == null) break missingId;
            id = 2131231177;
            ImageView image1177 = ViewBindings.findChildViewById(root, id);
            if (image1177 == null) break missingId;
            id = 2131231197;
            ShapeableImageView shapeImage1197 = ViewBindings.findChildViewById(root, id);
            if (shapeImage1197 == null) break missingId;
            id = 2131231198;
            ImageView image1198 = ViewBindings.findChildViewById(root, id);
            if (image1198 == null) break missingId;
            id = 2131231199;
            ImageView image1199 = ViewBindings.findChildViewById(root, id);
            if (image1199 == null) break missingId;
            id = 2131231169;
            RelativeLayout relative1169 = ViewBindings.findChildViewById(root, id);
            if (relative1169 == null) break missingId;
            id = 2131231207;
            ImageView image1207 = ViewBindings.findChildViewById(root, id);
            if (image1207 == null) break missingId;
            id = 2131231260;
            LinearLayout linear1260 = ViewBindings.findChildViewById(root, id);
            if (linear1260 == null) break missingId;
            id = 2131231269;
            LinearLayout linear1269 = ViewBindings.findChildViewById(root, id);
            if (linear1269 == null) break missingId;
            id = 2131231270;
            LinearLayout linear1270 = ViewBindings.findChildViewById(root, id);
            if (linear1270 == null) break missingId;
            id = 2131231271;
            LinearLayout linear1271 = ViewBindings.findChildViewById(root, id);
            if (linear1271 == null) break missingId;
            id = 2131231272;
            LinearLayout linear1272 = ViewBindings.findChildViewById(root, id);
            if (linear1272 == null) break missingId;
            id = 2131231276;
            LinearLayout linear1276 = ViewBindings.findChildViewById(root, id);
            if (linear1276 == null) break missingId;
            // This one id comes from the Material library's R class instead of a raw number, and,
            // like a few other views found here, it is only checked for presence and not passed on
            // to the binding.
            id = R.id.motion_base;
            LinearLayout motionBase = ViewBindings.findChildViewById(root, id);
            if (motionBase == null) break missingId;
            id = 2131231474;
            RelativeLayout relative1474 = ViewBindings.findChildViewById(root, id);
            if (relative1474 == null) break missingId;
            id = 2131231478;
            RelativeLayout relative1478 = ViewBindings.findChildViewById(root, id);
            if (relative1478 == null) break missingId;
            id = 2131231499;
            RecyclerView list1499 = ViewBindings.findChildViewById(root, id);
            if (list1499 == null) break missingId;
            id = 2131231500;
            RecyclerView list1500 = ViewBindings.findChildViewById(root, id);
            if (list1500 == null) break missingId;
            id = 2131231523;
            SeekBar seekBar1523 = ViewBindings.findChildViewById(root, id);
            if (seekBar1523 == null) break missingId;
            id = 2131231681;
            TextView text1681 = ViewBindings.findChildViewById(root, id);
            if (text1681 == null) break missingId;
            id = 2131231758;
            TextView text1758 = ViewBindings.findChildViewById(root, id);
            if (text1758 == null) break missingId;
            id = 2131231785;
            TextView text1785 = ViewBindings.findChildViewById(root, id);
            if (text1785 == null) break missingId;
            id = 2131231789;
            TextView text1789 = ViewBindings.findChildViewById(root, id);
            if (text1789 == null) break missingId;

            // The arguments are positional, so their order has to match the binding constructor's
            // parameter order; swapping two views of the same type would still compile but bind
            // the wrong field. The root is cast to RelativeLayout, so the layout's top element
            // must be one.
            binding = new FragmentComicBinding((RelativeLayout) root,
                    text873, text875, text877, text878, text893,
                    text915, edit1055, edit1056, image1177, shapeImage1197, image1198,
                    image1199, relative1169, image1207, linear1271,
                    linear1276, relative1474, list1499, list1500, seekBar1523,
                    text1758, text1785, text1789);
            return root;
        }
        // getResourceName turns the numeric id into its resource name, which makes the message
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    @Override
    public final void initParams() {

    }

    @Override
    public final void initView() {
        // The dialog is only created here; nothing in this method shows it.
        loadingDialog=new LoadingCreateTaskDialog(requireActivity());
        generateViewModel=new GenerateViewModel(requireActivity(), (RequestManager) Glide.with(requireActivity()));
        viewModel= new ComicViewModel();

        //接收画图进度的EventBus
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver<String>() {
            @Override
            public void onChanged(String s) {
                // A failure event clears the stored task id by saving an empty string.
                UserDataSp.setMJTaskId("");
            }
        });
        // These subscriptions use the fragment as lifecycle owner, while the API results below use
        // the view lifecycle owner; the integer passed to each observer chooses its behaviour
        // inside that class.
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new MjTaskIdResetObserver(0));
        //生成图片成功
        EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new TaskIdObserver(1));
        EventBus.Holder.INSTANCE.with("create_failed").observe(this, new TaskIdResetObserver(1));

        // textView6 starts selected, and the two click handlers below keep textView6 and textView5
        // mutually exclusive: a click selects the tapped view and deselects the other.
        binding.textView6.setSelected(true);
        binding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置ui
                binding.textView6.setSelected(true);
                binding.textView5.setSelected(false);
            }
        });

        binding.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.textView6.setSelected(false);
                binding.textView5.setSelected(true);
            }
        });
        //输入框管理
        binding.editText1.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps the prompt at 1000 characters, so the counter that initData shows in textView7
        // never goes above 1000.
        binding.editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        styleAdapter = new ComicStyleAdapter(this, requireActivity(), styleList);
        sizeAdapter = new SizeAdapter(this,requireActivity(),sizeInfoList);

        // A horizontal grid with a span count of 2 puts the styles in two rows that scroll
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        binding.recyclerView2.setLayoutManager(gridLayoutManager);
        binding.recyclerView2.setAdapter(styleAdapter);
        binding.recyclerView1.setLayoutManager(new NonScrollGridLayoutManager(requireActivity()));
        binding.recyclerView1.setAdapter(sizeAdapter);
        // Only the style list has nested scrolling turned off; the size list relies on
        // NonScrollGridLayoutManager.
        binding.recyclerView2.setNestedScrollingEnabled(false);

        // Request parameters go in as a map; BaseObserver wraps the callback, which gets the
        // fragment so it can reach the adapters and lists.
        HashMap<String,Object> sizeMap=new HashMap<>();
        sizeMap.put("sizeStyle",1);
        viewModel.getApi().fetchDictionary(sizeMap)
                .observe(getViewLifecycleOwner(),new BaseObserver<>(new SizeStyleCallback(this)));

        HashMap<String,Object> sizeMap2=new HashMap<>();
        sizeMap2.put("modelType",1);
        // modelType 1 here matches the setModelType(1) that submitTask puts in the request.
        viewModel.getApi().fetchStyleList(sizeMap2)
                .observe(getViewLifecycleOwner(),new BaseObserver<>(new ModelTypeCallback(this)));
    }
    @Override
    public final void initData() {
        // textView1 starts selected; resetStyleSelection clears all four of these tabs.
        binding.textView1.setSelected(true);
        // 设置按钮的OnClickListener
        binding.textView1.setOnClickListener(new ComicTabClickListener(this, 0));
        binding.textView2.setOnClickListener(new ComicNegativeToggleListener(this, 0));
        binding.textView3.setOnClickListener(new NetworkType(this, 0));
        binding.textView4.setOnClickListener(new ComicTabClickListener(this, 1));

        binding.editText1.setOnFocusChangeListener(new FocusHighlightListener(1));
        // 设置点击事件监听器
        binding.editText1.setOnClickListener(new ComicClickListener(this, 1));
        binding.editText2.setOnFocusChangeListener(new TypedFocusListener(0));
        binding.editText2.setOnClickListener(new ComicSubmitClickListener(this, 1));
        //设置 EditText 的触摸监听器
        binding.editText1.setOnTouchListener(new TouchListener());

        // 监听文本变化
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // 计算字符个数
                int characterCount = s.toString().length();
                // 更新 TextView 显示字符个数
                binding.textView7.setText("" + characterCount);
            }
        });
        //设置全局可以选择
        binding.editText1.setTextIsSelectable(true);

        binding.generateButton.setOnClickListener(new ComicNegativeToggleListener(this, 1));
        binding.imageView1.setOnClickListener(new NetworkType(this, 1));
        binding.relativeLayout1.setOnClickListener(new DefaultModeClickListener(1));
        binding.relativeLayout2.setOnClickListener(new ComicClickListener(this, 0));
        binding.imageView3.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 11));
        binding.textView9.setOnClickListener(new ComicSubmitClickListener(this, 0));

        // Shows the position as a percentage, for example 30 becomes "30%"; submitTask reads the
        // same seek bar again when it builds the request.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 当滑动条的值变化时回调该方法

                // 显示当前滑动条的值
                binding.textView8.setText(progress +"%");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 当用户开始拖动滑动条时回调该方法
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当用户停止拖动滑动条时回调该方法

            }
        });

    }


    /**
     * 绘图
     */

    public final void submitTask() {
        //添加相关参数
        int select_index = 0;

        // Stops at the first selected entry, so if several are flagged only the earliest counts;
        // if none is flagged the value stays 0. It holds the entry's size id, not its list
        // position.
        for (int i = 0; i < sizeInfoList.size(); i++) {
            HomeInfo.SizeListBean styleInfo=(HomeInfo.SizeListBean)sizeInfoList.get(i);
            if (styleInfo.isSelect) {
                select_index = styleInfo.getSizeId();
                break;
            }
        }

        // The same size id is passed to launch in its styleId parameter.
        int styleId = select_index;

        // 获取风格列表
        ArrayList<Integer>  styleList1 = new ArrayList<>();
        // Collects the id of every flagged style in list order; the list is empty when none is
        // selected, and it is still sent.
        for (int i = 0; i < styleList.size(); i++) {
            HomeStyleInfo styleInfo=(HomeStyleInfo)styleList.get(i);
            if (styleInfo.isSelect) {
                styleList1.add(styleInfo.getStyleId());
            }
        }

        SubmitReq submitReq = new SubmitReq();
        submitReq.setModelType(1);
        submitReq.setUserPrompt(prompt);
        submitReq.setSizeId(select_index);
        submitReq.setStyleList(styleList1);
        // A reference image is used only when imageUrl is non-empty. Denoising strength is the
        // inverse of the seek bar: progress 30 gives (100-30)/100f = 0.7, 100 gives 0.0 and 0
        // gives 1.0. The subtraction is done on ints before the float division. With no image, the
        // field keeps SubmitReq's default and that value is passed to launch.
        if (!TextUtils.isEmpty(imageUrl)) {
            submitReq.userImageUrl = imageUrl;
            submitReq.denoisingStrength = (100-binding.seekBar.getProgress())/100f;
        }
        // The free_trial flag is stored as false before the task screen opens.
        SpHelper.putBoolean("free_trial", false);
        // The request object itself is not passed; launch receives the prompt, the style ids, the
        // size id and the denoising strength as separate arguments.
        MakeProgressActivity.launch(requireActivity(), 1, prompt, styleList1, false,
                styleId, imageUrl, submitReq.denoisingStrength, false);
    }

  /**
   * Clears the selected state of all four tabs, so a caller can then mark one of them as selected.
   */
  public final void resetStyleSelection() {
        binding.textView1.setSelected(false);
        binding.textView2.setSelected(false);
        binding.textView3.setSelected(false);
        binding.textView4.setSelected(false);
    }

}
