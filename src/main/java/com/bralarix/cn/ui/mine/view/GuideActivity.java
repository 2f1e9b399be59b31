/*
 * Shows an operating-guide page in a WebView using the shared privacy-page binding. initView
 * creates the binding; initData reads it to set the title and back button, show a loading
 * indicator, apply WebView settings and load a fixed note page, so the order of those two calls
 * matters. GuideWebChromeClient hides the indicator when a load finishes, and UrlWebViewClient
 * keeps every link in the same view.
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

public class GuideActivity extends BaseActivity {
    public ActivityPrivacyBinding binding;

    @Override
    public final void initView() {
        // Until this runs, binding is null and initData would fail on its first line.
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
        binding.titleText.setText(R.string.operating_guide);
        binding.backImage.setOnClickListener(v->finish());
        // Shown once; GuideWebChromeClient.onProgressChanged dismisses it when progress hits 100.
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
        binding.webView.loadUrl("https://note.youdao.com/ynoteshare/index.html?id=YOUR_NOTE_ID&type=note&_time=1668245090307");
        binding.webView.setWebViewClient(new UrlWebViewClient());
        binding.webView.setWebChromeClient(new GuideWebChromeClient());
    }

    /**
     * Loading the URL itself and returning true means no followed link is handed to another app or
     * browser.
     */
    public static final class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            //所有链接都在当前WebView内打开
            view.loadUrl(urlString);
            return true;
        }
    }

    public final class GuideWebChromeClient extends WebChromeClient {
        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the request, yet filePathCallback is not answered, so the page
            // receives no selected file.
            return true;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only the exact value 100, full progress, triggers dismissal; every later link that
            // finishes loading calls dismissLoading again.
            if (newProgress == 100) {
                DeviceIdHelper.dismissLoading();
            }
        }
    }

    @Override
    public final void initListener() {

    }
}
