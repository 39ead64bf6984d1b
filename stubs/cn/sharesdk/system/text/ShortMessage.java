// Stand-in for the ShareSDK library, which can't be had here: shares to an SMS app (smsto:).
package cn.sharesdk.system.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";

    public ShortMessage(Context context) {
        super(context);
    }

    protected Intent intentFor(ShareParams params) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra(Intent.EXTRA_SUBJECT, params.title)
                .putExtra("sms_body", params.text);
    }
}
