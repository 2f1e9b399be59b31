/*
 * Bottom sheet for picking style items: it copies the given ChooseItem list, shows it in a
 * three-column grid through ChooseItemAdapter, and puts the count of selected items in its title.
 * Views are looked up one by one from the inflated layout, and the first absent one aborts
 * construction with an exception naming it. Unlike the other dialogs here, an outside tap cancels
 * it.
 */
package app.dialog;

import app.ui.gallery.StringUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.databinding.DialogStyleBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class StyleDialog extends Dialog {
   public static final int defaultValue = 0;
   public ChooseItemAdapter adapter;
   public final Activity activity;
   public DialogStyleBinding binding;
   public StyleCallback callback;
   public LayoutInflater inflater;
   /**
    * Replaced in the constructor by a copy of the caller's list, or by that list itself if copying
    * fails; the adapter and countSelected share it.
    */
   public List<ChooseItem> items = new ArrayList();

   public interface StyleCallback {
   }

   public StyleDialog(FragmentActivity fragmentActivity, List<ChooseItem> list, StyleCallback styleCallback) {
      super(fragmentActivity);
      this.inflater = (LayoutInflater) fragmentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.activity = fragmentActivity;
      // Work on a deep copy of the items; fall back to the given list if it can't be copied.
      try {
         ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         new ObjectOutputStream(byteArrayOutputStream).writeObject(list);
         this.items = (List) new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray())).readObject();
      } catch (Exception e) {
         this.items = list;
      }
      this.callback = styleCallback;
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setCanceledOnTouchOutside(true);
      Window window = getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Width equals the display's full pixel width, so with bottom gravity the dialog spans the
      // screen edge to edge.
      attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
      window.setAttributes(attributes);
      View inflate = this.inflater.inflate(2131427416, null);
      setContentView(inflate);
      // Each successful lookup moves missingId to the next id, so when a lookup returns null the
      // exception below names that view; for example, a missing RecyclerView leaves it at
      // 2131231500.
      int missingId = 2131230909;
      TextView confirmView = (TextView) ViewBindings.findChildViewById(inflate, 2131230909);
      if (confirmView != null) {
         missingId = 2131230916;
         TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, 2131230916);
         if (messageView != null) {
            missingId = 2131231178;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231178);
            if (iconView != null) {
               missingId = 2131231500;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231500);
               if (recyclerView != null) {
                  missingId = R.id.tv_title;
                  TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                  if (titleView != null) {
                     this.binding = new DialogStyleBinding((LinearLayout) inflate, confirmView, messageView, iconView, recyclerView, titleView);
                     // With three selected items the title reads 风格修饰（3/10）; the 10 is only text
                     // and is not checked in this constructor.
                     StringBuilder builder = StringUtil.newBuilder("风格修饰（");
                     builder.append(countSelected());
                     builder.append("/10）");
                     titleView.setText(builder.toString());
                     this.binding.ivDialogIcon.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 19));
                     this.adapter = new ChooseItemAdapter(this, fragmentActivity, this.items);
                     this.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragmentActivity, 3));
                     this.binding.recyclerView.setAdapter(this.adapter);
                     this.binding.tvDialogMessage.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 24));
                     this.binding.tvDialogTitle.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 23));
                     // Returning here means the throw below runs only when a view is missing.
                     show();
                     return;
                  }
               }
            }
         }
      }
      // getResourceName turns the id into its package:type/name form for the message.
      String resourceName = inflate.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Scans the whole list and counts items whose isSelect is true; an empty list gives 0.
    */
   public final int countSelected() {
      int i = 0;
      for (int i2 = 0; i2 < this.items.size(); i2++) {
         if (this.items.get(i2).isSelect) {
            i++;
         }
      }
      return i;
   }
}
