/*
 * Shows a web page inside the app. onCreate takes the address from the "url" extra or the intent's
 * data, sets up the title bar, progress bar and WebView, then loads the address after mapping it
 * through KFUtils.toServerUrl. Links the page follows are mapped the same way. Back steps through
 * the WebView's history before closing.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.utils.KFUtils;

/**
 * In-app browser. Extras: "url", "title" (else the page's own title), "ismenu" (shows a refresh
 * button). A link from a chat message comes as data: the page address follows "zaltetro_uid=".
 * Addresses on the SDK's fixed hosts go to the kf_server_url setting.
 */
public class KFWebBrowserActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KFResUtil r = KFResUtil.getResofR(this);
        setContentView(r.getLayout("zaltetro_activity_web_browser"));
        Intent intent = getIntent();
        // This is null when the extra is absent, and then onReceivedTitle shows the page's own
        // title instead.
        final String fixedTitle = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // The "url" extra wins over data. From data "x?zaltetro_uid=P" only the part after the
        // marker, "P", is used, and data without the marker is used whole.
        if (url == null && intent.getDataString() != null) {
            String data = intent.getDataString();
            int at = data.indexOf("zaltetro_uid=");
            url = at < 0 ? data : data.substring(at + "zaltetro_uid=".length());
        }

        final TextView title = findViewById(r.getId("zaltetro_title_text"));
        title.setText(fixedTitle);
        findViewById(r.getId("zaltetro_title_back")).setOnClickListener(v -> finish());
        TextView menu = findViewById(r.getId("zaltetro_title_right"));
        menu.setText("刷新");
        menu.setVisibility(intent.getBooleanExtra("ismenu", false) ? View.VISIBLE : View.GONE);
        // The lambda reads webView only when clicked, and by then the field has been assigned
        // below.
        menu.setOnClickListener(v -> webView.reload());

        final ProgressBar progress = findViewById(r.getId("zaltetro_web_progress"));
        webView = findViewById(r.getId("zaltetro_web_view"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                String mapped = KFUtils.toServerUrl(KFWebBrowserActivity.this, link);
                // An unchanged link returns false, so the WebView loads it itself. A mapped link
                // is loaded instead, and returning true cancels the original.
                if (mapped.equals(link)) return false;
                view.loadUrl(mapped);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (fixedTitle == null) title.setText(pageTitle);
            }
        });
        // Without any address the page stays blank.
        if (url != null) webView.loadUrl(KFUtils.toServerUrl(this, url));
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history first; the activity closes only when there is no history
        // left.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
