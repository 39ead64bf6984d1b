// Stand-in for the ShareSDK library, which can't be had here: shares a web page to WeChat's favourites screen.
package cn.sharesdk.wechat.favorite;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class WechatFavorite extends Wechat {
    public static final String NAME = "WechatFavorite";

    public WechatFavorite(Context context) {
        super(context, "com.tencent.mm.ui.tools.AddFavoriteUI");
    }

    public static class ShareParams extends Wechat.ShareParams {
    }
}
