/*
 * Builds a screen where the user enters a text prompt, picks one style and one size, can attach a
 * photo, and then starts an image-generation job. onCreateView builds the view binding, initView
 * creates the dialogs and view models and subscribes to task events, and initData attaches the
 * click, text and seek-bar listeners. The style and size lists are loaded the first time the
 * fragment becomes visible. generate checks the input and, if a local photo has not been uploaded
 * yet, asks for upload info before submit. submit then reads the selected size, styles and
 * seek-bar value into the launch of MakeProgressActivity.
 */
package com.bralarix.cn.ui.home.view;

import app.home.make.AlbumClickListener;
import app.home.make.ClearTextClickListener2;
import app.home.make.HideKeyboardOnFocusListener;
import app.home.make.HideKeyboardOnFocusListenerB;
import app.home.make.LoginCheckClickListener;
import app.home.make.ModelTypeClickListener;
import app.home.make.NoOpClickListener;
import app.home.make.NonScrollGridLayoutManager3;
import app.home.make.RealPersonStyleCallback;
import app.home.make.SizeAdapter3;
import app.home.make.SizeListCallback;
import app.home.make.StyleListAdapter;
import app.home.make.TabClickListener;
import app.home.make.UploadInfoHandler;

import common.EventBus;
import storage.SpHelper;

import app.ui.callback.TaskIdObserver;
import app.ui.callback.MjTaskIdResetObserver;
import app.ui.callback.TaskIdResetObserver;

import touch.TouchListener;
import datetime.DateUtil;
import app.ui.gallery.StringUtil;

import app.dialog.BottomDialog;
import app.dialog.RandomRecommendDialog;
import app.component.GenerateViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import viewmodel.ComicViewModel;

import io.reactivex.disposables.Disposable;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.req.SubmitReq;
import com.bralarix.cn.data.entity.req.UploadReq;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentRealPersonBinding;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealPersonFragment extends BaseFragment {

    public static final int MODE_DEFAULT = 0;
    public FragmentRealPersonBinding binding;
    public GenerateViewModel generateViewModel;
    /**
     * Filled by the style-list callback and drawn by styleAdapter; each item's isSelect flag is
     * the selection state that submit reads back.
     */
    public ArrayList<HomeStyleInfo> styles = new ArrayList<>();
    public ArrayList modelList = new ArrayList<>();
    /**
     * Size options shown by sizeAdapter; submit takes the size id of the first entry whose
     * isSelect is true.
     */
    public ArrayList<HomeInfo.SizeListBean> sizeList = new ArrayList<>();
    public int modelType;
    public int pageIndex;
    public StyleListAdapter styleAdapter;
    /**
     * Local path of a picked photo; while it is empty, generate skips the upload step entirely.
     */
    public String imagePath = "";
    public int selectedIndex = -1; // 记录当前选中的 item 索引
    public int width = 512;
    public int height = 512;
    public SizeAdapter3 sizeAdapter;
    public boolean enabled = true;
    /**
     * Released in onDestroy if it is still active; nothing in this class assigns it, so it stays
     * null unless set from outside.
     */
    public Disposable disposable;
    /**
     * Remote address of the uploaded photo; once it is non-empty, generate reuses it instead of
     * uploading again, and submit adds it to the request with a denoising strength.
     */
    public String imageUrl = "";
    public LoadingCreateTaskDialog loadingDialog;
    public ComicViewModel viewModel;
    /**
     * Passed to MakeProgressActivity on the next submit and then reset to false, so it applies to
     * one launch only.
     */
    public boolean isNewMake = false;
    public boolean isMj = false;
    public String prompt;
    public RandomRecommendDialog randomDialog;
    public List<String> sizeNames;
    public String previewUrl;
    public BottomDialog bottomDialog;
    public int selectedStyleId;
    public String pendingStyleName = "";
    public ArrayList styleIds = new ArrayList<>();
    public List<String> promptExamples;
    public boolean expanded;

    /**
     * Keeps the styles single-select: it clears the previously selected item, marks the new one
     * and redraws both rows. Example: with selectedIndex 2 and position 5, item 2 is cleared, item
     * 5 is set, and selectedIndex becomes 5. If position equals the current index, the item is
     * cleared and set again, so it stays selected. position must be a valid index into styles, and
     * styleAdapter must already exist, which only happens after setUserVisibleHint has run its
     * setup.
     */
    public static void selectStyle(RealPersonFragment fragment, int position) {
        int previous = fragment.selectedIndex;
        if (previous != -1) {
            fragment.styles.get(previous).isSelect = false;
            fragment.styleAdapter.notifyItemChanged(fragment.selectedIndex);
        }
        fragment.styles.get(position).isSelect = true;
        fragment.styleAdapter.notifyItemChanged(position);
        fragment.selectedIndex = position;
    }

    @Override
    public final void initParams() {

    }

    /**
     * Creates the per-view helpers and subscribes to global task events, using this fragment as
     * the lifecycle owner so the observers stop when the fragment is destroyed. It reads binding,
     * so onCreateView must already have run.
     */
    @Override
    public final void initView() {
       
        this.loadingDialog = new LoadingCreateTaskDialog(requireActivity());
        FragmentActivity t = requireActivity();
        RequestManager requests = Glide.with(t);
        this.generateViewModel = new GenerateViewModel(t, requests);
        this.viewModel = new ComicViewModel();
        // A failed Midjourney task clears the stored MJ task id, so a later check does not find a
        // stale job.
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver() {
            @Override
            public void onChanged(Object o) {
                UserDataSp.setMJTaskId("");
            }
        });
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new MjTaskIdResetObserver(3));
        EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new TaskIdObserver(3));
        EventBus.Holder.INSTANCE.with("create_failed").observe(this,  new TaskIdResetObserver(2));
        // textView6 and textView5 act as a two-way toggle, with textView6 selected at start; each
        // click selects one and deselects the other.
        binding.textView6.setSelected(true);
        binding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        binding.editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps the prompt at 1000 characters; longer pasted text is cut by the filter, so the
        // counter below never goes past 1000.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
    }

    /**
     * Attaches the listeners to the tabs, the prompt field and the photo controls. Several
     * listener classes are reused with different int arguments, so each one knows which control it
     * serves.
     */
    @Override
    public final void initData() {
    binding.textView.setSelected(true);
    binding.textView.setOnClickListener(new TabClickListener(this, 0));
    binding.textView2.setOnClickListener(new TabClickListener(this,  1));
    binding.textView3.setOnClickListener(new ClearTextClickListener2(this, 0));
    binding.textView4.setOnClickListener(new AlbumClickListener(this, 1));
    binding.editText.setOnFocusChangeListener(new HideKeyboardOnFocusListenerB());
    binding.editText.setOnClickListener(new LoginCheckClickListener(this, 1));
    binding.editText2.setOnFocusChangeListener(new HideKeyboardOnFocusListener());
    binding.editText2.setOnClickListener(new ModelTypeClickListener(this,  1));
    binding.editText.setOnTouchListener(new TouchListener());
    binding.editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Mirrors the current prompt length into textView8 after every edit, including
            // programmatic clears.
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                int length = str.length();
                binding.textView8.setText(length+"");
            }
        });
    binding.editText.setTextIsSelectable(true);
    binding.imageView6.setOnClickListener(new TabClickListener(this, 2));
    binding.imageView.setOnClickListener(new ClearTextClickListener2(this,  1));
    binding.relativeLayout.setOnClickListener(new NoOpClickListener());
    binding.relativeLayout2.setOnClickListener(new AlbumClickListener(this, 0));
    binding.imageView2.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 12));
    binding.imageView5.setOnClickListener(new LoginCheckClickListener(this,  0));
    binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the raw seek-bar value as a percentage; submit later turns this value into
                // the inverse denoising strength.
                binding.textView10.setText(progress + "%");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {  }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {  }
        });
    binding.textView7.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 12));
    binding.textView9.setOnClickListener(new ModelTypeClickListener(this, 0));

    }

    /**
     * Validates the input and then either submits right away or uploads the photo first. The
     * checks run in a fixed order: an empty prompt stops with a toast before the style check, and
     * a missing style (selectedIndex still -1) stops before any state changes. The prompt is
     * stored in a field because submit reads it from there, including when submit runs later after
     * an upload.
     */
    public final void generate() {
        prompt = binding.editText.getText().toString();
        if (TextUtils.isEmpty(prompt)) {
            showToast("请输入文字");
            return;
        }

        if (selectedIndex == -1) {
            showToast("请自由选择一个风格");
            return;
        }
        // Cleared before submitting or uploading, so the flag turns false even if the upload later
        // fails.
        SpHelper.putBoolean("free_trial",false);
        if (TextUtils.isEmpty(imagePath)) {
            submit();
        } else {
            // A photo is picked but not uploaded yet. The loading dialog is shown, and a temporary
            // upload key is requested for a file name like Mjimg/20240101120000.jpg built from the
            // current time. The response goes to UploadInfoHandler with this fragment, and this
            // branch returns without calling submit.
            if (TextUtils.isEmpty(imageUrl)) {
                this.loadingDialog.showPopupWindow();
                this.loadingDialog.showMessage();
                UploadReq uploadReq = new UploadReq();
                String fileName = StringUtil.newBuilder("Mjimg/")
                        .append(DateUtil.formatNow("yyyyMMddHHmmss"))
                        .append(".jpg").toString();
                uploadReq.setFileName(fileName);
                this.viewModel.getApi().fetchUploadTempKey(uploadReq).observe(getViewLifecycleOwner(), new BaseObserver(new UploadInfoHandler(this)));
                return;
            }
            submit();

        }

    }


    /**
     * Gathers the current choices and starts the progress screen. sizeId stays 0 if no size is
     * selected. The style list holds the id of every style whose isSelect is set, which is at most
     * one while selection goes only through selectStyle.
     */
    public final void submit() {
        int sizeId = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            HomeInfo.SizeListBean sizeBean = sizeList.get(i);
            if (sizeBean.isSelect) {
                sizeId = sizeBean.getSizeId();
                break;
            }
        }

        ArrayList<Integer> list = new ArrayList();

        for (int i = 0; i < styles.size(); i++) {
            HomeStyleInfo homeStyleInfo = styles.get(i);
            if (homeStyleInfo.isSelect) {
                list.add(homeStyleInfo.getStyleId());
            }
        }

        SubmitReq req = new SubmitReq();
        req.setModelType(modelType);
        req.setUserPrompt(prompt);
        req.setSizeId(sizeId);
        req.setStyleList(list);

        // The photo fields are added only when an uploaded image exists. The strength is the
        // inverse of the seek bar: progress 30 gives (100 - 30) / 100 = 0.7, progress 100 gives
        // 0.0, and progress 0 gives 1.0. The cast to float happens before the division, so the
        // result is not truncated to an integer.
        if (!TextUtils.isEmpty(imageUrl)) {
            req.userImageUrl = imageUrl;
            float progress = (float)  (100 - binding.seekBar.getProgress()) / 100;
            req.denoisingStrength = progress;
        }
        SpHelper.putBoolean("free_trial",false);
        // MakeProgressActivity receives the values one by one; only denoisingStrength is taken
        // from req, so it carries whatever the request holds when no image URL is set.
        MakeProgressActivity.launch(requireActivity(), modelType, prompt, list, isNewMake, sizeId, imageUrl, req.denoisingStrength, isMj);
        isNewMake = false;
    }

    /**
     * Clears the selected state of all four tab labels, so a caller can then mark exactly one of
     * them.
     */
    public final void clearSelected() {
        binding.textView.setSelected(false);
        binding.textView2.setSelected(false);
        binding.textView3.setSelected(false);
        binding.textView4.setSelected(false);
    }

    /**
     * Inflates the layout and checks, inside a labeled block, that every required child view
     * exists. Before each lookup, id is set to the view being searched for, so a break leaves id
     * naming the missing view, and the exception message reports that view's resource name. Some
     * views are only checked for presence and are not kept in the binding. The binding field is
     * set here, and the methods that dereference binding depend on this having returned.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427443, container, false);
        int id;
        missingId:
        {
            id = 2131230873;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            id = 2131230875;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131230877;
            TextView textView3 = ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }
            id = 2131230878;
            TextView textView4 = ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break missingId;
            }
            id = 2131230893;
            TextView textView5 = ViewBindings.findChildViewById(view, id);
            if (textView5 == null) {
                break missingId;
            }
            id = 2131230915;
            TextView textView6 = ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }
            id = 2131231055;
            EditText editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = 2131231056;
            EditText editText2 = ViewBindings.findChildViewById(view, id);
            if (editText2 == null) {
                break missingId;
            }
            id = 2131231177;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131231189;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = 2131231190;
            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = 2131231197;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
            if (shapeableImageView == null) {
                break missingId;
            }
            id = 2131231198;
            ImageView imageView7 = ViewBindings.findChildViewById(view, id);
            if (imageView7 == null) {
                break missingId;
            }
            id = 2131231199;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = 2131231169;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = 2131231207;
            ImageView imageView6 = ViewBindings.findChildViewById(view, id);
            if (imageView6 == null) {
                break missingId;
            }
            id = 2131231260;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231269;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231270;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231271;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = 2131231272;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231276;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.motion_base;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231474;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = 2131231478;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231499;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131231500;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = 2131231523;
            SeekBar seekBar = ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break missingId;
            }
            id = 2131231702;
            TextView textView7 = ViewBindings.findChildViewById(view, id);
            if (textView7 == null) {
                break missingId;
            }
            id = 2131231681;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131231758;
            TextView textView8 = ViewBindings.findChildViewById(view, id);
            if (textView8 == null) {
                break missingId;
            }
            id = 2131231771;
            TextView textView9 = ViewBindings.findChildViewById(view, id);
            if (textView9 == null) {
                break missingId;
            }
            id = 2131231785;
            TextView textView10 = ViewBindings.findChildViewById(view, id);
            if (textView10 == null) {
                break missingId;
            }
            id = 2131231789;
            TextView textView11 = ViewBindings.findChildViewById(view, id);
            if (textView11 == null) {
                break missingId;
            }
            // The inflated root must be a RelativeLayout; any other root type would make this cast
            // throw.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentRealPersonBinding(root,
                    textView, textView2, textView3, textView4, textView5,
                    textView6, editText, editText2, imageView, imageView3, imageView4,
                    shapeableImageView, imageView7, imageView2, relativeLayout, imageView6,
                    linearLayout, linearLayout2, relativeLayout2, recyclerView,
                    recyclerView2, seekBar, textView7, textView8, textView9,
                    textView10, textView11);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Releases the stored subscription before the base class tears down, so no callback arrives on
     * a destroyed fragment. The null and isDisposed checks make a second call or an unset field
     * harmless.
     */
    @Override
    public final void onDestroy() {
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Performs the list setup lazily, the first time the fragment becomes visible while styles is
     * still empty. It creates both adapters, uses a horizontal two-row grid for styles, and
     * requests the size dictionary (sizeStyle 1) and the style list for model type 3. If the style
     * request fills nothing, the next visible call repeats the whole setup with new adapters and
     * new requests. getViewLifecycleOwner throws if the view has not been created yet, so this
     * must not run before onCreateView.
     */
    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (this.styles.isEmpty() && z) {
            this.modelType = 3;
            this.styleAdapter = new StyleListAdapter(this, requireActivity(), this.styles);
            this.sizeAdapter = new SizeAdapter3(this, requireActivity(), this.sizeList);
            binding.recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            binding.recyclerView2.setAdapter(this.styleAdapter);
            binding.recyclerView.setLayoutManager(new NonScrollGridLayoutManager3(requireActivity()));
            binding.recyclerView.setAdapter(this.sizeAdapter);
            // Nested scrolling is turned off on the style grid so it does not compete with the
            // enclosing scroll container for vertical gestures.
            binding.recyclerView2.setNestedScrollingEnabled(false);
            HashMap hashMap = new HashMap();
            hashMap.put("sizeStyle", 1);
            this.viewModel.getApi().fetchDictionary(hashMap).observe(getViewLifecycleOwner(), new BaseObserver(new SizeListCallback(this)));
            HashMap hashMap2 = new HashMap();
            hashMap2.put("modelType", 3);
            this.viewModel.getApi().fetchStyleList(hashMap2).observe(getViewLifecycleOwner(), new BaseObserver(new RealPersonStyleCallback(this)));
        }
    }

}
