/*
 * Launches MainActivity with a page URL as its Intent data, checks that the WebView loads it, then
 * calls the object registered under the JavaScript name "Share" as the page would, with a copy
 * request.
 */
package com.meldavex.WeBrowser.tms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsThePageAndHandsItsRequestToShare() {
        Intent launch = new Intent(Intent.ACTION_MAIN, Uri.parse("https://example.com/"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());

        ((MainActivity) shadowOf(webView).getJavascriptInterface("Share")).share(ShareTest.request(21));
        // The test runs on the main thread, so runOnUiThread in MainActivity.share runs the work
        // at once and the clipboard is already set here.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Hello World " + ShareTest.URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
