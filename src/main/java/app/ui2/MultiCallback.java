/*
 * One class serves several listener interfaces for different screens. target holds the owning
 * screen or adapter, and each callback casts it to the type it expects. Only onFileReady and
 * openVip read type to choose a branch; the other callbacks assume one fixed target class, so a
 * mismatched target causes a ClassCastException.
 */
package app.ui2;

import app.component.ImageEngineProvider;
import app.dialog.ConfirmDialog;
import app.home.make.PictureSelectCallback;
import app.home.make.SizeAdapter2;

import utils.FileShareUtils;
import common.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import rallania.PermissionCallback;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bralarix.cn.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.NewFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.HomeFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.mine.view.SettingActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import java.io.File;
import java.util.Objects;

public final class MultiCallback implements
        VipTipDialog.DialogHelper,
        OnLoadMoreListener,
        ShareResultActivity.FileReadyCallback,
        ImageResultListActivity.FileCallback,
        TabLayoutMediator.TabConfigurationStrategy,
        PermissionCallback,
        ConfirmDialog.ConfirmListener {

    public final int type;
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public void onPermissionResult(boolean hd) {
        // Copies the width and height of the first selected size entry into the fragment. It then
        // opens the gallery for one image with cropping on and sends the result to a
        // PictureSelectCallback for this fragment.
        RealPersonFragment fragment = (RealPersonFragment)target;
        // Any exception while scanning sizeList is swallowed, so the gallery still opens. If no
        // entry is selected, or the scan fails, the fragment's previous width and height are left
        // unchanged.
        try{
            // take the size of the first selected entry as crop target
            for (int i = 0; i <fragment.sizeList.size(); i++) {
                HomeInfo.SizeListBean bean = fragment.sizeList.get(i);
                if(bean.isSelect){
                    fragment.width = bean.width;
                    fragment.height = bean.height;
                    break;
                }
            }
        }catch(Exception ignored){
        }
        PictureSelector.create(fragment.requireActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(0,0)
                .cropImageWideHigh(0,0)
                .imageEngine(ImageEngineProvider.create())
                .forResult(new PictureSelectCallback(fragment));

    }
    /**
     * Nothing happens when permission is refused.
     */
    @Override
    public void onPermissionCancelled() {
    }

    @Override
    public void onFileReady(File file) {
        // Type 2 treats target as a ShareResultActivity, which saves the file; any other type
        // treats it as an ImageResultListActivity and shares the file.
        switch (type){
            case 2:
            {
                ShareResultActivity.saveImage((ShareResultActivity)target,file);
                break;
            }
            default:
            {
                // 处理文件准备就绪的逻辑
                ImageResultListActivity activity = (ImageResultListActivity)target;
                try {
                    // A missing file shows a different string resource instead of sharing, and
                    // exceptions during sharing are dropped without any message.
                    if (file.exists()) {
                        FileShareUtils.shareFile(activity, file.getAbsolutePath());
                        activity.showToast(activity.getString(2131820981));
                    } else {
                        activity.showToast(activity.getString(2131820980));
                    }
                } catch (Exception e) {
                }
                break;
            }
        }

    }

    @Override
    public void onConfirm() {
        {
            // 处理确认事件
            SettingActivity activity = (SettingActivity)target;
            DataMgr.clearDb(activity);// 清除数据库
            DataMgr.clearSp();// 清除 SharedPreferences
            // After the database and preferences are wiped, this posts to the refresh_history and
            // login channels so observers update. It then marks the account logged out and redraws
            // the settings screen's login state.
            EventBus bus = EventBus.Holder.INSTANCE;
            bus.with("refresh_history").postValue("refresh_history");
            bus.with("login").postValue(false);
            AccountSp.setLoginState(false);
            activity.refreshLoginState();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载更多
        NewFragment fragment = (NewFragment)target;
        // Each load-more event from the refresh layout calls the fragment's loadData with true.
        fragment.loadData(true);
    }

    @Override
    public void openVip() {
        // Type 0 opens the VIP screen from a FreeNewActivity; any other type starts it from the
        // activity held by a SizeAdapter2. Both use request code 1, so onActivityResult receives
        // the same code.
        switch (type) {
            case 0:
                FreeNewActivity activity = (FreeNewActivity)target;
                activity.startActivityForResult(new Intent(activity, VipActivity.class), 1);
                break;
            default:{
                SizeAdapter2 adapter = (SizeAdapter2)target;
                adapter.activity.startActivityForResult(new Intent(Objects.requireNonNull(adapter.activity), VipActivity.class),1);
                break;
            }
        }

    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment fragment = (HomeFragment)target;
        // Inflates a custom tab view for each position and takes its title from tabTitles, so
        // position must be within that array. Only tab 0 gets the highlight colour and a visible
        // indicator.
        View tabView = View.inflate(fragment.getActivity(), 2131427574, null);
        TextView tabTitle = tabView.findViewById(R.id.tv_title);
        View tvIndicator = tabView.findViewById(2131231836);
        tabTitle.setText(fragment.tabTitles[position]);
        if (position == 0) {
            tabTitle.setTextColor(Color.parseColor("#FF3E536E"));
            tvIndicator.setVisibility(View.VISIBLE);
        }
        tab.setCustomView(tabView);
    }
}
