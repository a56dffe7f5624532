/*
 * Sets up the app's third-party SDKs once per process, before any activity starts: first Xiaomi ad
 * mediation, then Umeng analytics and push, then the Xiaomi game center. Each SDK reports back
 * through its own listener. Every listener here only logs, so no result is kept, and a failed init
 * does not stop the ones after it.
 */
package com.unity3d.player;

import android.app.Application;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MMApplication extends Application {

    private static final String TAG = "MMApplication";
    /**
     * Passed to both UMConfigure.preInit and init so both report the same channel.
     */
    private String channel = "XiaoMi";

    @Override
    public void onCreate() {
        super.onCreate();

        // The app name comes from string resources; the result arrives through the listener, so
        // the code below does not wait for it.
        MiMoNewSdk.init(this, "YOUR_MI_APP_ID", getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.d("广告MMApplication", "mediation config init success");
            }

            @Override
            public void onFailed(int code) {
                Log.d(TAG, "mediation config init failed");
            }
        });
        //友盟
        String umeng_key = "YOUR_UMENG_APP_KEY";
        // preInit comes before init, and both use the same key and channel.
        UMConfigure.preInit(this, umeng_key, channel);
        UMConfigure.init(this, umeng_key, channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        Log.i("测试_友盟", "初始化");
        PushAgent pushAgent = PushAgent.getInstance(this);
        Log.i("友盟"+pushAgent.toString(), "初始化");
        // The device token only reaches the log; nothing stores it for other code.
        pushAgent.register(new IUmengRegisterCallback() {
            //注册成功会调用onSuccess方法获取deviceToken
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("友盟 my_token", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.i("友盟 "+code, message);
            }
        });
        //支付
        Log.i("permission", "初始化");
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // Uses the id and key set on appInfo just above; the returned code and list are not
        // checked.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                Log.i("Demo", "Init success");
            }

            @Override
            public void onMiSplashEnd() {
            }
        });

    }
}
