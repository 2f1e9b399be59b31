/*
 * Opens a customer-service web page in a WebView and lets that page ask the user for files.
 * initView checks the back image, title and WebView before building the binding; initData then
 * configures the WebView with JavaScript enabled and loads a fixed page. When the page requests a
 * file, CustomerWebChromeClient stores the WebView's callback in fileCallback and starts a chooser
 * activity. onActivityResult later answers that same callback and clears it, so at most one
 * request is pending at a time.
 */
package com.bralarix.cn.ui.mine.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.bralarix.cn.databinding.ActivityCustomerBinding;
import ZalteVik.DeviceIdHelper;

public class CustomerActivity extends BaseActivity {
    public ActivityCustomerBinding binding;
    /**
     * Request code passed to startActivityForResult for the chooser and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 5174;
    /**
     * onActivityResult returns early for this code without touching fileCallback.
     */
    private static final int REQUEST_CODE_CAMERA = 5173;
    /**
     * Callback of the file request currently waiting for a result, or null when none is pending.
     * onShowFileChooser writes it, and it is cleared once answered or once launching fails.
     */
    public ValueCallback<Uri[]> fileCallback;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427361, null, false);
        // id tracks the view being looked up, so if one of the three lookups returns null, the
        // exception names that resource.
        int id = 2131231174;
        ImageView backImageView = ViewBindings.findChildViewById(view, 2131231174);
        if (backImageView != null) {
            id = R.id.tv_title;
            TextView titleTextView = ViewBindings.findChildViewById(view, R.id.tv_title);
            if (titleTextView != null) {
                id = 2131231847;
                WebView webView = ViewBindings.findChildViewById(view, 2131231847);
                if (webView != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    // The binding is built only after all three views were found; initData reads
                    // it, so initView must have run first.
                    binding = new ActivityCustomerBinding(rootLayout, backImageView, titleTextView, webView);
                    setContentView(rootLayout);
                    return;
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        binding.titleText.setText("客服");
        binding.backImage.setOnClickListener(v->finish());
        DeviceIdHelper.showLoading(this);
        WebSettings settings = binding.webView.getSettings();
        //允许访问文件
        settings.setAllowFileAccess(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载图片
        settings.setLoadsImagesAutomatically(true);
        //开启DOM
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setSupportMultipleWindows(true);
        settings.setAllowFileAccess(true);
        // JavaScript is enabled here, unlike AgreementActivity, AutoVipPolicyActivity and
        // GuideActivity, which share the other settings.
        settings.setJavaScriptEnabled(true);
        //设置资源加载
        binding.webView.loadUrl("https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
        binding.webView.setWebViewClient(new UrlWebViewClient());
        binding.webView.setWebChromeClient(new CustomerWebChromeClient());
    }
    

    /**
     * Returning true after loading the URL itself keeps every link inside this WebView.
     */
    public static final class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            //所有链接都在当前WebView内打开
            view.loadUrl(urlString);
            return true;
        }
    }

    public final class CustomerWebChromeClient extends WebChromeClient {

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 取消未完成的回调，再保存新的回调
            if (fileCallback != null) {
                // Answering the older callback with null tells the WebView that request ended
                // without a file, so it is not left waiting once replaced.
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            fileCallback = filePathCallback;
            // createIntent builds the chooser Intent from the options the page passed, such as
            // accepted types.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            } catch (Exception e) {
                // If starting the chooser throws, the stored callback is dropped and false is
                // returned, so the WebView treats the request as not handled.
                fileCallback = null;
                return false;
            }
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Exactly 100 means full progress; each completed load, including links opened through
            // UrlWebViewClient, calls dismissLoading.
            if (newProgress == 100) {
                DeviceIdHelper.dismissLoading();
            }
        }
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for the camera code are ignored, leaving any pending fileCallback untouched.
        if (requestCode == REQUEST_CODE_CAMERA) {
            return;
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result can arrive with no pending request, for example after a failed launch
            // cleared the callback, so there is nothing to answer.
            if (fileCallback == null) return;
            // parseResult turns the result code and returned Intent into the chosen Uri array, or
            // null when the chooser was cancelled. Clearing fileCallback afterwards lets the next
            // request start fresh.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileCallback = null;
        }
    }
}
