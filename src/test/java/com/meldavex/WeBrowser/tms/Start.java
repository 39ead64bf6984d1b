/*
 * Runs the app from the command line: loads the page given by the url property, hands the share
 * property to the "Share" JavaScript object, and prints the page, latest toast, clipboard and
 * started Intent with its extras.
 */
package com.meldavex.WeBrowser.tms;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric, its host here, and hands the page's share request to it:
 * mvn -q test -Dtest=Start -Durl=PAGE_URL -Dshare='JSON' [-DcheckActivities=true, for a device with no app to share to]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        Intent launch = new Intent(Intent.ACTION_MAIN, Uri.parse(System.getProperty("url")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Boolean.getBoolean is true only when the property is "true" in any case, so by default
        // an Intent with no app to resolve it is still recorded.
        shadowOf(activity.getApplication()).checkActivities(Boolean.getBoolean("checkActivities"));
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("page: " + shadowOf(webView).getLastLoadedUrl());

        ((MainActivity) shadowOf(webView).getJavascriptInterface("Share")).share(System.getProperty("share"));
        // Lets work posted to the main looper, such as a listener's toast, run before results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        System.out.println("clipboard: " + (clip == null ? null : clip.getItemAt(0).getText()));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        System.out.println("intent: " + sent);
        // Nothing may have been started, and an Intent may carry no extras, so both are checked
        // before the keys are listed.
        if (sent != null && sent.getExtras() != null) {
            for (String key : sent.getExtras().keySet()) {
                System.out.println("  " + key + " = " + sent.getExtras().get(key));
            }
        }
    }
}
