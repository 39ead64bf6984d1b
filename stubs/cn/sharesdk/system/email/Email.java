// Stand-in for the ShareSDK library, which can't be had here: shares to a mail app (mailto:).
package cn.sharesdk.system.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {
    public static final String NAME = "Email";

    public Email(Context context) {
        super(context);
    }

    protected Intent intentFor(ShareParams params) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, params.title)
                .putExtra(Intent.EXTRA_TEXT, params.text);
    }
}
