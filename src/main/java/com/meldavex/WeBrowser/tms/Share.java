/*
 * Takes a JSON share request with a type code, logo, title, url and desc, and either copies the
 * title and url to the clipboard or hands them to a ShareSDK platform chosen by the type code.
 * process parses the request, picks the platform name, builds that platform's ShareParams and
 * calls share with a listener. Platform errors go through toastMsg, which posts a Message to the
 * static handler so the toast is shown on the handler's thread. That toast uses the Context saved
 * in cc by the latest process call, so process must run before any error can be shown.
 */
package com.meldavex.WeBrowser.tms;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Share {
    /**
     * Set on every process call and read by the handler, so error toasts use the Context of the
     * most recent request.
     */
    static Context cc = null;
    /**
     * Created during static initialisation, so it is bound to the looper of the thread that first
     * loads this class.
     */
    static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String s = b.getString("msg");

            Toast.makeText(cc, s, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Returns true only when setText finished; any exception is swallowed and gives false.
     */
    public static boolean copyToClipboard(Context ac, String text) {
        boolean result = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    public static void process(Context c, String strJson) {
        cc = c;
        try {
            JSONObject jo = new JSONObject(strJson);
            // Each of the five keys must be present, since a missing key makes getInt or getString
            // throw the JSONException caught at the end.
            int ityp = jo.getInt("ityp");
            String logo = jo.getString("logo");
            // Only the title is URL-decoded; url and logo are used as received.
            String title = URLDecoder.decode(jo.getString("title"));
            String url = jo.getString("url");
            URLDecoder.decode(jo.getString("desc"));

            // share: copy
            if (ityp == 21) {
                // A title "News" and url "u" give the text "News u".
                String txt = title + " " + url;
                copyToClipboard(c, txt);
                Toast.makeText(c, "分享内容已经复制，可以在记事本或其它编辑内容的地方粘贴", Toast.LENGTH_LONG).show();

                return;
            }

            // share: email/sms/wechat/wechat moments/qq/wechat favorite
            if (ityp == 18 || ityp == 19 || ityp == 22 || ityp == 23 || ityp == 24 || ityp == 37) {
                String sname="";
                if (ityp == 18) sname= Email.NAME;
                else if (ityp == 19) sname= ShortMessage.NAME;
                else if (ityp == 22) sname= Wechat.NAME;
                else if (ityp == 23) sname= WechatMoments.NAME;
                else if (ityp == 24) sname= QQ.NAME;
                else sname= WechatFavorite.NAME;

                // If no platform is returned, the share is silently skipped.
                Platform pf = ShareSDK.getPlatform(c, sname);

                Platform.ShareParams sp = null;
                // Only 18 and 19 reach this branch, so email and SMS get plain params with just
                // text and title, and no link or image fields.
                if (ityp < 20) {
                    sp= new Platform.ShareParams();
                    sp.setText(title + " " + url);
                    sp.setTitle(title);
                } else if (ityp == 22) {
                    Wechat.ShareParams sp2= new Wechat.ShareParams();
                    // Shares a webpage card that links to url and uses logo as its image.
                    sp2.shareType = Platform.SHARE_WEBPAGE;   // url with imageUrl
                    sp2.url = url;
                    sp2.imageUrl = logo;
                    sp2.text= title + " " + url;
                    sp2.title= title;
                    sp= sp2;
                } else if (ityp == 23) {
                    WechatMoments.ShareParams sp2= new WechatMoments.ShareParams();
                    sp2.shareType = Platform.SHARE_WEBPAGE;   // url with imageUrl
                    sp2.url = url;
                    sp2.imageUrl = logo;
                    sp2.text= title + " " + url;
                    sp2.title= title;
                    sp= sp2;
                } else if (ityp == 24) {
                    // QQ carries the link in titleUrl instead of setting a share type and url.
                    QQ.ShareParams sp2= new QQ.ShareParams();

                    sp2.imageUrl  =logo;
                    sp2.text  = title + " " + url;
                    sp2.titleUrl = url;
                    sp2.title= title;

                    sp= sp2;
                } else if (ityp == 37) {
                    WechatFavorite.ShareParams sp2 = new WechatFavorite.ShareParams();
                    sp2.shareType = Platform.SHARE_WEBPAGE;   // url with imageUrl
                    sp2.url = url;
                    sp2.imageUrl = logo;
                    sp2.text = title + " " + url;
                    sp2.title = title;
                    sp = sp2;
                }

                if (pf != null) {
                    // Only errors are reported to the user; completion and cancel do nothing.
                    pf.setPlatformActionListener(new PlatformActionListener() {
                        public void onError(Platform platform, int action, Throwable t) {
                            // Routed through toastMsg so the toast is posted via the handler
                            // instead of being shown on the callback's thread.
                            toastMsg("onError: "+action+" "+t.toString() );
                        }
                        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                        }
                        public void onCancel(Platform platform, int action) {
                        }
                    });
                    pf.share(sp);
                }
            } else {
                // Any type code not handled above ends here.
                Toast.makeText(c, "Unknown!", Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            Toast.makeText(c, "Json parse error: " + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps the text in a Bundle under "msg", the key handleMessage reads back.
     */
    static void toastMsg(String s)
    {
        Message m = new Message();
        Bundle bundle = new Bundle();

        // 要传递的数据
        bundle.putString("msg", s);

        // 将Bundle塞入Message中
        m.setData(bundle);
        m.what = 2000;

        // 发送消息
        handler.sendMessage(m);
    }
}
