/*
 * Adapts one object to six listener interfaces and routes each callback to a screen, fragment or
 * adapter held as an untyped target. onAgree, onActivityResult and onConfigureTab ignore kind and
 * always cast the target to one type, while onOpenVip and onPermissionResult choose the type by
 * kind. Both fields are fixed at construction, so each instance serves one callback role, and its
 * target must match the type that callback casts to.
 */
package androidx.core.view.inputmethod;

import app.permission.PermissionUtils;

import app.home.make.ImagePickCallback;
import app.home.make.SizeAdapter3;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.ScreenCallbacks;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bralarix.cn.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.utils.permission.ApplyPermissionFragment;
import com.bralarix.cn.widget.dialog.ForceUpdateDialog;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import java.util.List;
import java.util.Map;

import app.dialog.AgreementDialog;

import app.component.ImageEngineProvider;

import ZalteVik.DeviceIdHelper;

import rallania.PermissionResultHandler;

/** Forwards listener callbacks to the work selected by {@code kind} on {@code target}. */
public final class CallbackDispatcher implements ForceUpdateDialog.OnAgreeListener, AgreementDialog.AgreementListener, rallania.PermissionCallback, VipTipDialog.OnVipActionListener, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Object> {
  /**
   * Read only by onOpenVip and onPermissionResult; values they do not match fall to their default
   * branches.
   */
  public final int kind;
  public final Object target;

  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAgree() {
    // The agreement flag and checkbox icon are set before DeviceIdHelper.showLoading and
    // startWechatAuth run.
    LoginActivity activity = (LoginActivity) this.target;
    activity.agreementChecked = true;
    activity.binding.agreementCheck.setImageResource(2131558641);
    DeviceIdHelper.showLoading(activity);
    activity.model.startWechatAuth();
  }

  @Override
  public final void onOpenVip() {
    switch (kind) {
      case 3: {
        MainActivity activity = (MainActivity) this.target;
        // Kind 3 asks for the storage permission with a further callback of kind 2; the other
        // kinds open VipActivity directly.
        PermissionUtils.requestPermission(activity,
            new androidx.camera.core.impl.utils.futures.DialogPermissionCallbacks(activity, 2));
        break;
      }
      case 6: {
        HeadFragment fragment = (HeadFragment) this.target;
        // Uses request code 1, the same code as the default branch.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), VipActivity.class), 1);
        break;
      }
      default: {
        // The adapter's fragment supplies both the activity for the Intent and the fragment that
        // receives the result.
        SizeAdapter3 adapter = (SizeAdapter3) this.target;
        adapter.fragment.startActivityForResult(new Intent(adapter.fragment.requireActivity(),
            VipActivity.class), 1);
        break;
      }
    }
  }

  @Override
  public final void onPermissionResult(boolean result) {
    // The boolean is never read; only kind picks the branch.
    switch (kind) {
      case 5: {
        ShareResultActivity activity = (ShareResultActivity) this.target;
        activity.loadImageFile(new app.ui2.MultiCallback(activity, 2));
        break;
      }
      default: {
        MidJourneyFragment fragment = (MidJourneyFragment) this.target;
        // Opens the gallery for one compressed image with camera and cropping off, and sends the
        // pick to an ImagePickCallback for this fragment.
        PictureSelector.create(fragment.requireActivity()).openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1).isCompress(true).isCamera(false).isEnableCrop(false)
            .imageEngine(ImageEngineProvider.create())
            .forResult(new ImagePickCallback(fragment));
        break;
      }
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    Fragment fragment = (ApplyPermissionFragment) this.target;
    // The result must be a Map. It is handled before the fragment removes itself, so the helper
    // fragment lasts for one request, and commit() schedules the removal rather than doing it at
    // once.
    Map map = (Map) result;
    PermissionResultHandler.handle(map);
    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
  }

  /**
   * Cancellation does nothing for any kind.
   */
  @Override
  public final void onPermissionCancelled() {
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    MineFragment fragment = (MineFragment) this.target;
    View view = View.inflate(fragment.getActivity(), 2131427575, null);
    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
    View indicatorView = view.findViewById(2131231836);
    // position indexes tabTitles directly, so there must be no more tabs than titles.
    titleView.setText(fragment.tabTitles[position]);
    // The first tab starts out selected
    if (position == 0) {
      // Only tab 0 gets the 18sp title, the visible indicator (0 is VISIBLE) and the bold style (1
      // is BOLD); other tabs keep the look of the inflated layout.
      titleView.setTextSize(18.0F);
      indicatorView.setVisibility(0);
      titleView.setTypeface(Typeface.defaultFromStyle(1));
    }
    tab.setCustomView(view);
  }
}
