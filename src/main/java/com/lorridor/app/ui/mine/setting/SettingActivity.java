/*
 * Drives a settings screen where each clickable row opens another screen, calls a MineViewModel
 * request, or asks for confirmation first. The LiveData observers registered in initView handle
 * the request results. A version check compares the server version with the installed version
 * code. When the server version is newer, the APK is downloaded through an OkHttp callback,
 * progress is posted to a ProgressDialog with runOnUiThread, and the user is then offered an
 * install through checkIsAndroidO. The type field carries the last text-row click over to the
 * textLive observer. Account binding runs through UMShareAPI authorization, whose listener calls
 * bindWx, and logout blanks stored user keys before returning to LoginActivity.
 */
package com.lorridor.app.ui.mine.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.AutoUpdateBean;
import com.lorridor.app.bean.mine.TextProtocalBean;
import com.lorridor.app.databinding.ActivitySettingBinding;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.mine.AboutUsActivity;
import com.lorridor.app.ui.mine.ChangePasswordActivity;
import com.lorridor.app.ui.mine.FeedBackActivity;
import com.lorridor.app.ui.mine.HelpActivity;
import com.lorridor.app.ui.mine.ModifyPhoneNumberActivity;
import com.lorridor.app.ui.mine.PaymentPasswordActivity;
import com.lorridor.app.ui.mine.WebViewActivity;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.CacheManager;
import com.lorridor.app.utils.EaseUiUtils;
import com.lorridor.app.utils.GetVersionCode;
import com.lorridor.app.utils.HttpUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.UmengHelper;
import com.lorridor.app.widget.MyDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the click listener for the bound layout and as the shared "no" handler for both
 * version dialogs built on the dialog field.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, MineViewModel> implements View.OnClickListener, MyDialog.onNoOnclickListener {
    /**
     * Read once in initView and compared against the server version after that string is parsed as
     * a double, so a server version of "12" against an installed code of 11 means an update is
     * offered.
     */
    private int versionCode; //版本号
    private static final String TAG = "SettingActivity";

    /**
     * Replaced by a new dialog on every downFile call; background download code touches it only
     * inside runOnUiThread blocks.
     */
    private ProgressDialog progressDialog;
    /**
     * One MyDialog instance is reused by showDialogNewest and showDialogUpdate, and each call
     * overwrites its title, message and listeners before showing it.
     */
    private MyDialog dialog;
    /**
     * Set in onClick just before getTextDo and read later by the textLive observer, so the
     * observer acts on whichever value was set most recently.
     */
    private String type = "";//0关于我们，1用户协议，2赏金说明
    /**
     * Read from preferences once, when the activity instance is built; an empty value makes
     * initView leave the label alone and lets the ll_bind_wx row start authorization.
     */
    String userToken = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_wx_token", ""));//微信绑定得到的token
    /**
     * Filled by umAuthListeners.onComplete; of these, only useropentoken is read afterwards, when
     * a successful bind saves it.
     */
    private String useropenid = "";
    private String useropentoken = "";
    private String userlogintype = "";
    private String usernick = "";
    private String userpic = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers this activity with the ScreenManager stack before any other setup.
        ScreenManager.getScreenManager().pushActivity(this);
        // Routes layout click bindings into onClick and exposes the view model to the layout's own
        // bindings.
        mBinding.setListener(this);
        mBinding.setModel(mViewModel);
        // Created before the observers are attached, because the autoUpdateLive observer shows
        // this dialog.
        dialog = new MyDialog(this);
        versionCode = GetVersionCode.getVersionCode(SettingActivity.this);

        // Fills the cache-size label when the screen opens; the clear-cache confirmation refreshes
        // it later.
        setCache();//缓存

        //0代表false，1代表true
        mViewModel.sheildPushLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                if (bean != null) {
                    showToast(SettingActivity.this, bean.getMessage());
                }
            }
        });

        //版本更新
        mViewModel.autoUpdateLive.observe(this, new Observer<ResponseBean<AutoUpdateBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<AutoUpdateBean> bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        // The server version is parsed from text and the local code is widened to
                        // double, so "11.5" against 11 still counts as newer, while an equal value
                        // shows the up-to-date dialog.
                        if (Double.parseDouble(bean.getData().getVersion()) > versionCode) {
                            showDialogUpdate(bean.getData());//弹窗版本更新
                        } else {
                            showDialogNewest();//已经最新版本
                        }
                    }
                }
            }
        });

        //接收消息开关
        mBinding.sSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //监听开关状态改变
                if (isChecked) {
                    mViewModel.sheildPush("1");
                } else {
                    mViewModel.sheildPush("0");
                }
            }
        });

        //关于我们，用户协议 赏金说明
        mViewModel.textLive.observe(this, new Observer<ResponseBean<TextProtocalBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<TextProtocalBean> bean) {
                // For types "1" and "2" the returned textcontent is passed to WebViewActivity as
                // its url extra, while type "0" hands the whole bean to AboutUsActivity as a
                // Serializable extra.
                if (bean.getData() != null) {
                    // If type still holds its initial empty string, no case matches and nothing
                    // opens.
                    switch (type) {
                        case "0":
                            Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                            TextProtocalBean data = bean.getData();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case "1":
                            Intent intent3 = new Intent(SettingActivity.this, WebViewActivity.class);
                            intent3.putExtra("title", "用户协议");
                            intent3.putExtra("url", "" + bean.getData().getTextcontent());
                            startActivity(intent3);
                            break;
                        case "2":
                            Intent intent4 = new Intent(SettingActivity.this, WebViewActivity.class);
                            intent4.putExtra("title", "赏金说明");
                            intent4.putExtra("url", "" + bean.getData().getTextcontent());
                            startActivity(intent4);
                            break;
                    }

                } else {
                    showToast(SettingActivity.this, "请求错误");
                }

            }
        });


        //微信绑定
        mViewModel.bindWxLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                dismissLoading();
                if (bean.getStatus() == 1) {
                    showToast(SettingActivity.this,"绑定成功");
                    mBinding.tvBindWx.setText("已绑定");
                    SharedPreferencesHelper.getInstance().saveData("user_wx_token", useropentoken);
                } else {
                    showToast(SettingActivity.this, bean.getMessage());
                }
            }
        });

        // Marks the row as bound at startup whenever a stored token exists.
        if (!TextUtils.isEmpty(userToken)) {
            mBinding.tvBindWx.setText("已绑定");
        }

    }

    /**
     * Reuses the shared dialog; "确定" dismisses it directly, while "取消" routes to this activity's
     * onNoClick.
     */
    private void showDialogNewest() {
        dialog.setTitle("提示");
        dialog.setMessage("当前为最新版本");
        dialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", this);
        dialog.show();
    }


    /**
     * On "确定" the download starts first and the prompt is dismissed afterwards; the title and
     * message come straight from the server bean.
     */
    private void showDialogUpdate(AutoUpdateBean dataBean) {

        dialog.setTitle("确定要更新" + dataBean.getVersion() + "？");
        dialog.setMessage(dataBean.getVersionexplain());
        dialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                downFile(dataBean.getVersionurl());
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", this);

        dialog.show();
    }

    /**
     * Shared "no" handler for both version dialogs; the null check covers a call before initView
     * has created the dialog.
     */
    @Override
    public void onNoClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Sets up a horizontal progress dialog that cannot be dismissed by touching outside it, then
     * starts the request. Its maximum is set later, once the response reports a content length.
     */
    public void downFile(String url) {
        progressDialog = new ProgressDialog(this);
        //表示水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar));
        // The numbers shown are whole megabytes, matching the values that downFiles divides down
        // before posting them.
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");//设置数字格式

        progressDialog.show();
        downFiles(url);
    }

    /**
     * Any exception from CacheManager leaves the label set to an empty string instead of stopping
     * the screen.
     */
    private void setCache() {
        String cacheSize = "";
        try {
            cacheSize = CacheManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.tvClearCache.setText(cacheSize + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Dispatches on the clicked view id; rows without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_phone_number:
                goActivity(ModifyPhoneNumberActivity.class);
                break;
            case R.id.ll_change_password:
                goActivity(ChangePasswordActivity.class);
                break;
            case R.id.ll_payment_password:
                goActivity(PaymentPasswordActivity.class);
                break;
            //微信绑定
            case R.id.ll_bind_wx:
                // Only starts authorization when no token was stored. The label is blanked while
                // waiting for UMAuthListener.onComplete.
                if (TextUtils.isEmpty(userToken)) {
                    mBinding.tvBindWx.setText("");
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListeners);
                }
                break;
            //接收消息开关
            case R.id.ll_receive_message:
                // Flipping the switch in code triggers its change listener, which sends the
                // matching shield-push request.
                if(mBinding.sSwitch.isChecked()){
                    mBinding.sSwitch.setChecked(false);
                }else {
                    mBinding.sSwitch.setChecked(true);
                }
                break;
            case R.id.ll_clear_cache:
                // After the user confirms, the cache is cleared and its size is measured again, so
                // the label shows what is left rather than a fixed zero.
                MessageDialogBuilder builder = new MessageDialogBuilder(this);
                builder.setMessage("确定要清除缓存吗？").setTitle("清除缓存")
                        .setTvCancle("取消").setTvSure("确定")
                        .setSureListener(v -> {
                            CacheManager.clearAllCache(this);
                            String cacheSize = "";
                            try {
                                cacheSize = CacheManager.getTotalCacheSize(this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mBinding.tvClearCache.setText(cacheSize + "");
                            ToastUtils.showShort("清除成功");

                        })
                        .show();
                break;
            // Each text row sets type before requesting, so the textLive observer knows which
            // screen to open for the reply.
            case R.id.ll_user_agreement:
                type = "1";
                //用户协议
                mViewModel.getTextDo("1");
                break;
            case R.id.ll_about_us:
                type = "0";
                //关于我们
                mViewModel.getTextDo("0");
                break;
            case R.id.ll_bounty_description:
                type = "2";
                //赏金说明
                mViewModel.getTextDo("2");
                break;

            // The answer comes back through autoUpdateLive, which chooses between the update
            // dialog and the up-to-date dialog.
            case R.id.ll_check_update:
                mViewModel.getVersion();
                break;
            case R.id.ll_feed_back:
                goActivity(FeedBackActivity.class);
                break;

            case R.id.ll_help:// 帮助
                goActivity(HelpActivity.class);
                break;

            // On confirmation the IM logout and alias removal run before clearSpData, while the
            // stored user data is still present. The activity then opens LoginActivity and
            // finishes itself so it is not left behind.
            case R.id.ll_exit_login://退出登录
                MessageDialogBuilder logInBuilder = new MessageDialogBuilder(this);
                logInBuilder.setMessage("确定要退出登录吗？").setTitle("退出登录")
                        .setTvCancle("取消").setTvSure("确定")
                        .setSureListener(v -> {

                            EaseUiUtils.Logout();
                            UmengHelper.deleteAlias(this,SharedPreferencesHelper.getUserId());
                            clearSpData();
                            this.startActivity(new Intent(this, LoginActivity.class));
                            this.finish();

                        })
                        .show();
                break;

        }
    }

    /**
     * Overwrites each listed key with an empty string rather than removing it. Blanking
     * user_wx_token means the next userToken read sees the account as unbound.
     */
    private void clearSpData() {
        SharedPreferencesHelper.getInstance().saveData("user_token", "");
        SharedPreferencesHelper.getInstance().saveData("user_id", "");
        SharedPreferencesHelper.getInstance().saveData("user_sex", "");
        SharedPreferencesHelper.getInstance().saveData("user_mobile", "");
        SharedPreferencesHelper.getInstance().saveData("user_name", "");
        SharedPreferencesHelper.getInstance().saveData("user_avatar", "");
        SharedPreferencesHelper.getInstance().saveData("user_city", "");
        SharedPreferencesHelper.getInstance().saveData("user_sign", "");
        SharedPreferencesHelper.getInstance().saveData("user_birthday", "");
        SharedPreferencesHelper.getInstance().saveData("user_rate", "");
        SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "");
        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "");
        SharedPreferencesHelper.getInstance().saveData("user_account", "");
        SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "");
        SharedPreferencesHelper.getInstance().saveData("user_wx_token", "");
    }

    /**
     * OkHttp callbacks may run off the main thread, so each progress, dialog and toast update is
     * wrapped in runOnUiThread.
     */
    public void downFiles(String url) {
        HttpUtils.doGet(url, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        Toast.makeText(SettingActivity.this, "更新失败", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fileOutputStream = null;
                try {
                    is = response.body().byteStream();
                    // The cast applies to total before the division, so 26,214,400 bytes gives a
                    // maximum of 25. An unknown length, reported as -1, gives 0.
                    final long total = response.body().contentLength();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setMax((int) total / (1024 * 1024));
                        }
                    });
                    if (is != null) {
                        // Written to a fixed name in the app-specific external files directory,
                        // replacing any earlier download. checkIsAndroidO later reads the same
                        // path.
                        File file = new File(getExternalFilesDir(null), "lorridor.apk");
                        fileOutputStream = new FileOutputStream(file);
                        // Reads in 1 KB chunks and posts the running total after each chunk, in
                        // whole megabytes, so 3,500,000 bytes shows as 3.
                        byte[] buf = new byte[1024];
                        int ch = 0;
                        int process = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            process += ch;
                            // A final copy is taken so the Runnable captures this chunk's total
                            // rather than the changing loop variable.
                            final int finalProcess = process;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(finalProcess / (1024 * 1024));
                                }
                            });
                        }
                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    //进入安装界面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            MyDialog updateDialog = new MyDialog(SettingActivity.this);
                            updateDialog.setTitle("下载完成");
                            updateDialog.setMessage("是否安装");
                            updateDialog.setYesOnclickListener("是", new MyDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    checkIsAndroidO();
                                }
                            });
                            updateDialog.setNoOnclickListener("否", new MyDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    updateDialog.dismiss();
                                }
                            });

                            updateDialog.show();
                        }
                    });
                } catch (Exception e) {
                    // Any exception while reading or writing cancels the progress dialog and shows
                    // the same failure toast used by onFailure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            Toast.makeText(SettingActivity.this, "更新失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * On API 26 and later, installing needs the unknown-sources permission, so without it the user
     * is sent to the settings screen instead. On API 24 and later the APK is shared as a
     * FileProvider content URI with read permission granted, because file URIs cannot be passed to
     * other apps there. The authority string must match the provider declaration. Older versions
     * use a plain file URI.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(this, "com.lorridor.app" + ".fileprovider", new File(getExternalFilesDir(null), "lorridor.apk")), "application/vnd.android.package-archive");
                startActivity(intent);
            } else {//请求安装未知应用来源的权限
                startInstallPermissionSettingActivity(this);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.lorridor.app" + ".fileprovider", new File(getExternalFilesDir(null), "lorridor.apk")), "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(getExternalFilesDir(null), "lorridor.apk")), "application/vnd.android.package-archive");
            // Only the pre-24 branch adds FLAG_ACTIVITY_NEW_TASK; setFlags replaces any earlier
            // flags instead of adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 安装权限
     * @param mContext
     */
    public static void startInstallPermissionSettingActivity(Context mContext) {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else { //8.0以下
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity)mContext).startActivityForResult(intent, 10012);
        ToastUtils.showLong("请开启未知应用安装权限");
    }

    /**
     * 权限回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 10012:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                    checkIsAndroidO();
                }
                break;
        }
    }

    /**
     * Receives the outcome of getPlatformInfo started from the ll_bind_wx row. A null map is
     * ignored, and only a SHARE_MEDIA.WEIXIN result goes on to call bindWx with the access token
     * and uid.
     */
    private UMAuthListener umAuthListeners = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            if (map == null) {
                return;
            }

            String uid = map.get("uid");
            String name = map.get("name");
            String iconurl = map.get("iconurl");
            String gender = map.get("gender");
            String accessToken = map.get("accessToken");

            useropenid = uid;
            usernick = name;
            userpic = iconurl;
            useropentoken = accessToken;

            switch (share_media) {
                case WEIXIN:
                    // Shows the loading state that the bindWxLive observer later dismisses.
                    showLoading("绑定中");
                    mViewModel.bindWx(accessToken, uid);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.d("aaa", "onError: " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.d("aaa", "onCancel:  " + i);
        }
    };

}
