/*
 * Dialog created by PrivacyPolicyDialog's decline path: centred, five-sixths of the screen wide,
 * and not closed by outside taps or the back key. The constructor builds, wires and shows it.
 * handleClick branches on two view ids: one finishes the splash activity, the other stores
 * consent, initialises the SDKs and loads the splash ad.
 */
package app.dialog;

import selection.ClickDispatcher;
import util.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.cn.R;
import com.bralarix.MainApplication;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.SplashCallback;

public final class ExitDialog extends Dialog {
   public static final int defaultValue = 0;
   /**
    * Holds a SplashCallback when set by the constructor; handleClick casts to that type.
    */
   public ExitCallback callback;
   public Context context;
   public LayoutInflater inflater = null;

   public interface ExitCallback {
   }

   public ExitDialog(SplashActivity splashActivity, SplashCallback splashCallback) {
      super(splashActivity);
      this.context = splashActivity;
      this.inflater = (LayoutInflater) splashActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.callback = splashCallback;
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setCanceledOnTouchOutside(false);
      Window window = getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Integer arithmetic: a 1080-pixel screen gives 5400 / 6 = 900 pixels.
      attributes.width = (ScreenUtils.getScreenWidth(this.context) * 5) / 6;
      window.setAttributes(attributes);
      View inflate = this.inflater.inflate(2131427415, null);
      setContentView(inflate);
      TextView textView = (TextView) inflate.findViewById(2131231087);
      // The two strings are joined with no separator.
      textView.setText(String.format("%s%s", this.context.getString(2131820976), this.context.getString(R.string.app_name)));
      inflate.findViewById(2131231688).setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 19));
      inflate.findViewById(2131231766).setOnClickListener(new com.luck.picture.lib.ScreenClickDispatcher(this, 14));
      // Showing happens inside the constructor, so creating the dialog is enough to display it;
      // the last two listeners are attached after it appears.
      show();
      inflate.findViewById(2131230927).setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this, 14));
      inflate.findViewById(2131231386).setOnClickListener(new ClickDispatcher(this, 14));
   }

   /**
    * Id 2131231386 accepts and continues the splash flow, 2131230927 finishes the splash activity,
    * and any other id is ignored. Both branches dismiss first; with a null callback nothing else
    * happens.
    */
   public final void handleClick(View view) {
      int id = view.getId();
      if (id != 2131230927) {
         if (id != 2131231386) {
            return;
         }
         dismiss();
         if (this.callback != null) {
            SplashCallback splashCallback = (SplashCallback) this.callback;
            // Consent is saved before the SDKs are initialised and the splash ad is requested.
            UserDataSp.setPrivacyAgree(true);
            MainApplication.initThirdPartySdks();
            // The callback's owner is the SplashActivityListener that created this dialog, and its
            // this$0 is the activity.
            SplashActivity splashActivity = splashCallback.owner.this$0;
            splashActivity.loadSplashAd();
         }
      } else {
         dismiss();
         if (this.callback != null) {
            ((SplashCallback) this.callback).owner.this$0.finish();
         }
      }
   }

   @Override
   public final boolean onKeyDown(int i, KeyEvent keyEvent) {
      return false;
   }
}
