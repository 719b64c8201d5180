/*
 * Shows a web page or an HTML string passed in the launching Intent inside an embedded WebView,
 * with a toolbar title and a progress bar. initView reads the "title" and "url" extras and starts
 * loading. It then configures the WebView settings, a JavaScript bridge named "jsi" and the two
 * clients, so pages can call jsi.close() to end the screen. The inner WebChromeClient drives the
 * progress bar, and the anonymous WebViewClient keeps link navigation inside the same WebView. The
 * activity registers itself with ScreenManager when its view is set up.
 */
package com.lorridor.app.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityWebViewBinding;
import com.lorridor.app.utils.ScreenManager;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    public final static String TAG = WebViewActivity.class.getSimpleName();
    public final static String TITLE = "title";
    public final static String URLS = "url";

    private String title = "";
    /**
     * Created with the activity on the main thread, so work posted to it runs there; the bridge
     * uses it to get off the JavaScript callback thread.
     */
    final Handler myHandler = new Handler();
    private String url;
    private final class JavaScriptInterface {

        JavaScriptInterface() {
        }

        @JavascriptInterface
        public void close() {
            // Bridge calls arrive on a WebView-owned background thread, so finish() is posted to
            // the main-thread handler instead of being called directly.
            myHandler.post(new Runnable() {
                public void run() {
                    finish();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URLS);
        // A value starting with "http", which also covers "https", is loaded as an address;
        // anything else is rendered as inline HTML markup, for example "<p>Hi</p>".
        if (url.startsWith("http")) {
            mBinding.wvMv.loadUrl(url);
        } else {
            mBinding.wvMv.loadData(url,"text/html; charset=UTF-8", null);
        }
        // Concatenating with an empty string passes a String rather than a null reference when no
        // title extra was given.
        mBinding.toolBar.setCenterText(title + "");
        mBinding.wvMv.getSettings().setDefaultTextEncodingName("utf-8");
        //启用JavaScript
        mBinding.wvMv.getSettings().setJavaScriptEnabled(true);
        mBinding.wvMv.getSettings().setAllowFileAccess(false);
        // 不支持缩放
        mBinding.wvMv.getSettings().setSupportZoom(false);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        mBinding.wvMv.getSettings().setBuiltInZoomControls(false);
        mBinding.wvMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wvMv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //这种方式允许js调用java方法
        mBinding.wvMv.addJavascriptInterface(new JavaScriptInterface(), "jsi");
        mBinding.wvMv.getSettings().setDomStorageEnabled(true);
        mBinding.wvMv.getSettings().setDatabaseEnabled(true);
        mBinding.wvMv.setWebChromeClient(new WebChromeClient());
        // Returning true after loading the URL in the same view keeps every link tap inside this
        // screen instead of handing it to an external browser.
        mBinding.wvMv.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading()方法，使得WebView
            //的页面进行跳转，不会调起浏览器或系统浏览器。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.wvMv.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_web_view;
    }

    /**
     * Inner and non-static so it can reach the enclosing activity's mBinding to toggle the
     * progress bar.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden once loading reaches 100 and shown again when a later load reports
            // a lower value; for example, 100 hides it, then 10 on the next page makes it visible
            // again.
            if (newProgress == 100) {
                mBinding.pbProgress.setVisibility(View.GONE);
            } else {
                if (mBinding.pbProgress.getVisibility() == View.GONE)
                    mBinding.pbProgress.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
