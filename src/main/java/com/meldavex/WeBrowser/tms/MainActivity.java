package com.meldavex.WeBrowser.tms;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page calls share() as window.Share.share(json); only @JavascriptInterface methods
        // are exposed.
        webView.addJavascriptInterface(this, "Share");
        // Launched without a data URI, the WebView loads nothing.
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getDataString());
        }
    }

    /** Called by the page with its share request; Share shows toasts, so it runs on the UI thread. */
    @JavascriptInterface
    public void share(final String strJson) {
        // The bridge calls in on a WebView thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Share.process(MainActivity.this, strJson);
            }
        });
    }
}
