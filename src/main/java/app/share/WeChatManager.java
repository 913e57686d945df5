/*
 * Wraps the WeChat open SDK for login, mini-program launch, image, mini-program and webpage
 * shares, and payment, all sent through the single IWXAPI kept in CommonApplication.wxApi. The
 * lazily built singleton creates and registers that API once; each public action then checks the
 * API and installed app, fills an SDK request object and calls sendReq. Image and webpage shares
 * shrink the source bitmap to a thumbnail of at most 150 px on its longer side before sending.
 * Mini-program and URL-based webpage shares load their cover image asynchronously and send the
 * request from the load callback, falling back to a bundled bitmap on failure. Listeners passed in
 * are stored in two fields that other code can read through the getters.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.bean.WXShareWebData;
import com.dormelio.common.wxapi.WeChatShareType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.BitmapUtils;
import util.StringUtils;
import app.util.TaskRewardManager;

import java.io.File;

import app.helper.ImagePreviewHelper;

import resource.ResourceUtils;

import callback.ResultCallback;

/**
 * 微信SDK工具类
 */
public class WeChatManager {
    /**
     * APP_ID is used both to create and to register the API; the two mini-program ids decide which
     * task launchMiniProgram reports.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Compared with getWXAppSupportAPI() in isTimelineSupported, which chooses how shareImage
     * delivers the image.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 654314752;
    /**
     * Package that getFileUri grants read access to, so the installed app can open the content Uri
     * it is handed.
     */
    private static final String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    private static final String WX_XCX_GU_XIAO_ER = "YOUR_MINI_PROGRAM_ID_1";
    private static final String WX_XCX_A_STOCK = "YOUR_MINI_PROGRAM_ID_2";

    /**
     * volatile makes the double-checked locking in both getters see a fully constructed instance
     * rather than a partly initialised one.
     */
    private volatile static WeChatManager mInstance;
    /**
     * Set only by pay, and only after its checks pass.
     */
    private WechatAuthListener payCallback;
    /**
     * Set by login and each share method before the installed-app check, so it replaces any
     * earlier listener even when nothing is sent.
     */
    private WechatAuthListener shareCallback;

    private WeChatManager() {
        // The API is created only if the application has none yet, so one instance is shared with
        // any other code using CommonApplication.wxApi.
        if (CommonApplication.wxApi == null) {
            CommonApplication.wxApi = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID);
        }
        // A failed registration only shows a toast; the singleton is still created and later calls
        // still reach wxApi.
        if (!CommonApplication.wxApi.registerApp(APP_ID)) {
            ToastUtils.showShort(R.string.donot_found_wechat);
        }
    }

    /**
     * Lock-free after the first call; the second null check inside the lock stops two threads that
     * both saw null from building two instances.
     */
    public static WeChatManager getInstance() {
        if (mInstance == null) {
            synchronized (WeChatManager.class) {
                if (mInstance == null) {
                    mInstance = new WeChatManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds and returns the same singleton as getInstance.
     */
    public static WeChatManager getInstanceWithContext(Context context) {
        if (mInstance == null) {
            synchronized (WeChatManager.class) {
                if (mInstance == null) {
                    mInstance = new WeChatManager();
                }
            }
        }
        return mInstance;
    }

    public static boolean isHarmonyOs() {
        // Any Throwable, such as a missing class or method, yields false, so on other systems this
        // simply reports not HarmonyOS.
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked with the Class object as receiver, which reflection ignores
            // for a static method.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return osBrand != null && "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否是 Android 11 版本以上
     */
    public boolean isAndroid11OrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }

    /**
     * 微信支持的 API 版本是否不低于 {@link #TIMELINE_SUPPORTED_VERSION}
     */
    public boolean isTimelineSupported() {
        // Assumes wxApi is non-null; shareImage reaches this only after its own null check.
        return CommonApplication.wxApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }

    /**
     * 获取文件 Uri
     *
     * @param imageFile File
     * @return uri
     */
    public String getFileUri(File imageFile) {
        // A missing file yields null, which shareImage then stores as the image path.
        if (imageFile == null || !imageFile.exists()) {
            return null;
        }
        // The authority is the package name plus ".fileProvider", so it must match the provider
        // declared in the manifest or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileProvider", imageFile);
        Utils.getApp().grantUriPermission(PACKAGE_NAME_WECHAT,
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    public WechatAuthListener getPayCallback() {
        return payCallback;
    }

    public WechatAuthListener getShareCallback() {
        return shareCallback;
    }

    /**
     * 微信登录
     */
    public void loginWeChat(WechatAuthListener listener) {
        shareCallback = listener;
        if (CommonApplication.wxApi == null || !CommonApplication.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.donot_found_wechat);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // State is the package name with dots replaced, e.g. "a.b.c" becomes "a_b_c".
        req.state = CommonApplication.getInstance().getPackageName().replace(".", "_");
        CommonApplication.wxApi.sendReq(req);
    }

    /**
     * 调起微信小程序
     */
    public void launchMiniProgram(String xcx_id, String path) {

        // An empty id returns silently, with no toast and no task report.
        if (StringUtils.isEmpty(xcx_id)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xcx_id;
        req.path = path;
        // Debug builds send type 2, other builds 0; wxApi is used here without a null check.
        req.miniprogramType = AppUtils.isAppDebug() ? 2 : 0;
        CommonApplication.wxApi.sendReq(req);

        // The task report follows sendReq whatever its result; only the two known ids report, any
        // other id does nothing more.
        switch (xcx_id) {
            case WX_XCX_GU_XIAO_ER:
                TaskRewardManager.getInstance().reportTask("体验顾小二投顾圈小程序", "T202303070008"
                        , 2);
                break;

            case WX_XCX_A_STOCK:
                TaskRewardManager.getInstance().reportTask("体验A股北向资金小程序", "T202303070007"
                        , 2);
                break;

            default:

                break;
        }
    }


    /**
     * 分享图片
     *
     * @param bmp   需要分享的原始图片，缩略图会按比例缩放（函数内部会自动释放内存 {@link Bitmap#recycle()} ）
     * @param scene 分享到朋友会话 {@link SendMessageToWX.Req#WXSceneSession}
     *              或者朋友圈 {@link SendMessageToWX.Req#WXSceneTimeline}
     */
    public void shareImage(Bitmap bmp, int scene, WechatAuthListener listener) {
        // The listener is stored but nothing in this method calls it.
        shareCallback = listener;
        if (CommonApplication.wxApi == null || !CommonApplication.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.donot_found_wechat);
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        // The file branch wins when both conditions hold, even on HarmonyOS; HarmonyOS gets a
        // plain file path, and every other case sends the image bytes inline.
        if (isTimelineSupported() && isAndroid11OrLater()) {
            // The cache directory is emptied before each save, so only the newest timestamp-named
            // share file is left on disk.
            FileUtils.deleteAllInDir(ImagePreviewHelper.INSTANCE.getCacheDirPath("go_goal_img"));
            File file = new File(ImagePreviewHelper.INSTANCE.getCacheDirPath("go_goal_img"), System.currentTimeMillis() + ".jpg");
            ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG);
            // Shares a content Uri with read permission granted, rather than a raw path.
            imgObj.imagePath = getFileUri(file);
        } else if (isHarmonyOs()) {
            FileUtils.deleteAllInDir(ImagePreviewHelper.INSTANCE.getCacheDirPath("go_goal_img"));
            File file = new File(ImagePreviewHelper.INSTANCE.getCacheDirPath("go_goal_img"), System.currentTimeMillis() + ".jpg");
            ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG);
            imgObj.imagePath = file.getAbsolutePath();
        } else {
            // 限制图片高度不超过 3500
            byte[] bytes;
            // Example: a 1000x7000 bitmap gets scale 3500/7000 = 0.5 and is compressed to 500x3500
            // before encoding.
            if (bmp.getHeight() > 3500) {
                float scale = (float) 3500 / bmp.getHeight();
                Bitmap scaleBitmap = ImageUtils.compressByScale(bmp, scale, scale);
                bytes = ImageUtils.bitmap2Bytes(BitmapUtils.compressAndDecode(scaleBitmap));
            } else {
                bytes = ImageUtils.bitmap2Bytes(BitmapUtils.compressAndDecode(bmp));
            }
            imgObj.imageData = bytes;
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is always built from the original bmp, not from the saved or compressed
        // copy.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int newWidth;
        int newHeight;

        // Portrait: height is capped at 150 and width scaled, so 300x600 gives 75x150. Otherwise
        // width takes min(width, 150), so 400x300 gives 150x112.
        if (height > width) {
            newHeight = Math.min(height, 150);
            newWidth = (int) ((width * 1f * newHeight) / height);
        } else {
            newWidth = Math.min(width, 150);
            newHeight = Math.max(1, (int) ((height * 1f * newWidth) / width));
        }
        //进行缩放
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
        // The caller's bitmap is recycled here, so callers must not draw or reuse it after
        // shareImage returns.
        bmp.recycle();
        // Quality compression targets at most 32 * 1024 = 32768 bytes, and the true flag lets the
        // utility recycle thumbBmp.
        msg.thumbData = ImageUtils.compressByQuality(thumbBmp, 32 * 1024L, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatShareType.IMAGE.value;
        req.message = msg;
        req.scene = scene;
        CommonApplication.wxApi.sendReq(req);
    }

    public void shareMiniProgram(int scene, WXShareWebData webData) {
        // Only chat sharing is allowed; a timeline scene shows a toast and sends nothing.
        if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            ToastUtils.showShort("您好暂不支持朋友圈分享");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Without mini-program params the method returns silently, after the timeline check has
        // already run.
        if (webData.getMiniProgramParams() == null) return;
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // 小程序原始id
        if (!StringUtils.isEmpty(webData.getMiniProgramParams().getUserName()))
            miniProgramObj.userName = webData.getMiniProgramParams().getUserName();
        // 小程序页面路径
        if (!StringUtils.isEmpty(webData.getMiniProgramParams().getPath()))
            miniProgramObj.path = webData.getMiniProgramParams().getPath();
        // 小程序版本
        miniProgramObj.miniprogramType = 0;

        // 小程序消息封面图片，小于128k
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // 小程序消息title
        if (!StringUtils.isEmpty(webData.getMiniProgramParams().getTitle()))
            msg.title = webData.getMiniProgramParams().getTitle();

        // 加载封面图片
        BitmapUtils.loadBitmap(CommonApplication.getAppContext(), webData.getMiniProgramParams().getImageUrl()
                , new ResultCallback<Bitmap>() {
                    @Override
                    public void onResp(Bitmap data) {
                        // Runs later on the load callback; msg is captured from the enclosing
                        // call, so the request is built and sent only once the cover image
                        // arrives.
                        Bitmap resizedBitmap = data;
                        // Clipped only when both sides exceed the ConvertUtils.dp2px limits; the top-left
                        // region is kept, not scaled.
                        if (data.getWidth() > ConvertUtils.dp2px(300.0F) && data.getHeight() > ConvertUtils.dp2px(240.0F)) {
                            resizedBitmap = ImageUtils.clip(data, 0, 0, ConvertUtils.dp2px(300.0F), ConvertUtils.dp2px(240.0F));
                        }
                        // 128 is the limit handed to compressToMaxBytes, in line with the cover
                        // size note above.
                        msg.thumbData = BitmapUtils.compressToMaxBytes(resizedBitmap, 128);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = WeChatShareType.WEBPAGE.value;
                        req.message = msg;
                        // The scene is fixed to chat; the scene argument only served the timeline
                        // check.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        if (CommonApplication.wxApi != null)
                            CommonApplication.wxApi.sendReq(req);
                    }

                    @Override
                    public void onFailer(String str) {
                        // On a failed load the bundled logo becomes the cover, so a share is still
                        // sent.
                        msg.thumbData = BitmapUtils.compressToMaxBytes(ResourceUtils.getBitmap(R.drawable.guxiaoer_logo), 128);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = WeChatShareType.WEBPAGE.value;
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        if (CommonApplication.wxApi != null)
                            CommonApplication.wxApi.sendReq(req);
                    }
                });
    }


    /**
     * 分享网页
     *
     * @param scene       分享到朋友会话 {@link SendMessageToWX.Req#WXSceneSession}
     *                    或者朋友圈 {@link SendMessageToWX.Req#WXSceneTimeline}
     * @param webpageUrl  分享的网页路径
     * @param title       分享的标题
     * @param description 分享的文字描述（可空）
     * @param bmp         微信界面显示的缩略图
     * @param listener    {@link WechatAuthListener}
     */
    public void shareWebpage(int scene, String webpageUrl, String title, String description
            , Bitmap bmp, WechatAuthListener listener) {
        shareCallback = listener;
        if (CommonApplication.wxApi == null
                || !CommonApplication.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.donot_found_wechat);
            if (listener != null) {
                // Unlike the other methods, a missing app is also reported to the listener with
                // code 101, null data and the same message as the toast.
                listener.onResult(101, null, ResourceUtils.getString(R.string.donot_found_wechat));
            }
            return;
        }

        WXWebpageObject webPageObj = new WXWebpageObject();
        webPageObj.webpageUrl = webpageUrl;// 网页路径

        WXMediaMessage msg = new WXMediaMessage(webPageObj);
        msg.title = title;
        // An empty description falls back to the title, so the card never shows a blank
        // description.
        msg.description = !StringUtils.isEmpty(description) ? description : title;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int newWidth;
        int newHeight;

        if (height > width) {
            newHeight = Math.min(height, 150);
            newWidth = (int) ((width * 1f * newHeight) / height);
        } else {
            newWidth = Math.min(width, 150);
            newHeight = Math.max(1, (int) ((height * 1f * newWidth) / width));
        }
        //进行缩放
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);

        // createScaledBitmap hands back bmp itself when the size is unchanged; bmp is not recycled.
        byte[] bytes = BitmapUtils.toPngBytes(thumbBmp, thumbBmp != bmp);
        msg.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatShareType.WEBPAGE.value;
        req.message = msg;
        req.scene = scene;
        CommonApplication.wxApi.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param scene       分享到朋友会话 {@link SendMessageToWX.Req#WXSceneSession}
     *                    或者朋友圈 {@link SendMessageToWX.Req#WXSceneTimeline}
     * @param imgUrl      微信界面显示的缩略图
     * @param webpageUrl  分享的网页路径
     * @param title       分享的标题
     * @param description 分享的文字描述（可空）
     * @param listener    {@link WechatAuthListener}
     */
    public void shareWebpageFromUrl(int scene, String imgUrl, String webpageUrl, String title
            , String description, WechatAuthListener listener) {
        // Decoded before the load starts, so it is ready for both the null-data and failure paths.
        Bitmap defalutBitmap = BitmapFactory.decodeResource(CommonApplication.getAppContext().getResources(), R.mipmap.app_logo);

        BitmapUtils.loadBitmap(CommonApplication.getAppContext(), imgUrl, new ResultCallback<Bitmap>() {
            @Override
            public void onResp(Bitmap data) {
                if (data != null) {
                    // A null bitmap delivered as success is treated like a failure and uses the
                    // default logo.
                    shareWebpage(scene, webpageUrl, title, description, data, listener);
                } else {
                    shareWebpage(scene, webpageUrl, title, description, defalutBitmap, listener);
                }
            }

            @Override
            public void onFailer(String str) {
                shareWebpage(scene, webpageUrl, title, description, defalutBitmap, listener);
            }
        });
    }

    /**
     * 微信支付方法
     */
    public void pay(String appId, String partnerId, String prepayId, String SignStr, String nonceStr
            , String timeStamp, WechatAuthListener listener) {

        if (CommonApplication.wxApi == null || !CommonApplication.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.donot_found_wechat);
            return;
        }

        // nonceStr and timeStamp are not checked; any of the other four being empty shows a
        // network-error toast instead.
        if (StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(prepayId)
                || StringUtils.isEmpty(appId) || StringUtils.isEmpty(SignStr)) {
            ToastUtils.showShort(R.string.net_erro_hint);
            return;
        }

        // Set after validation, so a rejected request leaves any earlier pay callback in place.
        payCallback = listener;

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // The package value is the fixed string "Sign=WXPay" for every payment.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = SignStr;

        // The boolean from sendReq is only logged; a false result is not reported to the listener.
        LogUtils.d("wxpay", "wxpay------------" + CommonApplication.wxApi.sendReq(request));
    }
}
