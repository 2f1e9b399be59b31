/*
 * Shows a document page inside a WebView. initView inflates the shared privacy-page binding;
 * initData then sets the title and back button, shows a loading indicator, configures the WebView
 * and starts loading a fixed page. The two nested clients keep every followed link inside the same
 * WebView and hide the indicator once a page reports full progress.
 */
package com.bralarix.cn.ui.mine.view;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityPrivacyBinding;
import ZalteVik.DeviceIdHelper;

public class AgreementActivity extends BaseActivity {
    public ActivityPrivacyBinding binding;

    @Override
    public final void initView() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
        binding.titleText.setText(R.string.user_ag);
        binding.backImage.setOnClickListener(v->finish());
        // Shown once here and dismissed from AgreementWebChromeClient.onProgressChanged when
        // progress reaches 100.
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
        //设置资源加载
        binding.webView.loadUrl("http://www.app-docs.example/doc/llhlyhxy.html");
        binding.webView.setWebViewClient(new UrlWebViewClient());
        binding.webView.setWebChromeClient(new AgreementWebChromeClient());
    }
    

    /**
     * Static because it needs nothing from the activity. Returning true after loadUrl tells the
     * WebView the host handled the navigation, so the link opens in this same view.
     */
    public static final class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            //所有链接都在当前WebView内打开
            view.loadUrl(urlString);
            return true;
        }
    }

    public final class AgreementWebChromeClient extends WebChromeClient {
        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the chooser request, but filePathCallback is not called, so no
            // file reaches the page from this screen.
            return true;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100. Each navigation that reaches 100 calls dismissLoading
            // again, while the indicator is shown only once, in initData.
            if (newProgress >= 100) {
                DeviceIdHelper.dismissLoading();
            }
        }
    }

    @Override
    public final void initListener() {

    }
}
