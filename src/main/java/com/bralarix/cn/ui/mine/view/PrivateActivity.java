/*
 * Shows one fixed web page in a WebView, under a header with a title and a back button. init
 * configures the WebView, loads the page and installs the two clients. ChromeClient dismisses the
 * loading indicator that init showed once progress reaches 100, and WebClient keeps every followed
 * link inside the same WebView.
 */
package com.bralarix.cn.ui.mine.view;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.camera.view.ViewClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityPrivacyBinding;

import ZalteVik.DeviceIdHelper;

public class PrivateActivity extends BaseActivity
{
    public ActivityPrivacyBinding binding;

    @Override
    public final void init() {
        // init reads views through binding, so initView must have run first.
        binding.titleText.setText(2131821098);
        binding.backImage.setOnClickListener(new ViewClickDispatcher(this, 14));
        DeviceIdHelper.showLoading(this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowFileAccess(false);
        binding.webView.loadUrl("https://www.privacy-host.example/doc/privacy.html");
        binding.webView.setWebViewClient(new WebClient());
        binding.webView.setWebChromeClient(new ChromeClient());
    }

    @Override
    public final void initView() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initListener() {

    }

    public final class ChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only a progress of exactly 100 dismisses loading, so a page that never finishes
            // leaves the indicator showing.
            if (newProgress == 100) {
                DeviceIdHelper.dismissLoading();
            }
        }

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client handles the file chooser request.
            return true;
        }
    }

    public static final class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The URL is loaded into the same view and the method returns true, so navigation
            // stays inside this WebView rather than going to another app.
            webView.loadUrl(url);
            return true;
        }
    }
}
