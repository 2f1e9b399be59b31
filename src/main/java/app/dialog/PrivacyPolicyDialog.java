/*
 * Consent dialog for the splash screen: centred, five-sixths of the screen wide, with a title and
 * a text whose two highlighted ranges open the privacy and agreement pages. Both buttons call
 * handleClick; accepting saves consent, initialises the SDKs and loads the splash ad through the
 * listener's activity, while declining swaps this dialog for an ExitDialog.
 */
package app.dialog;

import util.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.MainApplication;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.SplashActivityListener;
import com.bralarix.cn.ui.SplashCallback;

/**
 * The constructor shows this consent dialog. The callback must be a SplashActivityListener, because
 * handleClick casts to that type.
 */
public final class PrivacyPolicyDialog extends Dialog {
   public PrivacyCallback callback;
   public TextView contentView;
   /**
    * PrivacySpan and AgreementSpan start their activities from this context.
    */
   public Context context;
   public LayoutInflater inflater = null;
   public TextView titleView;

   public interface PrivacyCallback {
   }

   public PrivacyPolicyDialog(Context context, SplashActivityListener privacyCallback) {
      super(context);
      this.context = context;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.callback = privacyCallback;
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setCanceledOnTouchOutside(false);
      Window window = getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Integer arithmetic: a 720-pixel screen gives 3600 / 6 = 600 pixels.
      attributes.width = (ScreenUtils.getScreenWidth(context) * 5) / 6;
      window.setAttributes(attributes);
      View inflate = this.inflater.inflate(2131427414, null);
      setContentView(inflate);
      this.titleView = (TextView) inflate.findViewById(2131231087);
      this.contentView = (TextView) inflate.findViewById(2131231432);
      this.titleView.setText(context.getResources().getString(2131820937));
      // The span offsets below are character indices into this string, end exclusive, so it must
      // hold at least 20 characters or setSpan throws IndexOutOfBoundsException; changing the text
      // means moving the offsets.
      SpannableString spannableString = new SpannableString(context.getString(2131820934));
      // Characters 7 to 12 link to the privacy page and get the same colour from the next span.
      spannableString.setSpan(new PrivacySpan(this), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E536E")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Character 13 stays plain between the two ranges; characters 14 to 19 link to the agreement
      // page.
      spannableString.setSpan(new AgreementSpan(this), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E536E")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.contentView.setText(spannableString);
      // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
      this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
      show();
      inflate.findViewById(2131230927).setOnClickListener(new CancelClickListener(this));
      inflate.findViewById(2131231386).setOnClickListener(new ConfirmClickListener(this));
   }

   public final void handleClick(View view) {
      int id = view.getId();
      // Both listeners forward here, so only the view id selects the branch; any id other than the
      // two buttons is ignored.
      if (id != 2131230927) {
         if (id != 2131231386) {
            return;
         }
         // Agreed: store the consent, initialise the SDKs and continue the splash flow.
         dismiss();
         // With a null callback the dialog only closes and the splash flow does not continue.
         if (this.callback != null) {
            SplashActivityListener splashListener = (SplashActivityListener) this.callback;
            UserDataSp.setPrivacyAgree(true);
            MainApplication.initThirdPartySdks();
            SplashActivity splashActivity = splashListener.this$0;
            splashActivity.loadSplashAd();
         }
      } else {
         // Declined: ask again before leaving the app.
         dismiss();
         if (this.callback != null) {
            SplashActivityListener splashListener = (SplashActivityListener) this.callback;
            // The ExitDialog constructor shows itself, so no reference is kept; it gets the splash
            // activity as its context and a SplashCallback wrapping this listener.
            new ExitDialog(splashListener.this$0, new SplashCallback(splashListener));
         }
      }
   }

   @Override
   public final boolean onKeyDown(int i, KeyEvent keyEvent) {
      return false;
   }
}
