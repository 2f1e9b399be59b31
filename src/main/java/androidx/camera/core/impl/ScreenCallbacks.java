/*
 * Bridges one target screen object to permission, file-ready, policy-agreement, refresh,
 * pull-to-refresh and VIP-prompt callbacks. Each method casts target to one fixed screen type with
 * no kind switch, so an instance only works for the callbacks whose type matches what it was built
 * with. The others would throw ClassCastException. The permission and file callbacks hand off to
 * the gallery picker and the system share chooser. The remaining callbacks call straight into the
 * target's own load, purchase or navigation methods.
 */
package androidx.camera.core.impl;

import refresh.RefreshCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.adapter.ImageChooseListAdapter;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.gallery.view.NewFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import java.io.File;
import java.util.List;

import rallania.PermissionCallback;

public final class ScreenCallbacks implements RefreshCallback,
        refresh.OnRefreshListener, ShareResultActivity.FileReadyCallback,
        ImageChooseListAdapter.ItemCallback, PermissionCallback,
        VipTipDialog.OnOpenVipListener, app.dialog.PolicyDialog.OnAgreeListener {
    /**
     * Screen that every callback casts to its own expected type.
     */
    public final Object target;

    public ScreenCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onPermissionResult(boolean result) {
        ComicFragment comicFragment = (ComicFragment) this.target;
        comicFragment.getClass();
        // Any exception during the scan is swallowed, such as a NullPointerException from a null
        // list. The gallery then still opens with the width and height set earlier.
        try {
            int index = 0;
            // Copies the size of the first entry marked selected. For the list [a, b(selected), c]
            // the loop stops at index 1 and takes b's width and height. If no entry is selected,
            // the old values stay.
            while (index < comicFragment.sizeInfoList.size()) {
                HomeInfo.SizeListBean sizeListBean = comicFragment.sizeInfoList.get(index);
                if (sizeListBean.isSelect) {
                    comicFragment.width = sizeListBean.width;
                    comicFragment.height = sizeListBean.height;
                    break;
                }
                index++;
            }
        } catch (Exception unused) {
        }
        // Cropping is enabled here, and the chosen image goes to a ComicImageResultCallback bound
        // to the same fragment.
        PictureSelector.create(comicFragment.requireActivity()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(false).isEnableCrop(true).withAspectRatio(0, 0).cropImageWideHigh(0, 0).imageEngine(app.component.ImageEngineProvider.create()).forResult(new comiccallback.ComicImageResultCallback(comicFragment));
    }

    @Override
    public final void onFileReady(File file) {
        ShareResultActivity shareResultActivity = (ShareResultActivity) this.target;
        shareResultActivity.getClass();
        try {
            // A missing file is skipped silently, and any failure while building or launching the
            // share is swallowed, so the user sees no error.
            if (file.exists()) {
                Intent intent = new Intent("android.intent.action.SEND");
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(shareResultActivity, shareResultActivity.getPackageName() + ".fileprovider", file));
                } else {
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                }
                intent.setType("image/*");
                intent.setFlags(268435456);
                intent.addFlags(1);
                // The chooser makes the user pick the receiving app each time, titled with the
                // txt_choose string.
                shareResultActivity.startActivity(Intent.createChooser(intent, shareResultActivity.getString(R.string.txt_choose)));
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAgree() {
        // policyAgreed and the checkbox are both set before purchase runs, the same order as the login
        // agreement flow.
        VipActivity vipActivity = (VipActivity) this.target;
        vipActivity.policyAgreed = true;
        vipActivity.binding.cbAgreement.setSelected(true);
        vipActivity.onPayClicked();
    }

    @Override
    public final void refreshData() {
        FilesFragment filesFragment = (FilesFragment) this.target;
        // Passing true to loadHistory on refresh, unlike the false that onRefresh passes to
        // NewFragment, selects the fragment's own refresh behaviour.
        filesFragment.loadHistory(true);
    }

    @Override
    public final void onOpenVip() {
        MidJourneyFragment fragment = (MidJourneyFragment) this.target;
        // Request code 1 tags the VIP screen's result when it returns to this fragment's
        // onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), (Class<?>) VipActivity.class), 1);
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onRefresh() {
        NewFragment newFragment = (NewFragment) this.target;
        // Pull-to-refresh reloads NewFragment with false, the opposite flag to the refreshData
        // path above.
        newFragment.loadData(false);
    }
}
