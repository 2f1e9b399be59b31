/*
 * Runs a screen for building an image-generation request from a prompt, an optional reference
 * image, a chosen size and chosen styles, then launches MakeProgressActivity with those values.
 * onCreateView inflates the layout and builds the binding by looking up each child view. It throws
 * if any view is missing, and every other method dereferences binding, so the view must exist
 * before they run. The first time the fragment becomes visible with no styles loaded,
 * setUserVisibleHint creates the adapters and requests the size and style lists, handing this
 * fragment to the callbacks. Selection lives in the isSelect flags of styleList and sizeList, and
 * submitTask reads those flags back when building the request.
 */
package com.bralarix.cn.ui.home.view;

import app.home.make.ClearTextClickListener;
import app.ui.callback.TaskIdResetObserver;
import app.home.make.TypedFocusListener;
import app.home.make.GenerateTabClickListener;
import app.home.make.HomeInfoCallback;
import app.home.make.ImageTabClickListener;
import app.home.make.ModelTabClickListener;
import app.home.make.NonScrollGridLayoutManager2;
import app.home.make.PictureSizeAdapter;
import app.home.make.StyleListAdapter;
import app.home.make.StyleListCallback;
import app.home.make.SubmitClickListener;

import common.EventBus;
import storage.SpHelper;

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
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentPicToPicBinding;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ElsaVan.DefaultModeClickListener;
import app.ui.callback.TaskIdObserver;
import app.component.GenerateViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import touch.TouchListener;
import viewmodel.ComicViewModel;

public class PictureGenerateFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView.
     */
    public FragmentPicToPicBinding binding;

    /**
     * Created in setUserVisibleHint over styleList itself, so the adapter and this fragment share
     * one list and its isSelect flags.
     */
    public StyleListAdapter styleAdapter;
    /**
     * Each entry's isSelect flag is the style selection that submitTask collects; while this list
     * is empty, setUserVisibleHint keeps trying to load it.
     */
    public ArrayList<HomeStyleInfo> styleList = new ArrayList<>();
    public ArrayList historyList = new ArrayList();
    public List<String> tagList;
    public List<String> promptExamples;

    public PictureSizeAdapter sizeAdapter;
    /**
     * submitTask takes the size id from the first entry here whose isSelect flag is set.
     */
    public ArrayList<HomeInfo.SizeListBean> sizeList = new ArrayList<>();

    /**
     * Used unchanged both in the SubmitReq and as the prompt passed to MakeProgressActivity.
     */
    public String userPrompt;
    public String defaultPrompt = "";
    /**
     * Set to 3 on the first visible load, the same value sent as modelType in the style request.
     */
    public int modelType;

    /**
     * The value -1 means no style is selected yet, which tells selectStyle there is no previous
     * row to clear.
     */
    public int selectedStylePosition = -1;
    public int imageWidth = 512;
    public int imageHeight = 512;
    public static final int INITIAL_STATE = 0;
    public int spanCount;
    public boolean enabled = true;

    /**
     * An empty value means no reference image; only a non-empty value makes submitTask attach the
     * URL and a denoising strength.
     */
    public String userImageUrl = "";

    public String imagePath = "";

    public LoadingCreateTaskDialog loadingDialog;

    public String generateButton;

    public ComicViewModel viewModel;

    @Override
    public final void initParams() {
    }

    @Override
    public final void initView() {
        // Built once per view set-up from the host activity.
        loadingDialog = new LoadingCreateTaskDialog(requireActivity());

        FragmentActivity activity = requireActivity();
        RequestManager requestBuilder = Glide.with(activity);

        // Image loading goes through a Glide manager tied to the host activity, so requests follow
        // that activity's lifecycle.
        imagePicker = new GenerateViewModel(activity, requestBuilder);

        viewModel = new ComicViewModel();

        // Each observer is registered with this fragment as its owner. On the failure event the
        // stored task id is reset to an empty string; the payload is cast to String, so any other
        // payload type would throw ClassCastException.
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver() {
            @Override
            public void onChanged(Object o) {
                String msg = (String) o;
                UserDataSp.setMJTaskId("");
            }
        });

        // The two success events go to TaskIdObserver instances that differ only in their
        // constructor argument.
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new TaskIdObserver(2));

        EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new TaskIdObserver(1));

        EventBus.Holder.INSTANCE.with("create_failed").observe(this, new TaskIdResetObserver(0));

        // textView6 starts selected and each handler sets one view and clears the other, so
        // exactly one of the pair is selected at any time.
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

        // Scrolling movement lets a long prompt scroll inside the field. The length filter caps
        // its content at 1000 characters, so the counter in textView8 tops out at 1000.
        binding.editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
    }

    @Override
    public final void initData() {
        // textView starts as the selected tab among the four that clearTabSelection resets. Each
        // listener receives this fragment and an integer that selects its action.
        binding.textView.setSelected(true);
        binding.textView.setOnClickListener(new GenerateTabClickListener(this, 0));
        binding.textView2.setOnClickListener(new GenerateTabClickListener(this, 1));
        binding.textView3.setOnClickListener(new ClearTextClickListener(this, 0));
        binding.textView4.setOnClickListener(new ImageTabClickListener(this, 1));

        binding.editText.setOnFocusChangeListener(new TypedFocusListener(1));
        binding.editText.setOnClickListener(new SubmitClickListener(this, 1));

        binding.editText2.setOnFocusChangeListener(new TypedFocusListener(1));
        binding.editText2.setOnClickListener(new ModelTabClickListener(this, 1));

        // The prompt field gets a custom touch listener as well as the focus and click listeners
        // above.
        binding.editText.setOnTouchListener(new TouchListener());

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count, so typing "cat" shows 3. The count is turned
                // into a String first because setText(int) would treat the number as a string
                // resource id.
                binding.textView8.setText(s.toString().length() + "");
            }
        });

        binding.editText.setTextIsSelectable(true);

        binding.imageView6.setOnClickListener(new GenerateTabClickListener(this, 2));
        binding.imageView.setOnClickListener(new ClearTextClickListener(this, 1));
        binding.relativeLayout.setOnClickListener(new DefaultModeClickListener(2));
        binding.relativeLayout2.setOnClickListener(new ImageTabClickListener(this, 0));
        // The submit button's listener is a dispatcher built with this fragment and code 14, and
        // submitTask triggers it with performClick.
        binding.submitButton.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 14));

        binding.textView11.setOnClickListener(new SubmitClickListener(this, 0));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The label shows raw progress, so progress 30 reads "30%". submitTask turns this
                // same progress into an inverted denoising strength.
                binding.textView10.setText(i + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.textView7.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 10));

        binding.textView9.setOnClickListener(new ModelTabClickListener(this, 0));

    }

    /**
     * Deselects all four tab views, leaving the group with none selected.
     */
    public final void clearTabSelection() {
        binding.textView.setSelected(false);
        binding.textView2.setSelected(false);
        binding.textView3.setSelected(false);
        binding.textView4.setSelected(false);
    }

    // Moves the single style selection to the given position.
    public static void selectStyle(PictureGenerateFragment fragment, int position) {
        // The previous row is cleared only when a selection exists (not -1), and both old and new
        // positions are notified so both rows redraw. For example, with 2 selected, selecting 5
        // clears row 2, sets row 5 and stores 5. Selecting the current position clears it and then
        // sets it again, so it stays selected. The position must be a valid index into styleList,
        // and styleAdapter must already be created by setUserVisibleHint.
        if (fragment.selectedStylePosition != -1) {
            fragment.styleList.get(fragment.selectedStylePosition).isSelect = false;
            fragment.styleAdapter.notifyItemChanged(fragment.selectedStylePosition);
        }

        fragment.styleList.get(position).isSelect = true;
        fragment.styleAdapter.notifyItemChanged(position);
        fragment.selectedStylePosition = position;
    }

    public final void submitTask() {
        // Size id 0 is sent when no size entry is selected; otherwise the first selected entry
        // wins.
        int sizeId = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            HomeInfo.SizeListBean tag = sizeList.get(i);
            if (tag.isSelect) {
                sizeId = tag.getSizeId();
                break;
            }
        }

        // This local list shadows the styleList field, which the loop reaches through this. It
        // gathers the ids of every selected style in list order and may be empty.
        ArrayList<Integer> styleList = new ArrayList<>();
        for (int i = 0; i < this.styleList.size(); i++) {
            HomeStyleInfo tag = this.styleList.get(i);
            if (tag.isSelect) {
                styleList.add(tag.getStyleId());
            }
        }

        SubmitReq request = new SubmitReq();
        request.setModelType(modelType);
        request.setUserPrompt(userPrompt);
        request.setSizeId(sizeId);
        request.setStyleList(styleList);

        // With progress 30 the strength becomes (100 - 30) / 100.0f = 0.7f. The float divisor
        // keeps the fraction, since integer division would give 0 for any progress above 0. With
        // no image, the request keeps SubmitReq's own denoisingStrength, and that value is also
        // passed to the activity.
        if (!TextUtils.isEmpty(userImageUrl)) {
            request.userImageUrl = userImageUrl;
            int strength = binding.seekBar.getProgress();
            request.denoisingStrength = (100 - strength) / 100.0f;
        }

        // The free_trial flag is written as false before the progress screen is launched.
        SpHelper.putBoolean("free_trial", false);
        MakeProgressActivity.launch(
                requireActivity(),
                modelType,
                this.userPrompt,
                styleList,
                false,
                sizeId,
                userImageUrl,
                request.denoisingStrength,
                false
        );
        // Runs the click listeners that initData set on these two views, after the launch has been
        // started.
        binding.submitButton.performClick();
        binding.imageView.performClick();
    }

    /**
     * Assigned in initView with the host activity and its Glide manager.
     */
    public GenerateViewModel imagePicker;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached, as the fragment's view is attached by its
        // container.
        View view = inflater.inflate(2131427442, container, false);
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id, so the
        // exception reports the first missing view. Some lookups only confirm that a view exists
        // and do not keep it for the binding.
        bind:
        {
            id = 2131230873;
            TextView textView1 = ViewBindings.findChildViewById(view, id);
            if (textView1 == null) {
                break bind;
            }
            id = 2131230875;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break bind;
            }
            id = 2131230877;
            TextView textView3 = ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break bind;
            }
            id = 2131230878;
            TextView textView4 = ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break bind;
            }
            id = 2131230893;
            TextView textView5 = ViewBindings.findChildViewById(view, id);
            if (textView5 == null) {
                break bind;
            }
            id = 2131230915;
            TextView textView6 = ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break bind;
            }
            id = 2131231055;
            EditText editText1 = ViewBindings.findChildViewById(view, id);
            if (editText1 == null) {
                break bind;
            }
            id = 2131231056;
            EditText editText2 = ViewBindings.findChildViewById(view, id);
            if (editText2 == null) {
                break bind;
            }
            id = 2131231177;
            ImageView imageView1 = ViewBindings.findChildViewById(view, id);
            if (imageView1 == null) {
                break bind;
            }
            id = 2131231189;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) {
                break bind;
            }
            id = 2131231190;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break bind;
            }
            id = 2131231197;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
            if (shapeableImageView == null) {
                break bind;
            }
            id = 2131231198;
            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) {
                break bind;
            }
            id = 2131231199;
            ImageView imageView5 = ViewBindings.findChildViewById(view, id);
            if (imageView5 == null) {
                break bind;
            }
            id = 2131231169;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(view, id);
            if (relativeLayout1 == null) {
                break bind;
            }
            id = 2131231207;
            ImageView imageView6 = ViewBindings.findChildViewById(view, id);
            if (imageView6 == null) {
                break bind;
            }
            id = 2131231260;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231269;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231270;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231271;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(view, id);
            if (linearLayout1 == null) {
                break bind;
            }
            id = 2131231272;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231276;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break bind;
            }
            // This id comes from the material library's R class imported above, not from the app's
            // resources.
            id = R.id.motion_base;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231474;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 == null) {
                break bind;
            }
            id = 2131231478;
            if (ViewBindings.<RelativeLayout>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231499;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(view, id);
            if (recyclerView1 == null) {
                break bind;
            }
            id = 2131231500;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
            if (recyclerView2 == null) {
                break bind;
            }
            id = 2131231523;
            SeekBar seekBar = ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break bind;
            }
            id = 2131231702;
            TextView textView7 = ViewBindings.findChildViewById(view, id);
            if (textView7 == null) {
                break bind;
            }
            id = 2131231681;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131231758;
            TextView textView8 = ViewBindings.findChildViewById(view, id);
            if (textView8 == null) {
                break bind;
            }
            id = 2131231771;
            TextView textView9 = ViewBindings.findChildViewById(view, id);
            if (textView9 == null) {
                break bind;
            }
            id = 2131231785;
            TextView textView10 = ViewBindings.findChildViewById(view, id);
            if (textView10 == null) {
                break bind;
            }
            id = 2131231789;
            TextView textView11 = ViewBindings.findChildViewById(view, id);
            if (textView11 == null) {
                break bind;
            }
            // The cast requires the inflated root to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentPicToPicBinding(root,
                    textView1, textView2, textView3, textView4, textView5, textView6,
                    editText1, editText2, imageView1, imageView2, imageView3,
                    shapeableImageView, imageView4, imageView5, relativeLayout1, imageView6,
                    linearLayout1, linearLayout2, relativeLayout2, recyclerView1,
                    recyclerView2, seekBar, textView7, textView8, textView9,
                    textView10, textView11);
            return root;
        }
        // Reached only through a break, and getResourceName turns the failing id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The block runs only when the fragment becomes visible and no styles are loaded yet. If
        // the style fetch returns nothing, the list stays empty and the fetches repeat on the next
        // visible call. It uses binding and requireActivity, so it depends on the view already
        // existing when it runs with true.
        if (styleList.isEmpty() && isVisibleToUser) {
            modelType = 3;
            styleAdapter = new StyleListAdapter(this, requireActivity(), styleList);
            sizeAdapter = new PictureSizeAdapter(this, requireActivity(), sizeList);

            // Two rows laid out horizontally make the style list scroll sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false);
            binding.recyclerView2.setLayoutManager(layoutManager);
            binding.recyclerView2.setAdapter(styleAdapter);

            binding.recyclerView.setLayoutManager(new NonScrollGridLayoutManager2(requireActivity()));
            binding.recyclerView.setAdapter(sizeAdapter);
            // Nested scrolling is turned off for the style list only, not for the size list above.
            binding.recyclerView2.setNestedScrollingEnabled(false);

            // The size list is requested with sizeStyle 1, and the result goes to HomeInfoCallback
            // with this fragment. Observing with the view lifecycle owner stops delivery once the
            // view is destroyed.
            HashMap<String, Object> paramsSizeList = new HashMap<>();
            paramsSizeList.put("sizeStyle", 1);
            viewModel.getApi().fetchDictionary(paramsSizeList)
                    .observe(getViewLifecycleOwner(),
                            new BaseObserver<>(new HomeInfoCallback(this)));
            HashMap<String, Object> stylesRequest = new HashMap<>();
            // The style request uses modelType 3, matching the value set at the top of this block.
            stylesRequest.put("modelType", 3);
            viewModel.getApi().fetchStyleList(stylesRequest)
                    .observe(getViewLifecycleOwner(),
                            new BaseObserver<>(new StyleListCallback(this)));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
