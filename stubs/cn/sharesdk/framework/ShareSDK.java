// Stand-in for the ShareSDK library, which can't be had here: hands out the platform that a share goes to.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    /** The platform whose NAME is given, bound to the Context; null for a name it does not know. */
    public static Platform getPlatform(Context context, String name) {
        if (Email.NAME.equals(name)) return new Email(context);
        if (ShortMessage.NAME.equals(name)) return new ShortMessage(context);
        if (Wechat.NAME.equals(name)) return new Wechat(context);
        if (WechatMoments.NAME.equals(name)) return new WechatMoments(context);
        if (WechatFavorite.NAME.equals(name)) return new WechatFavorite(context);
        if (QQ.NAME.equals(name)) return new QQ(context);
        return null;
    }
}
