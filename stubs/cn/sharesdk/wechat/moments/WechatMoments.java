// Stand-in for the ShareSDK library, which can't be had here: shares a web page to WeChat's moments screen.
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class WechatMoments extends Wechat {
    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    public static class ShareParams extends Wechat.ShareParams {
    }
}
