/*
 * Loads the "url" extra into the layout's WebView. When each page finishes, its title becomes the
 * screen title, which YWBaseActivity shows in the title bar. The back icon finishes the screen.
 */
package com.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hi.sweet.main.R;

/**
 * The web page screen: shows the page at the "url" it is handed.
 */
public class WebViewActivity extends YWBaseActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitle(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
        setLeftPic(R.drawable.icon_back_black, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
    }
}
