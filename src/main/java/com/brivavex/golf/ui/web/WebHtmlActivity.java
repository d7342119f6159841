/*
 * Shows a web page under a title bar, taking both from the starting intent; the back arrow closes
 * the screen.
 */
package com.brivavex.golf.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;

/**
 * Shows the page at extra "html" under the title in extra "title".
 */
public class WebHtmlActivity extends BaseMvpActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_html;
    }

    @Override
    public void initView() {
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.getLeftView().setOnClickListener(v -> finish());
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        // The extra goes straight to loadUrl, so callers must put an address under html, not
        // markup.
        webView.loadUrl(getIntent().getStringExtra("html"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
