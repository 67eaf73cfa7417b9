/*
 * Wraps the vivo union game SDK, the vivo ad SDK and Umeng analytics for the activity. The static
 * init_game_core, init_game_ad and init_um pass the Application from Mapplication, so they need
 * Mapplication.onCreate to have run. onInit initialises the union SDK again, registers account
 * callbacks and starts login. A successful login leads to a real-name check, while declining login
 * or failing the check ends the activity. onExit shows the SDK's exit confirmation and finishes
 * the activity on confirm.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lnmm.hlyt.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform{
    private static Platform instance = null;

    public static void init_game_core(){
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID,false,configInfo);
    }

    public static void init_game_ad(){
        //广告初始化      init为广告SDK初始化入口。
        VivoAdManager.getInstance().init(Mapplication.getInstance(), Mapplication.APP_ID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit","suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);
    }

    public static void init_um(){
        UMConfigure.init(Mapplication.getInstance(),Mapplication.UM_ID,"vivo", UMConfigure.DEVICE_TYPE_PHONE,null);
        // AUTO mode lets Umeng record activity page views without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Order matters: init first, then register the account callback, then login starts inside
     * setLoginListener.
     */
    public static void onInit(Activity activity){
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListener(activity);
    }


    public static void onExit(Activity activity){
        Platform.getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity){}

    /**
     * Lazily created and holds no state; the instance methods are reached through it.
     */
    public static Platform getInstance(){
        if(instance == null)
            instance =  new Platform();
        return instance;
    }

    private void init_vivo(Activity acti){
        // Calls initSdk without a config object; onInit runs this even if init_game_core has
        // already run.
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID,false);
    }

    private void setLoginListener(final Activity mainActivity){
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                // Real-name verification starts right after a successful login.
                fillRealName(mainActivity);
                // the third argument is the auth token and stays out of the log
                Log.d("test", "onVivoAccountLogin: "+s+s1);
            }
            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: "+i);
                // Logout and a cancelled login both reopen the prompt, which offers only logging
                // in again or quitting.
                showLoginTips(mainActivity);
            }
            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        // The account callback is registered first, so the result of this login reaches it.
        VivoUnionSDK.login(mainActivity);
    }
    private void showLoginTips(final Activity mainActivity){
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                VivoUnionSDK.login(mainActivity);
                            }

                        })
                .setNegativeButton("拒绝",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                mainActivity.finish();
                                // finish alone would only close the activity; System.exit(0) then
                                // ends the whole process.
                                System.exit(0);

                            }
                        })
                .setCancelable(false).create().show();
    }

    public void fillRealName(final Activity acti){
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                // Codes 0 and 1 only show a toast and let play continue. Codes 2 to 5 show a toast
                // and finish the activity. Any other value does nothing. Example: status 3 toasts
                // and then calls finish.
                switch (i){
                    case 0:
                        Toast.makeText(acti,"用户已实名制",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti,"实名制成功",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti,"实名制失败",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti,"实名状态未知",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //退出接口
    public void close_yindao(final Activity acti){
        // The SDK shows its exit dialog. Cancelling keeps the game running, and confirming
        // finishes the activity.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                //不退出游戏操作(可以不执行任何代码)
            }
            @Override
            public void onExitConfirm() {
                //退出游戏操作（如关闭游戏页面）
                acti.finish();
            }
        });
    }
}
