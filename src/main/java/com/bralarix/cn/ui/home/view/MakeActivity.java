/*
 * Screen where the user fills in a generation request: model, styles, size, optional reference
 * image, prompt text and strength. On submit it forwards these to MakeProgressActivity and closes.
 * initView must run first, because it builds the binding that initData, initListener and submit
 * all read. initData wires HomeModel, the adapters and the event observers, and may preselect a
 * model from an optional "info" extra. init binds GetPictureService, whose connection resumes
 * pending tasks, and asks HomeModel to load data. The adapters and click listeners receive this
 * activity and share its public lists and selection indices.
 */
package com.bralarix.cn.ui.home.view;

import app.home.make.PickImageClickListener;
import app.home.make.MakeGenerateClickListener;
import app.home.make.MakeNavClickListener;
import app.home.make.MakePromptClickListener;
import app.home.make.MakeTabClickListener;
import app.home.make.ModelAdapter;
import app.home.make.KeyboardFocusListener;
import app.home.make.ScrollableLinearLayoutManager;
import app.home.make.RecommendAdapter;
import com.bralarix.cn.ui.freeshare.NoScrollGridLayoutManager;
import app.home.make.StyleAdapter;
import app.home.make.SizeAdapter2;
import app.home.make.TypedFocusListener;

import common.EventBus;
import contract.StringUtils;
import contract.MakeView;
import app.ui.callback.MjTaskIdResetObserver;
import touch.TouchListener;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.MakeSameBean;
import com.bralarix.cn.data.entity.req.SubmitReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentHomeNewBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.home.model.HomeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.component.GenerateViewModel;
import com.bumptech.glide.Glide;

/**
 * Implements MakeView so HomeModel, whose view field is set to this activity in initData, can call
 * back into it; both getters return the activity itself.
 */
public class MakeActivity extends BaseActivity implements MakeView {

    /**
     * The same list object is handed to ModelAdapter, so in-place changes need an adapter notify;
     * submit reads models.get(selectedModelIndex) and needs the list to be non-empty.
     */
    public ArrayList<HomeInfo.ModelsBean> models = new ArrayList<>();
    /**
     * Selection lives in each item's isSelect flag; submit sends the id of every flagged item, not
     * only the one at selectedStyleIndex.
     */
    public ArrayList<HomeStyleInfo> styles = new ArrayList<>();
    public ArrayList promptInput = new ArrayList<>();
    public ArrayList<HomeInfo.SizeListBean> sizes = new ArrayList<>();
    public String lastPrompt = "";
    /**
     * -1 means no style is selected yet, and selectStyle checks for it before clearing a previous
     * item.
     */
    public int selectedStyleIndex = -1;
    /**
     * Defaults to the first model; initData may move it to the model matching the extra's type.
     */
    public int selectedModelIndex = 0;
    /**
     * Passed as the index argument to several click listeners and to the first size tab.
     */
    public static final int DEFAULT_INDEX = 0;
    public int type;
    /**
     * Base dimensions for updateSizeLabels: with 512 x 512 the four labels read 1024*1024,
     * 2048*2048, 3072*3072 and 4096*4096.
     */
    public int width = 512;
    public int height = 512;
    public boolean strengthBar = true;
    public String style;
    /**
     * An empty string means no reference image; submit then leaves userImageUrl and
     * denoisingStrength off the request.
     */
    public String imageUrl = "";
    /**
     * Assigned only in initView; every other method dereferences it without a null check.
     */
    public FragmentHomeNewBinding binding;
    /**
     * Holds the HomeModel created in initData, so initData must run before init or
     * onActivityResult call through it.
     */
    public StringUtils viewModel;

    /**
     * Kept so onDestroy can unbind the same connection object that init bound.
     */
    public ServiceConn serviceConn;
    /**
     * Created in init with a Glide request manager bound to this activity's lifecycle.
     */
    public GenerateViewModel imageLoader;
    // Resumes the service's pending work once it is bound
    public final class ServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ((GetPictureService.LocalBinder) iBinder).resumeTasks();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }
    public List<String> sizeList;
    public MakeSameBean makeSameBean;
    /**
     * User prompt sent by submit; it is not set by any method in this class.
     */
    public String prompt;
    public ModelAdapter modelAdapter;
    public StyleAdapter styleAdapter;
    public SizeAdapter2 sizeAdapter;
    public RecommendAdapter sampleAdapter;

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override public void initData() {

        // ViewModelProvider keeps one HomeModel per activity scope across configuration changes,
        // so view is reassigned here each time to point at the current instance.
        HomeModel homeModel = new ViewModelProvider(this).get(HomeModel.class);
        homeModel.view = this;
        viewModel = homeModel;

        // The "info" extra is optional; when it is absent, style, type, prompt text and model
        // selection keep their defaults.
        makeSameBean = (MakeSameBean) getIntent().getSerializableExtra("info");
        if (makeSameBean != null){
            style = makeSameBean.getStyle();
            binding.editText1.setText(makeSameBean.getName());
            makeSameBean.getSize();
            type = makeSameBean.getType();
            // Flags only models whose type equals the extra's type and clears all others; if two
            // match, the later index wins selectedModelIndex, and if none match the index is left
            // unchanged.
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getModelType() == type){
                    selectedModelIndex = i;
                    models.get(i).isSelect = true;
                }else {
                    models.get(i).isSelect = false;
                }
            }
            // Only model type 6 shows linearLayout1; every other type hides it.
            if (type == 6){
                binding.linearLayout1.setVisibility(View.VISIBLE);
            }else {
                binding.linearLayout1.setVisibility(View.GONE);
            }
        }

        // Each observer is registered with this activity as the owner; the failure handler clears
        // the stored task id, and the other three events share MjTaskIdResetObserver with
        // different codes.
        EventBus eventBus = EventBus.Holder.INSTANCE;
        eventBus.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver<String>() {
            @Override public void onChanged(String s) {
                UserDataSp.setMJTaskId("");
            }
        });

        eventBus.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new MjTaskIdResetObserver(0));
        eventBus.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new MjTaskIdResetObserver(1));
        eventBus.with("create_failed").observe(this, new MjTaskIdResetObserver(2));

        binding.imageView1.setOnClickListener(new MakeNavClickListener(this,0));
        binding.textView8.setOnClickListener(new MakePromptClickListener(this,0));
        // textView6 and textView5 work as a two-way toggle: textView6 starts selected and each
        // click selects one and deselects the other.
        binding.textView6.setSelected(true);
        binding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                binding.textView6.setSelected(true);
                binding.textView5.setSelected(false);
            }
        });
        binding.textView5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                binding.textView6.setSelected(false);
                binding.textView5.setSelected(true);
            }
        });
        // Lets long prompt text scroll inside the field; the length filter caps typed input at
        // 1000 characters.
        binding.editText1.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        // Adapters get this activity twice (context and callback) plus the live lists, so
        // selection changes made through the activity show up on the next bind.
        modelAdapter= new ModelAdapter(this, this, models);
        styleAdapter= new StyleAdapter(this, this, styles);
        sizeAdapter= new SizeAdapter2(this, this, sizes);
        LinearLayoutManager linearLayoutManager0 = new ScrollableLinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView1.setLayoutManager(linearLayoutManager0);
        binding.recyclerView1.setAdapter(modelAdapter);
        // 创建网格布局管理器
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        binding.recyclerView4.setLayoutManager(gridLayoutManager2);
        binding.recyclerView4.setAdapter(styleAdapter);
        binding.recyclerView3.setLayoutManager(new NoScrollGridLayoutManager(this));
        binding.recyclerView3.setAdapter(sizeAdapter);

        // Disabling nested scrolling keeps these lists from taking scroll gestures from an
        // enclosing scroll container.
        binding.recyclerView1.setNestedScrollingEnabled(false);
        binding.recyclerView4.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to sampleItems, which is why randomizeSamples refills that
        // list in place rather than replacing it.
        sampleAdapter= new RecommendAdapter(this, this, sampleItems);
        // 初始化 RecyclerView
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3); // 3列网格
        binding.recyclerView2.setLayoutManager(gridLayoutManager3);
        binding.recyclerView2.setAdapter(sampleAdapter);

    }
    /**
     * Disposed in onDestroy if it is still active.
     */
    public Disposable disposable;
    private static final int ITEMS_TO_SHOW = 6; // 每次显示 6 个
    public ArrayList allOptions = new ArrayList<>(); // 所有选项列表
    public ArrayList sampleItems = new ArrayList<>(); // 当前显示的 6 个选项

    /**
     * Shuffles a copy so allOptions keeps its order, then shows up to six: 10 options give 6
     * random ones, 4 give all 4 in random order, and none clears the grid; sampleAdapter must
     * already exist from initData.
     */
    public void randomizeSamples() {
        // 复制所有选项到临时列表
        ArrayList tempOptions = new ArrayList<>(allOptions);

        // 打乱顺序
        Collections.shuffle(tempOptions);

        // 取前 6 个放入 sampleItems
        sampleItems.clear();
        sampleItems.addAll(tempOptions.subList(0, Math.min(ITEMS_TO_SHOW, tempOptions.size())));

        // 通知适配器数据变化
        sampleAdapter.notifyDataSetChanged();
    }
    /**
     * Needs binding from initView; the four size tabs start with textView1 selected.
     */
    @Override public void initListener() {

        binding.textView1.setSelected(true);
        binding.textView1.setOnClickListener(new MakeTabClickListener(this,DEFAULT_INDEX));
        binding.textView2.setOnClickListener(new MakeNavClickListener(this,1));
        binding.textView3.setOnClickListener(new MakePromptClickListener(this,1));
        binding.textView4.setOnClickListener(new MakeTabClickListener(this,1));
        // The prompt field and editText2 get separate focus and click handlers; editText2's click
        // uses the same generate listener class as textView10, with a different index.
        binding.editText1.setOnFocusChangeListener(new TypedFocusListener(0));
        binding.editText1.setOnClickListener(new PickImageClickListener(this,1));
        binding.editText2.setOnFocusChangeListener(new KeyboardFocusListener());
        binding.editText2.setOnClickListener(new MakeGenerateClickListener(this,1));
        binding.editText1.setOnTouchListener(new TouchListener());
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the current length in UTF-16 chars, e.g. "hello" displays 5.
            @Override public void afterTextChanged(Editable s) {
                binding.textView7.setText(s.toString().length()+"");
            }
        });
        // Keeps text selectable for copy while the field also has the custom touch listener above.
        binding.editText1.setTextIsSelectable(true);

        binding.imageView5.setOnClickListener(new MakeNavClickListener(this,2));
        binding.imageView6.setOnClickListener(new MakePromptClickListener(this,2));

        binding.imageView2.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this,7));
        binding.relativeLayout2.setOnClickListener(new PickImageClickListener(this,DEFAULT_INDEX));
        binding.imageView4.setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this,7));
        binding.textView10.setOnClickListener(new MakeGenerateClickListener(this,DEFAULT_INDEX));
        // Only mirrors progress as a label, e.g. 30 becomes "30%"; submit reads getProgress
        // directly when building the request.
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.textView9.setText(progress + "%");
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                // 当拖动开始时调用
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                // 当拖动结束时调用
            }
        });
    }

    /**
     * Inflates the layout without a parent, then looks up each required child in a fixed order and
     * builds the binding only if every lookup succeeds.
     */
    @Override public void initView() {
        View root = getLayoutInflater().inflate(2131427436, null, false);
        // ID of the view being looked up; reported when that view is missing
        int missingId = 2131230873;
        // Any null result breaks out of this block, skipping binding and setContentView and
        // reaching the throw below.
        lookup: {
            TextView textView1 = ViewBindings.findChildViewById(root, missingId);
            if (textView1 == null) break lookup;
            missingId = 2131230875;
            TextView textView2 = ViewBindings.findChildViewById(root, missingId);
            if (textView2 == null) break lookup;
            missingId = 2131230877;
            TextView textView3 = ViewBindings.findChildViewById(root, missingId);
            if (textView3 == null) break lookup;
            missingId = 2131230878;
            TextView textView4 = ViewBindings.findChildViewById(root, missingId);
            if (textView4 == null) break lookup;
            missingId = 2131230893;
            TextView textView5 = ViewBindings.findChildViewById(root, missingId);
            if (textView5 == null) break lookup;
            missingId = 2131230915;
            TextView textView6 = ViewBindings.findChildViewById(root, missingId);
            if (textView6 == null) break lookup;
            missingId = 2131231055;
            EditText editText1 = ViewBindings.findChildViewById(root, missingId);
            if (editText1 == null) break lookup;
            missingId = 2131231056;
            EditText editText2 = ViewBindings.findChildViewById(root, missingId);
            if (editText2 == null) break lookup;
            missingId = 2131231174;
            ImageView imageView1 = ViewBindings.findChildViewById(root, missingId);
            if (imageView1 == null) break lookup;
            missingId = 2131231177;
            ImageView imageView2 = ViewBindings.findChildViewById(root, missingId);
            if (imageView2 == null) break lookup;
            missingId = 2131231197;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(root, missingId);
            if (shapeableImageView == null) break lookup;
            missingId = 2131231198;
            ImageView imageView3 = ViewBindings.findChildViewById(root, missingId);
            if (imageView3 == null) break lookup;
            missingId = 2131231199;
            ImageView imageView4 = ViewBindings.findChildViewById(root, missingId);
            if (imageView4 == null) break lookup;
            missingId = 2131231169;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(root, missingId);
            if (relativeLayout1 == null) break lookup;
            missingId = 2131231207;
            ImageView imageView5 = ViewBindings.findChildViewById(root, missingId);
            if (imageView5 == null) break lookup;
            missingId = 2131231260;
            // Some views are only checked for presence and are not stored in the binding.
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231269;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231270;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(root, missingId);
            if (linearLayout1 == null) break lookup;
            missingId = 2131231271;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, missingId);
            if (linearLayout2 == null) break lookup;
            missingId = 2131231272;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231276;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(root, missingId);
            if (linearLayout3 == null) break lookup;
            missingId = R.id.motion_base;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231474;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(root, missingId);
            if (relativeLayout2 == null) break lookup;
            missingId = 2131231478;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231497;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(root, missingId);
            if (recyclerView1 == null) break lookup;
            missingId = 2131231498;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, missingId);
            if (recyclerView2 == null) break lookup;
            missingId = 2131231499;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(root, missingId);
            if (recyclerView3 == null) break lookup;
            missingId = 2131231500;
            RecyclerView recyclerView4 = ViewBindings.findChildViewById(root, missingId);
            if (recyclerView4 == null) break lookup;
            missingId = 2131231523;
            SeekBar seekBar = ViewBindings.findChildViewById(root, missingId);
            if (seekBar == null) break lookup;
            missingId = 2131231681;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231758;
            TextView textView7 = ViewBindings.findChildViewById(root, missingId);
            if (textView7 == null) break lookup;
            missingId = 2131231773;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131231774;
            TextView textView8 = ViewBindings.findChildViewById(root, missingId);
            if (textView8 == null) break lookup;
            missingId = 2131231785;
            TextView textView9 = ViewBindings.findChildViewById(root, missingId);
            if (textView9 == null) break lookup;
            missingId = 2131231789;
            TextView textView10 = ViewBindings.findChildViewById(root, missingId);
            if (textView10 == null) break lookup;
            missingId = com.bralarix.cn.R.id.tv_title;
            if (ViewBindings.findChildViewById(root, missingId) == null) break lookup;

            // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new FragmentHomeNewBinding(rootLayout,
                    textView1, textView2, textView3, textView4, textView5,
                    textView6, editText1, editText2, imageView1, imageView2, shapeableImageView,
                    imageView3, imageView4, relativeLayout1, imageView5, linearLayout1,
                    linearLayout2, linearLayout3, relativeLayout2, recyclerView1,
                    recyclerView2, recyclerView3, recyclerView4, seekBar, textView7,
                    textView8, textView9, textView10);
            // Content is set only after binding is assigned; return skips the exception path.
            setContentView(rootLayout);
            return;
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the request from current selections and forwards its values to the progress screen.
     */
    public void submit(){
        int sizeId = 0;
        // Takes the first size flagged as selected; with none flagged, sizeId stays 0.
        for (int i = 0; i < sizes.size(); i++) {
            HomeInfo.SizeListBean sizeBean = sizes.get(i);
            if (sizeBean.isSelect){
                sizeId = sizeBean.getSizeId();
                break;
            }
        }

        ArrayList<Integer> styleIds = new ArrayList<>();
        for (int i = 0; i < styles.size(); i++) {
            HomeStyleInfo styleBean = styles.get(i);
            if (styleBean.isSelect){
                styleIds.add(styleBean.getStyleId());
            }
        }

        SubmitReq req= new SubmitReq();
        req.setModelType(models.get(selectedModelIndex).getModelType());
        req.setUserPrompt(prompt);
        req.setSizeId(sizeId);
        req.setStyleList(styleIds);

        if (!TextUtils.isEmpty(imageUrl)){
            req.userImageUrl= imageUrl;
            // Integer subtraction then float division: progress 30 gives (100 - 30) / 100f = 0.7,
            // and progress 100 gives 0.0.
            req.denoisingStrength=((100 - binding.seekBar1.getProgress())/100f);
        }
        // Only values are forwarded through launch's arguments; the strength argument comes from
        // req, so without an image it is whatever SubmitReq holds by default.
        MakeProgressActivity.launch(MakeActivity.this, models.get(selectedModelIndex).getModelType(), prompt, styleIds, true,sizeId,imageUrl,req.denoisingStrength, false);
        // Closing the form means Back from the progress screen does not return here.
        finish();
    }

    /**
     * Each tab shows the base size times 2, 4, 6 and 8 in both dimensions.
     */
    public void updateSizeLabels() {
        binding.textView1.setText(width * 2+"*"+height * 2);
        binding.textView2.setText(width * 4+"*"+height * 4);
        binding.textView3.setText(width * 6+"*"+height * 6);
        binding.textView4.setText(width * 8+"*"+height * 8);
    }

    /**
     * Clears the previously tracked item and flags the new one, refreshing both rows; picking the
     * same index again leaves it selected, and an out-of-range newIndex throws from styles.get.
     */
    public void selectStyle(int newIndex) {
        // 取消之前选中项
        if (selectedStyleIndex != -1) {
            styles.get(selectedStyleIndex).isSelect = false;
            styleAdapter.notifyItemChanged(selectedStyleIndex);
        }

        // 设置新选中项
        styles.get(newIndex).isSelect = true;
        styleAdapter.notifyItemChanged(newIndex);
        selectedStyleIndex = newIndex;
    }

    /**
     * Deselects all four size tabs; a caller then selects the one it wants.
     */
    public void clearSelections() {
        binding.textView1.setSelected(false);
        binding.textView2.setSelected(false);
        binding.textView3.setSelected(false);
        binding.textView4.setSelected(false);
    }

    /**
     * BIND_AUTO_CREATE starts GetPictureService if it is not running; the three loads run through
     * the HomeModel set in initData.
     */
    @Override public void init() {

        imageLoader= new GenerateViewModel(this, Glide.with(this));
        serviceConn = new ServiceConn();
        bindService(new Intent(this, GetPictureService.class), serviceConn, Service.BIND_AUTO_CREATE);

        viewModel.loadHomeInfo();
        viewModel.loadPromptTitle();
        viewModel.loadLocalModels();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes user info only for request code 1 and only if the account is logged in after
        // returning.
        if (requestCode == 1 && AccountSp.isLogin()) {
            viewModel.getUserInfo();
        }
    }



    @Override public void onDestroy() {
        // unbindService throws IllegalArgumentException when the connection is not bound;
        // swallowing it lets the rest of teardown and super.onDestroy still run.
        try {
            unbindService(serviceConn);
        } catch (Exception e) {
            // 解绑失败时忽略
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
