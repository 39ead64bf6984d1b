// Stand-in for the ShareSDK library, which can't be had here: a platform hands a share to the app
// that carries it, as an Intent started from its Context, and tells its listener how that went.
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 1;
    /** The action that the listener is told of: a share. */
    public static final int ACTION_SHARE = 1;

    protected final Context context;
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The Intent that carries the share to this platform's app. */
    protected abstract Intent intentFor(ShareParams params);

    public void share(ShareParams params) {
        try {
            context.startActivity(intentFor(params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            listener.onError(this, ACTION_SHARE, e);
            return;
        }
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    public static class ShareParams {
        public String text;
        public String title;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
