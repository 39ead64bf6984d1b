// Stand-in for the ShareSDK library, which can't be had here: shares a link to the QQ app.
package cn.sharesdk.tencent.qq;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context);
    }

    protected Intent intentFor(Platform.ShareParams params) {
        ShareParams sp = (ShareParams) params;
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage("com.tencent.mobileqq")
                .putExtra(Intent.EXTRA_SUBJECT, sp.title)
                .putExtra(Intent.EXTRA_TEXT, sp.text)
                .putExtra("titleUrl", sp.titleUrl)
                .putExtra("imageUrl", sp.imageUrl);
    }

    public static class ShareParams extends Platform.ShareParams {
        public String imageUrl;
        public String titleUrl;
    }
}
