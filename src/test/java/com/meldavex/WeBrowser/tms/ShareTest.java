/*
 * Feeds JSON share requests straight to Share.process, one per request type (ityp), and checks the
 * result: clipboard text and a toast for a copy, the Intent the stub platform started, or an error
 * toast. The tests expect the percent-encoded title to arrive decoded, and the shared text to be
 * the title, a space, then the URL.
 */
package com.meldavex.WeBrowser.tms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    static final String URL = "https://example.com/page?id=7";
    static final String LOGO = "https://example.com/logo.png";

    private MainActivity activity;

    /**
     * Builds one request that MainActivityTest and Start also use; only ityp varies, so each test
     * picks its target by that number alone.
     */
    static String request(int ityp) {
        return "{\"ityp\":" + ityp + ",\"logo\":\"" + LOGO + "\",\"title\":\"Hello%20World\",\"url\":\"" + URL
                + "\",\"desc\":\"A%20page\"}";
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Bypasses MainActivity.share and returns the next Intent the activity started, or null when
     * none was, which is how the copy case shows that it starts nothing.
     */
    private Intent share(int ityp) {
        Share.process(activity, request(ityp));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void copyPutsTitleAndUrlOnClipboard() {
        assertNull(share(21));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Hello World " + URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("分享内容已经复制，可以在记事本或其它编辑内容的地方粘贴", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailCarriesSubjectAndBody() {
        Intent intent = share(18);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertEquals("Hello World", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello World " + URL, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void smsCarriesBody() {
        Intent intent = share(19);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:", intent.getDataString());
        assertEquals("Hello World " + URL, intent.getStringExtra("sms_body"));
    }

    @Test
    public void wechatTargetsGetTheWebPageOnTheirOwnScreens() {
        // Entries pair by index: 22 goes to ShareImgUI, 23 to ShareToTimeLineUI and 37 to
        // AddFavoriteUI.
        int[] ityps = {22, 23, 37};
        String[] screens = {"ShareImgUI", "ShareToTimeLineUI", "AddFavoriteUI"};
        for (int i = 0; i < ityps.length; i++) {
            Intent intent = share(ityps[i]);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
            assertEquals("com.tencent.mm.ui.tools." + screens[i], intent.getComponent().getClassName());
            // The stub Platform.share adds this flag to each Intent it starts.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals("Hello World", intent.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("Hello World " + URL, intent.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(URL, intent.getStringExtra("url"));
            assertEquals(LOGO, intent.getStringExtra("imageUrl"));
        }
    }

    @Test
    public void qqGetsTitleUrlAndLogo() {
        Intent intent = share(24);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals("Hello World", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello World " + URL, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(URL, intent.getStringExtra("titleUrl"));
        assertEquals(LOGO, intent.getStringExtra("imageUrl"));
    }

    @Test
    public void errorsAreToasted() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an Intent
        // that no app resolves, and the stub platform passes it to its listener's onError.
        shadowOf(activity.getApplication()).checkActivities(true);
        share(23);
        // Runs work posted to the main looper, such as the error toast, before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onError: "));

        // 20 matches no share target, and the test expects the toast "Unknown!".
        share(20);
        assertEquals("Unknown!", ShadowToast.getTextOfLatestToast());

        // Renaming the desc key leaves a request without desc, which the test expects to fail JSON
        // parsing.
        Share.process(activity, request(21).replace("\"desc\"", "\"about\""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parse error: "));
    }
}
