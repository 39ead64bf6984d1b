// Stand-in for the ShareSDK library, which can't be had here: shares a web page to WeChat's screen
// for sending to friends.
package cn.sharesdk.wechat.friends;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    private final String screen;

    public Wechat(Context context) {
        this(context, "com.tencent.mm.ui.tools.ShareImgUI");
    }

    /** For the other WeChat targets, each with its own screen of the WeChat app. */
    protected Wechat(Context context, String screen) {
        super(context);
        this.screen = screen;
    }

    protected Intent intentFor(Platform.ShareParams params) {
        ShareParams sp = (ShareParams) params;
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setClassName("com.tencent.mm", screen)
                .putExtra(Intent.EXTRA_SUBJECT, sp.title)
                .putExtra(Intent.EXTRA_TEXT, sp.text)
                .putExtra("url", sp.url)
                .putExtra("imageUrl", sp.imageUrl)
                .putExtra("shareType", sp.shareType);
    }

    public static class ShareParams extends Platform.ShareParams {
        public int shareType;
        public String url;
        public String imageUrl;
    }
}
