/*
 * Shows a fixed web page in a WebView under a title bar with a back button. initView inflates the
 * layout, checks that all three child views exist and builds the binding. initData then uses that
 * binding to set the title, make the back button call finish, show a loading indicator through
 * DeviceIdHelper, configure the WebView and load the page. MemberChromeClient dismisses that
 * indicator once progress reaches 100. binding stays null until initView succeeds, so initView has
 * to run before initData.
 */
package com.bralarix.cn.ui.mine.view;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityMemberBinding;

import ZalteVik.DeviceIdHelper;

public class MemberActivity extends BaseActivity {

    /**
     * Set only by initView; holds the back image, title text and WebView that initData works on.
     */
    public ActivityMemberBinding binding;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void initView() {
        // missingId always holds the id of the view being looked up next, so if any lookup returns
        // null the exception below names exactly that view.
        View rootView = getLayoutInflater().inflate(2131427374, null, false);
        int missingId = 2131231174;
        ImageView backImage = ViewBindings.findChildViewById(rootView, 2131231174);
        if (backImage != null) {
            missingId = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (titleText != null) {
                missingId = 2131231847;
                WebView contentWebView = ViewBindings.findChildViewById(rootView, 2131231847);
                if (contentWebView != null) {
                    RelativeLayout root = (RelativeLayout) rootView;
                    binding = new ActivityMemberBinding(root, backImage, titleText, contentWebView);
                    setContentView(root);
                    return;
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the id held in missingId into
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

        this.binding.titleText.setText("会员协议");
        this.binding.backImage.setOnClickListener((info) -> {
            finish();
        });
        // The indicator shown here is closed only from MemberChromeClient.onProgressChanged, when
        // progress hits 100.
        DeviceIdHelper.showLoading(this);
        WebSettings webSettings = this.binding.contentWebView.getSettings();

        // 禁止访问文件
        webSettings.setAllowFileAccess(false);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //多窗口
        webSettings.setSupportMultipleWindows(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(false);
        this.binding.contentWebView.loadUrl("https://www.docs.example/doc/member.html");
        //设置Web视图
        this.binding.contentWebView.setWebViewClient(new MemberWebViewClient());

        // 页面加载完成后关闭加载提示
        this.binding.contentWebView.setWebChromeClient(new MemberChromeClient());


    }

    @Override
    public final void initListener() {

    }

    /**
     * Loads each navigated URL in the same WebView; returning true tells WebView the app handled
     * the navigation itself, so it is not passed to another app.
     */
    public static final class MemberWebViewClient extends WebViewClient {

        public MemberWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }


    /**
     * Non-static inner client that hides the loading indicator once the page reports full
     * progress.
     */
    public final class MemberChromeClient extends WebChromeClient {


        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100, so the indicator stays up through partial loads and is
            // dismissed only at completion.
            if (newProgress == 100) {
                DeviceIdHelper.dismissLoading();
            }
        }


        @Override
        public final boolean onShowFileChooser(
                WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            return true;
        }

    }
}
