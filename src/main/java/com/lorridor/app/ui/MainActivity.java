package com.lorridor.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.lorridor.app.R;
import com.lorridor.app.adapter.SearchPositionAdapter;
import com.lorridor.app.bean.MessageTypeBean;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.lorridor.app.bean.login.MakerListEntity;
import com.lorridor.app.bean.login.NotificationBean;
import com.lorridor.app.bean.mine.AutoUpdateBean;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.SearchOrderBean;
import com.lorridor.app.bean.mine.UnReadMessageBean;
import com.lorridor.app.bean.mine.getGrapOrderMapBean;
import com.lorridor.app.databinding.ActivityMainBinding;
import com.lorridor.app.im.DemoHelper;
import com.lorridor.app.im.UserProfileManager;
import com.lorridor.app.listener.ChatConnectionListener;
import com.lorridor.app.listener.ChatMessageListener;
import com.lorridor.app.listener.ConnectionListener;
import com.lorridor.app.listener.MessageListener;
import com.lorridor.app.ui.index.IndexPublishTaskActivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.ui.mine.BroseRecordActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.MessageDetailActivity;
import com.lorridor.app.ui.mine.MessageListActivity;
import com.lorridor.app.ui.mine.MyInforActivity;
import com.lorridor.app.ui.mine.MyWalletActivity;
import com.lorridor.app.ui.mine.RealNameActivity;
import com.lorridor.app.ui.mine.RealNameCompleteActivity;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrdersOrderActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseOrderActivity;
import com.lorridor.app.ui.mine.setting.SettingActivity;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.GetVersionCode;
import com.lorridor.app.utils.GsonUtil;
import com.lorridor.app.utils.HttpUtils;
import com.lorridor.app.utils.MapUtlis;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.NotificationsUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.SoftKeyboardUtil;
import com.lorridor.app.utils.UmengHelper;
import com.lorridor.app.utils.Utlis;
import com.lorridor.app.widget.MyDatePicker;
import com.lorridor.app.widget.MyDialog;
import com.lorridor.app.widget.SlideBottomLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseActivity<ActivityMainBinding, LoginViewModel> implements  AMap.OnMapTouchListener,  AMap.OnMarkerClickListener, TextWatcher, Inputtips.InputtipsListener, View.OnClickListener, MyDatePicker.TimePickerInterface, MyDialog.onNoOnclickListener {

    public static final String BODAY = "boday";
    private static final int REQUESTCODE = 9999;
    private static final String TAG = MainActivity.class.getSimpleName();
    private static Boolean isExit = false;
    private ReleaseOrderAdapter adapter;
    private PagingLoadHelper helper;
    LookUserBean data;

    private WindowManager wm;
    private MarkerOptions markerOption;
    private int width;
    Marker marker;

    @Override
    public int getLayoutRes() {
        setSetIsFitsSystemWindows(false);
        return R.layout.activity_main;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);

    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        ScreenManager.getScreenManager().RemoveAllExceptedOne(MainActivity.this.getClass());
        mBinding.map.onCreate(savedInstanceState);
        loadManagers();
        dialog = new MyDialog(this);
        versionCode = GetVersionCode.getVersionCode(this);
        mBinding.drawerlayout.setOnClickListener(null);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        String boday = getIntent().getStringExtra(BODAY);
        if (!TextUtils.isEmpty(boday)) {
            getMessageDetailJump(boday);
        }
        initRvMainList();
        Receive();
        if (aMap == null) {
            aMap = mBinding.map.getMap();
        }
        mViewModel.autoUpdateLive.observe(this, new Observer<ResponseBean<AutoUpdateBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<AutoUpdateBean> autoUpdateBeanResponseBean) {
                if (autoUpdateBeanResponseBean != null) {
                    if (autoUpdateBeanResponseBean.getData() != null) {
                        String version = autoUpdateBeanResponseBean.getData().getVersion();
                        if (Integer.parseInt(autoUpdateBeanResponseBean.getData().getVersionupdate()) == 1) {
                            //APP检查更新,有新版本则提示下载
                            if (Double.parseDouble(version) > versionCode) {
                                showDialogUpdate(autoUpdateBeanResponseBean.getData());
                            } else {
                                showDialogNewest();
                            }
                        }
                    }
                }
            }
        });

        //edittext的操作
        mBinding.etSearchOrderList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mViewModel.ofUserlatitude.get()) && !TextUtils.isEmpty(mViewModel.ofUserLongitude.get())) {
                        // 执行查询操作
                        mViewModel.ofUserSearchContent.set(mBinding.etSearchOrderList.getText().toString());
                        helper.start();
                    }
                    //隐藏输入法
                    SoftKeyboardUtil.hideSoftKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });
        mBinding.etSearchAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (datas != null && datas.size() > 0) {
                        if (mMarklist.size() > 0) {
                            for (int i = 0; i < mMarklist.size(); i++) {
                                mMarklist.get(i).getMarker().setVisible(false);
                            }
                        }
                        Tip positionBeanList = datas.get(0);
                        mBinding.etSearchAddress.setText("" + positionBeanList.getName());
                        mBinding.llAddressLenovo.setVisibility(View.GONE);
                        isFirst = true;
                        SoftKeyboardUtil.hideSoftKeyboard(MainActivity.this);
                        strSearchLong = String.valueOf((positionBeanList.getPoint().getLongitude()));
                        strSearchLat = String.valueOf((positionBeanList.getPoint().getLatitude()));
                        mViewModel.getSearchOrder(String.valueOf(positionBeanList.getPoint().getLongitude()), String.valueOf(positionBeanList.getPoint().getLatitude()));
                        addBlueSearchMaker();
                        timeStatus = "2";
                        mBinding.llAddressLenovo.setVisibility(View.GONE);
                    }
                    SoftKeyboardUtil.hideSoftKeyboard(MainActivity.this);
                    Utlis.setCanNotEditAndClick(mBinding.etSearchAddress);
                    return true;
                }
                return false;
            }
        });
        mBinding.etSearchAddress.addTextChangedListener(this);
        //初始化地图的目标位置
        initSetMapView();

        SoftKeyboardUtil.hideSoftKeyboard(this);

        mViewModel.togetUnReadLive.observe(this, new Observer<ResponseBean<UnReadMessageBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<UnReadMessageBean> stringResponseBean) {
                if (stringResponseBean != null) {
                    if (stringResponseBean.getData() != null) {
                        if (stringResponseBean.getStatus() == 1) {
                            if (stringResponseBean.getData().getTotalenum() == 0) {
                                mBinding.tvMessageNum.setVisibility(View.GONE);
                                mBinding.tvMessageNum.setText(stringResponseBean.getData().getTotalenum() + "");
                            } else {
                                mBinding.tvMessageNum.setVisibility(View.VISIBLE);
                                mBinding.tvMessageNum.setText(stringResponseBean.getData().getTotalenum() + "");
                            }
                        } else {
                            mBinding.tvMessageNum.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.tvMessageNum.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvMessageNum.setVisibility(View.GONE);
                }

            }
        });
        mViewModel.lookUserLive.observe(this, new Observer<ResponseBean<LookUserBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<LookUserBean> lookUserBeanResponseBean) {
                if (lookUserBeanResponseBean.getData() != null) {
                    data = lookUserBeanResponseBean.getData();
                    try {
                        SharedPreferencesHelper.getInstance().saveData("user_name", "" + lookUserBeanResponseBean.getData().getUsernick());
                        SharedPreferencesHelper.getInstance().saveData("user_avatar", "" + FormatUtil.judgeNull(lookUserBeanResponseBean.getData().getUserpic()));
                        SharedPreferencesHelper.getInstance().saveData("user_city", "" + FormatUtil.judgeNull(lookUserBeanResponseBean.getData().getUsercity()));
                        SharedPreferencesHelper.getInstance().saveData("user_sign", "" + FormatUtil.judgeNull(lookUserBeanResponseBean.getData().getPersonalsignature()));
                        UserProfileManager userProfileManager = DemoHelper.getInstance().getUserProfileManager();
                        userProfileManager.setCurrentUserAvatar(lookUserBeanResponseBean.getData().getUserpic());
                        userProfileManager.setCurrentUserNick(lookUserBeanResponseBean.getData().getUsernick());

                        if (lookUserBeanResponseBean.getData().getUserreal() == 0) {
                            mBinding.tvIsWhetherReal.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvIsWhetherReal.setVisibility(View.GONE);
                        }
                        if (lookUserBeanResponseBean.getData().getMbuserreal() != null) {
                            if (lookUserBeanResponseBean.getData().getMbuserreal().getUsersex() == 0) {
                                mBinding.ivSex.setVisibility(View.GONE);
                            } else {
                                if (lookUserBeanResponseBean.getData().getMbuserreal().getUsersex() == 1) {
                                    mBinding.ivSex.setVisibility(View.VISIBLE);
                                    mBinding.ivSex.setImageResource(R.drawable.iv_man_sex);
                                } else {
                                    mBinding.ivSex.setVisibility(View.VISIBLE);
                                    mBinding.ivSex.setImageResource(R.drawable.iv_women_sex);
                                }
                            }
                        } else {
                            mBinding.ivSex.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(lookUserBeanResponseBean.getData().getUserpic())) {
                            Glide.with(MainActivity.this).load(lookUserBeanResponseBean.getData().getUserpic())
                                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                                    .into(mBinding.ivHeadimage);
                            Glide.with(MainActivity.this).load(lookUserBeanResponseBean.getData().getUserpic())
                                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                                    .into(mBinding.ivHeadview);
                        }
                        String s = Math.floor(Double.parseDouble(lookUserBeanResponseBean.getData().getUserlevel())) + "";
                        String result = valueFormat(s);
                        if (TextUtils.isEmpty(lookUserBeanResponseBean.getData().getUserlevel())) {
                            mBinding.xiaoguo.setCurrentStartCount(0);
                        } else {
                            mBinding.xiaoguo.setCurrentStartCount(Integer.parseInt(result));
                        }

                    } catch (Exception e) {

                    }
                }
            }
        });
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            showNitifaction();
        }
    }

    private void getMessageDetailJump(String json) {
        try {
            NotificationBean notificationBean = GsonUtil.GsonToBean(json, NotificationBean.class);
            NotificationBean.ExtraBean extra = notificationBean.getExtra();
            String obj = extra.getObj();
            String id = "";
            MessageTypeBean messageTypeBean = null;
            if (!TextUtils.isEmpty(obj)) {
                messageTypeBean = GsonUtil.GsonToBean(obj, MessageTypeBean.class);
                id = String.valueOf(messageTypeBean.getOrderid());
            }
            String msgid = extra.getMsgid();
            String msgtype = extra.getMsgtype();
            ScreenManager.getScreenManager().pushActivity(this);
            ScreenManager.getScreenManager().RemoveAllExceptedOne(MainActivity.this.getClass());
            Intent e = new Intent();
            if (msgtype.equals("0")) {
                e.setClass(MainActivity.this, MessageDetailActivity.class);
                e.putExtra("message_type", "system");
                e.putExtra("message_id", msgid);
            } else if (messageTypeBean.getType() == 0) {
                e.setClass(MainActivity.this, MyReleaseDetailAllActivity.class);
                e.putExtra("order_id", "" + id);
            } else {
                e.setClass(MainActivity.this, MyOrderDetailAllActivity.class);
                e.putExtra("order_id", "" + id);
            }
            e.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(e);
        } catch (Exception e) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    public static String valueFormat(String price) {
        if (TextUtils.isEmpty(price)) return "0.00";
        DecimalFormat decimalFormat = new DecimalFormat("##,###,###");
        BigDecimal bigDecimal = new BigDecimal(price);
        return decimalFormat.format(bigDecimal);
    }

    private BroadcastReceiver broadcastReceiver;

    public void Receive() {
        IntentFilter intentFilter = new IntentFilter("sendBroadcast");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                helper.start();
            }

        };
//注册广播
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @SuppressLint("WrongConstant")

    private void showNitifaction() {
        dialog.setTitle("通知");
        dialog.setMessage("检测到您没有打开通知权限，是否去打开");
        dialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                ApplicationInfo appInfo = getApplicationInfo();
                String pkg = getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //5.0
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                        intent.putExtra("app_package", pkg);
                        intent.putExtra("app_uid", uid);
                        startActivity(intent);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        //4.4
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } else {
                        //其他版本
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", this);
        dialog.show();
    }

    private void loadManagers() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    private void initRvMainList() {
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        adapter = new ReleaseOrderAdapter(width);
        mBinding.recyclerTaskList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerTaskList.setAdapter(adapter);
        helper = new PagingLoadHelper(mBinding.recyclerTaskList, mViewModel);
        mViewModel.toMainOrderListLive.observe(this, new Observer<ResponseBean<List<MainOrderListBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<MainOrderListBean>> listResponseBean) {
                if (listResponseBean != null) {
                    helper.onComplete(listResponseBean.getData());
                    if (map.size() > 0) {
                        map.clear();
                    }
                    //计算未读数
                    for (int i = 0; i < listResponseBean.getData().size(); i++) {
                        sumCounts = 0;
                        if (SharedPreferencesHelper.getInstance().getData("user_id", "").equals("" + listResponseBean.getData().get(i).getUserid())) {
                            List<MainOrderListBean.ServerlistBean> serverlist = listResponseBean.getData().get(i).getServerlist();
                            if (serverlist != null) {
                                if (serverlist.size() > 0) {
                                    for (int j = 0; j < serverlist.size(); j++) {
                                        String chatId = "lorridor" + serverlist.get(j).getUserid() + "";
                                        EMConversation conversation =  EMClient.getInstance().chatManager().getConversation(chatId);
                                        if (conversation != null) {
                                            int unreadMsgCount = conversation.getUnreadMsgCount();
                                            if (unreadMsgCount > 0) {
                                                sumCounts = sumCounts + unreadMsgCount;
                                            } else {
                                                sumCounts = sumCounts + 0;
                                            }
                                        } else {
                                            sumCounts = sumCounts + 0;
                                        }
                                    }
                                    map.put(i, sumCounts);
                                } else {
                                    map.put(i, 0);
                                }
                            } else {
                                map.put(i, 0);

                            }

                        } else {
                            List<MainOrderListBean.ServerlistBean> serverlist = listResponseBean.getData().get(i).getServerlist();
                            if (serverlist != null) {
                                if (serverlist.size() > 0) {
                                    sumCounts = 0;
                                    for (int j = 0; j < serverlist.size(); j++) {
                                        if (String.valueOf(serverlist.get(j).getUserid()).equals(SharedPreferencesHelper.getInstance().getData("user_id", ""))) {
                                            String Chatid = "lorridor" + listResponseBean.getData().get(i).getUserid() + "";
                                            EMConversation yourConversation =  EMClient.getInstance().chatManager().getConversation(Chatid);
                                            if (yourConversation != null) {
                                                int unreadMsgCount = yourConversation.getUnreadMsgCount();
                                                if (unreadMsgCount > 0) {
                                                    sumCounts = sumCounts + unreadMsgCount;
                                                } else {
                                                    sumCounts = sumCounts + 0;
                                                }
                                            } else {
                                                sumCounts = sumCounts + 0;
                                            }
                                            String chatId = "lorridor" + SharedPreferencesHelper.getInstance().getData("user_id", "") + "";
                                            EMConversation conversation =  EMClient.getInstance().chatManager().getConversation(chatId);
                                            if (conversation != null) {
                                                int unreadMsgCount = conversation.getUnreadMsgCount();
                                                if (unreadMsgCount > 0) {
                                                    sumCounts = sumCounts + unreadMsgCount;
                                                } else {
                                                    sumCounts = sumCounts + 0;
                                                }
                                            } else {
                                                sumCounts = sumCounts + 0;
                                            }
                                        }
                                    }
                                    map.put(i, sumCounts);
                                } else {
                                    map.put(i, 0);
                                }
                            } else {
                                map.put(i, 0);
                            }
                        }
                    }
                    adapter.setMap(map);
                    adapter.notifyDataSetChanged();

                } else {
                    helper.onComplete(new ArrayList<>());
                }

            }
        });
        mViewModel.toGetOrderMapLive.observe(this, new Observer<ResponseBean<List<getGrapOrderMapBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<getGrapOrderMapBean>> listResponseBean) {
                if (listResponseBean != null) {
                    if (listResponseBean.getData() != null) {
                        if (mMarklist.size() > 0) {
                            for (int i = 0; i < mMarklist.size(); i++) {
                                mMarklist.get(i).getMarker().setVisible(false);

                            }
                        }
                        if (listResponseBean.getData().size() > 0) {
                            for (int i = 0; i < listResponseBean.getData().size(); i++) {
                                List<getGrapOrderMapBean> list = new ArrayList<>();
                                if (listResponseBean.getData().get(i).getLongitude() != null) {
                                    list.add(listResponseBean.getData().get(i));
                                }
                                addMarkersToMap(list);
                            }
                        } else {
                            if (mMarklist.size() > 0) {
                                for (int i = 0; i < mMarklist.size(); i++) {
                                    mMarklist.get(i).getMarker().setVisible(false);

                                }
                            }
                        }
                    } else {
                        showToast(MainActivity.this, listResponseBean.getMessage());
                    }
                }


            }
        });

        mViewModel.searchOrderLive.observe(this, new Observer<ResponseBean<List<SearchOrderBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<SearchOrderBean>> listResponseBean) {
                //移动地图到搜索位置
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(String.valueOf(strSearchLat)), Double.parseDouble(String.valueOf(strSearchLong)))));
                if (listResponseBean != null) {
                    if (listResponseBean.getData() != null) {
                        if (mMarklist.size() > 0) {
                            for (int i = 0; i < mMarklist.size(); i++) {
                                mMarklist.get(i).getMarker().setVisible(false);
                            }
                        }
                        if (listResponseBean.getData().size() > 0) {
                            List<SearchOrderBean> list = new ArrayList<>();
                            try {
                                for (int i = 0; i < listResponseBean.getData().size(); i++) {
                                    if (listResponseBean.getData().get(i).getLongitude() != null) {
                                        list.add(listResponseBean.getData().get(i));
                                    }
                                }
                                addSearchMarkersToMap(list);
                            } catch (Exception e) {
                                addSearchMarkersToMap(listResponseBean.getData());
                            }
                        } else {
                            if (mMarklist.size() > 0) {
                                for (int i = 0; i < mMarklist.size(); i++) {
                                    mMarklist.get(i).getMarker().setVisible(false);

                                }
                            }
                            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(String.valueOf(strSearchLat)), Double.parseDouble(String.valueOf(strSearchLong)))));
                        }
                    } else {
                        if (mMarklist.size() > 0) {
                            for (int i = 0; i < mMarklist.size(); i++) {
                                mMarklist.get(i).getMarker().setVisible(false);

                            }
                        }
                        showToast(MainActivity.this, "没有查询到数据");
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(String.valueOf(strSearchLat)), Double.parseDouble(String.valueOf(strSearchLong)))));

                    }
                } else {
                    if (mMarklist.size() > 0) {
                        for (int i = 0; i < mMarklist.size(); i++) {
                            mMarklist.get(i).getMarker().setVisible(false);

                        }
                    }
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(String.valueOf(strSearchLat)), Double.parseDouble(String.valueOf(strSearchLong)))));
                    showToast(MainActivity.this, "没有查询到数据");
                }
            }
        });

        mViewModel.toUserActive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //isFirst为true时不改变联想列表的显示
        if (isFirst) {

        } else {
            if (s.length() == 0) {
                mBinding.llAddressLenovo.setVisibility(View.GONE);

            } else {
                mBinding.llAddressLenovo.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString().trim();
        if (!Utlis.IsEmptyOrNullString(content)) {
            mBinding.llAddressLenovo.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(city)) {

                // city 为空
                inputquery = new InputtipsQuery(content, "北京");
            } else {
                inputquery = new InputtipsQuery(content, city);
            }

            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else {
            mBinding.llAddressLenovo.setVisibility(View.GONE);
        }
    }

    InputtipsQuery inputquery;
    List<Tip> datas = new ArrayList<>();

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {
            if (datas.size() > 0) {
                datas.clear();
            }
            String s = new Gson().toJson(tipList);
            for (int i = 0; i < tipList.size(); i++) {
                if (!datas.contains(tipList.get(i).getName())) {
                    if (TextUtils.isEmpty(tipList.get(i).getPoiID())) {

                    } else {
                        if (tipList.get(i).getPoint() != null) {
                            Log.e(TAG, "onGetInputtips: " + tipList.size());
                            Log.e(TAG, "onGetInputtips: " + tipList.get(i).getPoint().getLatitude());
                            Log.e(TAG, "onGetInputtips: " + tipList.get(i).getPoint().getLongitude());
                            datas.add(tipList.get(i));
                        }
                    }
                }
            }
            SearchPositionAdapter searchPositionAdapter = new SearchPositionAdapter(1);
            searchPositionAdapter.setNewData(datas);
            mBinding.rvAddressLenovo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rvAddressLenovo.setAdapter(searchPositionAdapter);
            searchPositionAdapter.notifyDataSetChanged();
            searchPositionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (mMarklist.size() > 0) {
                        for (int i = 0; i < mMarklist.size(); i++) {
                            mMarklist.get(i).getMarker().setVisible(false);

                        }
                    }
                    Tip positionBeanList = datas.get(position);
                    mBinding.etSearchAddress.setText("" + positionBeanList.getName());
                    mBinding.llAddressLenovo.setVisibility(View.GONE);
                    isFirst = true;
                    //隐藏输入法
                    SoftKeyboardUtil.hideSoftKeyboard(MainActivity.this);
                    Utlis.setCanNotEditAndClick(mBinding.etSearchAddress);
                    //为定位点添加定位搜索点

                    strSearchLong = String.valueOf((positionBeanList.getPoint().getLongitude()));
                    strSearchLat = String.valueOf((positionBeanList.getPoint().getLatitude()));
                    mViewModel.getSearchOrder(String.valueOf(positionBeanList.getPoint().getLongitude()), String.valueOf(positionBeanList.getPoint().getLatitude()));
                    addBlueSearchMaker();
                    Log.e(TAG, "onItemClick:strSearchLat=========== " + strSearchLat);
                    Log.e(TAG, "onItemClick:strSearchLong ==============" + strSearchLong);
                    timeStatus = "2";
                }
            });
        } else {
            ToastUtils.showShortToast(this, String.valueOf(rCode));
        }

    }

    //添加map点
    private void addMarkersToMap(List<getGrapOrderMapBean> data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < data.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(data.get(i).getLatitude())), Double.parseDouble(String.valueOf(data.get(i).getLongitude())));
                    markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.
                                    fromResource(R.drawable.img_jks1)).position(latLng).draggable(false)
                            .title(String.valueOf(data.get(i).getOrderid()));
                    canMove = false;
                    marker = aMap.addMarker(markerOption);
                    MakerListEntity makerListEntity = new MakerListEntity(marker, String.valueOf(data.get(i).getOrderid()), latLng.latitude, latLng.longitude, "" + data.get(i).getOrderid());
                    mMarklist.add(makerListEntity);
                    marker.setVisible(true);
                }


            }
        });
    }

    //添加地图点
    private void addSearchMarkersToMap(List<SearchOrderBean> data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < data.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(data.get(i).getLatitude())), Double.parseDouble(String.valueOf(data.get(i).getLongitude())));

                    markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.
                                    fromResource(R.drawable.img_jks1)).position(latLng).draggable(false)
                            .title(String.valueOf(data.get(i).getOrderid()));
                    canMove = false;
                    marker = aMap.addMarker(markerOption);
                    MakerListEntity makerListEntity = new MakerListEntity(marker, String.valueOf(data.get(i).getOrderid()), latLng.latitude, latLng.longitude, "" + data.get(i).getOrderid());
                    mMarklist.add(makerListEntity);
                    marker.setVisible(true);

                }


            }
        });
    }

    private Circle accuracyCircle;
    private Marker mGPSMarker;

    //添加地图定位点
    private Boolean isLocateFirst = true;

    private void addLocationMarker() {
        dismissLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String latx = (String) SharedPreferencesHelper.getInstance().getData("latx", "");
                String laty = (String) SharedPreferencesHelper.getInstance().getData("laty", "");
                if (isLocateFirst) {//第一次定位放大定位点
                    isLocateFirst = false;
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 17));
                } else {//之后只移动视角
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx))));
                }
                LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(laty)), Double.parseDouble(String.valueOf(latx)));
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.
                                fromResource(R.drawable.shouye_weizhi5)).position(latLng).draggable(true)
                        .title("标题");
                canMove = false;
                mGPSMarker = aMap.addMarker(markerOption);
                mGPSMarker.setVisible(true);
                aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
                    @Override
                    public void onMarkerDragStart(Marker marker) {
                        aMap.clear();
                    }

                    @Override
                    public void onMarkerDragEnd(Marker marker) {
                        LatLng latLng = marker.getPosition();
                        double longitude = latLng.longitude;
                        double latitude = latLng.latitude;

                        Log.e(TAG, "onMarkerDragEnd:longitude==== " + longitude);
                        Log.e(TAG, "onMarkerDragEnd: " + latitude);
                        mViewModel.getGrapOrderMap();
                        trueLocate = false;
                        timeStatus = "1";
                        SharedPreferencesHelper.getInstance().saveData("latx", String.valueOf(longitude));
                        SharedPreferencesHelper.getInstance().saveData("laty", String.valueOf(latitude));
                        mViewModel.ofUserlatitude.set(String.valueOf(latitude));
                        mViewModel.ofUserLongitude.set(String.valueOf(longitude));
                        mViewModel.mapuserlatitude.set(String.valueOf(latitude));
                        mViewModel.mapuserlongitude.set(String.valueOf(longitude));
                        mGPSMarker.setVisible(false);
                        // 清除覆盖物对象
                        aMap.clear();
                        isOutMarkerShowing = false;
                        addCircleMap();
                    }

                    @Override
                    public void onMarkerDrag(Marker marker) {
                    }
                });
            }
        });
    }

    private void addBlueSearchMaker() {
        dismissLoading();
        if (mSearchMarker != null) {
            mSearchMarker.setVisible(false);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(strSearchLat)), Double.parseDouble(String.valueOf(strSearchLong)));
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.
                                fromResource(R.drawable.search_dingwei)).position(latLng).draggable(false)
                        .title("标题");
                canMove = false;
                mSearchMarker = aMap.addMarker(markerOption);
                mSearchMarker.setVisible(true);
                mSearchMarker.setClickable(false);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();
        MakerListEntity makerListEntity = null;
        for (int i = 0; i < mMarklist.size(); i++) {
            if (mMarklist.get(i).getTitle().equals(title)) {
                makerListEntity = mMarklist.get(i);
            }
        }
        if (makerListEntity != null) {
            String orderId = makerListEntity.getOrderId();
            Intent intent = new Intent(this, MyOrderDetailAllActivity.class);
            intent.putExtra("order_id", orderId);
            startActivityForResult(intent, REQUESTCODE);
        }
        return true;
    }

    private long start;
    private int mTime;

    @Override
    public void positiveListener(int RealYear, int RealMonth, int RealDay, int RealHour, int RealMin) {
        if (mTime == 0) {

            mBinding.tvLeftStartTime.setText(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin);
            mViewModel.ofStartTime.set("" + Long.parseLong(MyDateUtils.dataOne1(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin)));
        } else if (mTime == 1) {
            mBinding.tvLeftEndTimessss.setText(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin);
            mViewModel.ofEndTime.set("" + Long.parseLong(MyDateUtils.dataOne1(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin)));

        } else if (mTime == 2) {
            mBinding.tvTaskStartTime.setText(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin);
        } else if (mTime == 3) {
            mBinding.tvTaskEndTime.setText(RealYear + "-" + RealMonth + "-" + RealDay + " " + RealHour + ":" + RealMin);
        }
    }

    @Override
    public void negativeListener() {

    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (isOutMarkerShowing) {
                if (irdius != 1) {
                    aMap.clear();
                    addCircleMap();
                    mViewModel.getGrapOrderMap();
                }

            }
            if (msg.what == 1) {
                if (timeStatus.equals("1")) {
                    mViewModel.getGrapOrderMap();
                } else {
                    mViewModel.getSearchOrder(strSearchLong, strSearchLat);
                }

            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
        if (StringUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_token", "")))) {
            goActivity(LoginActivity.class);
        }
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    logins("lorridor" + SharedPreferencesHelper.getInstance().getData("user_id", "") + "");
                }

            }).start();

        }
        mViewModel.getVersion();
        setPersonalData();
        mViewModel.ofDistance.set("");
        mViewModel.ofEndTime.set("");
        mViewModel.ofStartTime.set("");
        mViewModel.ofMoneyOrder.set("");
        mViewModel.ofOrderCategory.set("");
        mViewModel.getUnReadmsg();
        mViewModel.getUserActive();
        SoftKeyboardUtil.hideSoftKeyboard(MainActivity.this);
        mViewModel.lookUser();

        EMClient.getInstance().addConnectionListener(new ConnectionListener(this));
        loadManagers();
        EMClient.getInstance().chatManager().addMessageListener(new MessageListener(this));
        ChatClient.getInstance().addConnectionListener(new ChatConnectionListener(this));
        ChatClient.getInstance().chatManager().addMessageListener(new ChatMessageListener(this));
        if (TextUtils.isEmpty(timeStatus)) {
            timeStatus = "1";
        }


    }

    private void setPersonalData() {
        mBinding.tvNickName.setText((String) SharedPreferencesHelper.getInstance().getData("user_name", ""));
        mBinding.tvUserId.setText("ID:" + (String) SharedPreferencesHelper.getInstance().getData("user_id", ""));
        mBinding.tvQianming.setText((String) SharedPreferencesHelper.getInstance().getData("user_sign", ""));
    }

    @Override
    public void initListenter() {

        mBinding.slideLayout.setOnScrollListener(new SlideBottomLayout.onScrollListener() {
            @Override
            public void ScrollTop() {
                mBinding.llAddressLenovo.setVisibility(View.GONE);
                mBinding.llScreen.setVisibility(View.VISIBLE);
                mBinding.ivPublish.setVisibility(View.GONE);
                mBinding.llMapContainer.setVisibility(View.VISIBLE);
                mBinding.llContainerTaskTime.setVisibility(View.GONE);
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llContainerTaskCate.setVisibility(View.GONE);
                mBinding.tvScreen.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                isListOnShow = true;
                mBinding.recyclerTaskList.setNestedScrollingEnabled(true);
                if (!TextUtils.isEmpty(mViewModel.ofUserlatitude.get()) && !TextUtils.isEmpty(mViewModel.ofUserLongitude.get())) {
                    helper.start();
                }
                Utlis.setCanNotEditNoClick(mBinding.etSearchAddress);
                mBinding.etSearchOrderList.setVisibility(View.VISIBLE);
                mBinding.etSearchAddress.setVisibility(View.GONE);
            }

            @Override
            public void ScrollBottom() {
                mBinding.llAddressLenovo.setVisibility(View.GONE);
                mBinding.llScreen.setVisibility(View.GONE);
                mBinding.ivPublish.setVisibility(View.VISIBLE);
                mBinding.tvScreen.setVisibility(View.VISIBLE);
                mBinding.llMapContainer.setVisibility(View.GONE);
                mBinding.llContainerTaskTime.setVisibility(View.GONE);
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llContainerTaskCate.setVisibility(View.GONE);
                Utlis.setCanNotEditAndClick(mBinding.etSearchAddress);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                isListOnShow = false;
                mBinding.recyclerTaskList.setNestedScrollingEnabled(false);
                mBinding.etSearchOrderList.setVisibility(View.GONE);
                mBinding.etSearchAddress.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
        if (timer != null) {
            timer.cancel();        //使用完定时器以后，需要对其进行进行销毁
        }
        timer = null;
        sumAccount = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        mBinding.map.onDestroy();
        if (timer != null) {
            timer.cancel();        //使用完定时器以后，需要对其进行进行销毁
        }
        timer = null;
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        try {
            mTimer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
        unregisterReceiver(broadcastReceiver);
    }

    private AMap aMap;
    private Marker mSearchMarker;
    private Circle locationCircle;
    private Boolean trueLocate = true;
    private String city = "";
    private boolean canMove = true;
    private TimerTask mTimerTask;
    private boolean isFirst = true;
    private AMapLocationClient mlocationClient;
    private ProgressDialog progressDialog;
    private AMapLocationClientOption mLocationOption;
    private Boolean isListOnShow = true;

    private List<MakerListEntity> mMarklist = new ArrayList<>();
    private String strSearchLong = "";//长
    private String strSearchLat = "";//纬
    private String timeStatus = "";

    private void initSetMapView() {
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = MapUtlis.getDefaultOption();
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(locationListener);


        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);// 设置比例尺是否显示，true为显示，false为不显示
        aMap.getUiSettings().setRotateGesturesEnabled(false); // 设置地图旋转，false为不允许旋转，true为允许旋转
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setMyLocationEnabled(false);//不显示自带的定位图层
        aMap.getUiSettings().setZoomControlsEnabled(false);//控制屏幕缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        mlocationClient.startLocation();
        mBinding.tvLocateAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新定位：清除覆盖物并重置状态
                aMap.clear();
                timeStatus = "1";
                trueLocate = true;
                if (mSearchMarker != null) {
                    mSearchMarker.setVisible(false);
                }

                showLoading("定位中");
                if (mGPSMarker != null) {
                    mGPSMarker.setVisible(false);
                }
                mlocationClient.startLocation();
            }
        });
    }

    //AMapLocationListener监听回调
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                    mTimerTask = null;
                }
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                    strSearchLat = String.valueOf(aMapLocation.getLatitude());
                    strSearchLong = String.valueOf(aMapLocation.getLongitude());
                    SharedPreferencesHelper.getInstance().saveData("latx", String.valueOf(aMapLocation.getLongitude()));
                    SharedPreferencesHelper.getInstance().saveData("laty", String.valueOf(aMapLocation.getLatitude()));
                    mViewModel.ofUserlatitude.set(String.valueOf(aMapLocation.getLatitude()));
                    mViewModel.ofUserLongitude.set(String.valueOf(aMapLocation.getLongitude()));
                    mViewModel.mapuserlatitude.set(String.valueOf(aMapLocation.getLatitude()));
                    mViewModel.mapuserlongitude.set(String.valueOf(aMapLocation.getLongitude()));
                    helper.start();
                    //设置搜索位置的半径以及地图比例
                    addCircleMap();
                    if (trueLocate) {

                    } else {
                        mlocationClient.stopLocation();
                    }
                    Timer timer1 = new Timer();
                    timer = timer1;
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    };
                    // 延迟1秒后执行task，之后每隔60秒重复执行一次
                    timer.schedule(task, 1000, 60000);

                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    mlocationClient.startLocation();
                }


            } else {
                mlocationClient.startLocation();
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_headimage:
                goActivity(MyInforActivity.class);
                mBinding.drawerlayout.closeDrawer(3);
                break;
            case R.id.iv_headview:
                mBinding.drawerlayout.openDrawer(3);
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    String userid = (String) SharedPreferencesHelper.getInstance().getData("user_id", "");
                    try {
                        Conversation conversation = ChatClient.getInstance().chatManager().getConversation("111111");
                        if (conversation != null) {
                            int unreadMsgCount = conversation.getUnreadMsgCount();
                            if (unreadMsgCount > 0) {
                                mBinding.tvChatNum.setVisibility(View.VISIBLE);
                                mBinding.tvChatNum.setText("" + unreadMsgCount);
                            } else {
                                mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {

                    }

                } else {
                    String userid = (String) SharedPreferencesHelper.getInstance().getData("user_id", "");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            logins("lorridor" + userid + "");
                        }
                    }).start();

                }
                break;
            case R.id.lls_task_cate:
                if (mBinding.llContainerTaskCate.getVisibility() == View.VISIBLE) {
                    mBinding.llContainerTaskTime.setVisibility(View.GONE);
                    mBinding.llContainerTaskRange.setVisibility(View.GONE);
                    mBinding.llContainerTaskCate.setVisibility(View.GONE);
                    mBinding.llFugaiContainer.setVisibility(View.GONE);
                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
                    isListOnShow = false;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(false);
                } else {
                    mBinding.llContainerTaskTime.setVisibility(View.GONE);
                    mBinding.llContainerTaskRange.setVisibility(View.GONE);
                    mBinding.llContainerTaskCate.setVisibility(View.VISIBLE);
                    mBinding.llFugaiContainer.setVisibility(View.VISIBLE);

                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.green));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_green_shang);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
                    isListOnShow = true;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(true);
                }

                break;
            case R.id.lls_task_time:
                if (mBinding.llContainerTaskTime.getVisibility() == View.VISIBLE) {
                    mBinding.llContainerTaskTime.setVisibility(View.GONE);
                    mBinding.llContainerTaskRange.setVisibility(View.GONE);
                    mBinding.llContainerTaskCate.setVisibility(View.GONE);
                    mBinding.llFugaiContainer.setVisibility(View.GONE);
                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
                    isListOnShow = false;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(false);
                } else {
                    mBinding.llContainerTaskTime.setVisibility(View.VISIBLE);
                    mBinding.llContainerTaskRange.setVisibility(View.GONE);
                    mBinding.llContainerTaskCate.setVisibility(View.GONE);
                    mBinding.llFugaiContainer.setVisibility(View.VISIBLE);
                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.green));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_green_shang);
                    isListOnShow = true;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(true);

                }

                break;
            case R.id.lls_task_bounty:
                judgeShanjin();
                helper.start();

                break;
            case R.id.lls_task_range:
                if (mBinding.llContainerTaskRange.getVisibility() == View.VISIBLE) {
                    mBinding.llContainerTaskTime.setVisibility(View.GONE);
                    mBinding.llContainerTaskRange.setVisibility(View.GONE);
                    mBinding.llContainerTaskCate.setVisibility(View.GONE);
                    mBinding.llFugaiContainer.setVisibility(View.GONE);
                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
                    isListOnShow = false;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(false);
                } else {
                    mBinding.llContainerTaskTime.setVisibility(View.GONE);
                    mBinding.llContainerTaskRange.setVisibility(View.VISIBLE);
                    mBinding.llContainerTaskCate.setVisibility(View.GONE);
                    mBinding.llFugaiContainer.setVisibility(View.VISIBLE);
                    mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.green));
                    mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
                    mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
                    mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_green_shang);
                    mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
                    mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
                    isListOnShow = true;
                    mBinding.recyclerTaskList.setNestedScrollingEnabled(true);

                }
                break;
            case R.id.tv_task_range_left_buxian:
                setTaskRangeLeft(0);
                mViewModel.ofDistance.set("1");
                helper.start();
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_task_range_left_5km:
                setTaskRangeLeft(2);
                mViewModel.ofDistance.set("3");
                helper.start();
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_task_range_10km_left:
                setTaskRangeLeft(3);
                mViewModel.ofDistance.set("4");
                helper.start();
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_task_range_left_1km:
                setTaskRangeLeft(1);
                mViewModel.ofDistance.set("2");
                helper.start();
                mBinding.llContainerTaskRange.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_task_range_right:
                irdius = 0;
                setBackTaskRangePressed(0);
                mViewModel.mapDistance.set("1");
                break;
            case R.id.tv_task_range_1km_right:
                irdius = 1;
                setBackTaskRangePressed(1);
                mViewModel.mapDistance.set("2");
                break;
            case R.id.tv_task_range_5km_right:
                irdius = 5;
                setBackTaskRangePressed(2);
                mViewModel.mapDistance.set("3");
                break;
            case R.id.tv_task_range_10km_right:
                irdius = 10;
                setBackTaskRangePressed(3);
                mViewModel.mapDistance.set("4");
                break;
            case R.id.tv_task_cate_buxian_right:
                setBackTaskCatePressed(0);
                mViewModel.mapOrdercategory.set("0");
                break;
            case R.id.tv_task_cate_jishu_right:
                setBackTaskCatePressed(1);
                mViewModel.mapOrdercategory.set("1");
                break;
            case R.id.tv_task_cate_tili_right:
                setBackTaskCatePressed(2);
                mViewModel.mapOrdercategory.set("2");
                break;
            case R.id.tv_task_cate_time_right:
                setBackTaskCatePressed(3);
                mViewModel.mapOrdercategory.set("3");
                break;
            case R.id.tv_task_start_time:
                mTime = 2;
                MyDatePicker myDatePicker8 = new MyDatePicker(MainActivity.this);
                String time8 = MyDateUtils.getTime();
                myDatePicker8.showDateAndTimePickerDialog(width, 0, 0, 0, 0, 0, "" + time8, findViewById(R.id.ll_pop));
                break;
            case R.id.tv_task_end_time:
                mTime = 3;
                MyDatePicker myDatePicker9 = new MyDatePicker(MainActivity.this);
                String time9 = MyDateUtils.getTime();
                myDatePicker9.showDateAndTimePickerDialog(width, 0, 0, 0, 0, 0, "" + time9, findViewById(R.id.ll_pop));
                break;
            case R.id.tv_cate_left_buxian:
                setTaskCateLeft(0);
                mViewModel.ofOrderCategory.set("0");
                break;
            case R.id.tv_cate_left_tili:
                setTaskCateLeft(2);
                mViewModel.ofOrderCategory.set("2");
                break;
            case R.id.tv_cate_left_jishu:
                setTaskCateLeft(1);
                mViewModel.ofOrderCategory.set("1");
                break;
            case R.id.tv_cate_left_time:
                setTaskCateLeft(3);
                mViewModel.ofOrderCategory.set("3");
                break;
            case R.id.tv_cate_commit_left:
                helper.start();
                mBinding.llContainerTaskCate.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_cate_reset_left:
                setTaskCateLeft(4);
                mViewModel.ofOrderCategory.set("");
                break;
            case R.id.tv_left_start_time:
                mTime = 0;
                MyDatePicker myDatePicker6 = new MyDatePicker(MainActivity.this);
                String time6 = MyDateUtils.getTime();
                myDatePicker6.showDateAndTimePickerDialog(width, 0, 0, 0, 0, 0, "" + time6, findViewById(R.id.ll_pop));


                break;
            case R.id.tv_left_end_timessss:
                mTime = 1;
                MyDatePicker myDatePicker7 = new MyDatePicker(MainActivity.this);
                String time7 = MyDateUtils.getTime();
                myDatePicker7.showDateAndTimePickerDialog(width, 0, 0, 0, 0, 0, "" + time7, findViewById(R.id.ll_pop));


                break;
            case R.id.tv_left_time_commit:
                mBinding.llContainerTaskTime.setVisibility(View.GONE);
                mBinding.llFugaiContainer.setVisibility(View.GONE);
                helper.start();
                break;
            case R.id.tv_left_time_Reset:
                //清除时间的选择
                mBinding.tvLeftEndTimessss.setHint("选择结束时间");
                mBinding.tvLeftEndTimessss.setText("");
                mBinding.tvLeftStartTime.setHint("选择开始时间");
                mBinding.tvLeftStartTime.setText("");
                mViewModel.ofEndTime.set("");
                mViewModel.ofStartTime.set("");
                break;
            case R.id.iv_publish:
                if (Utlis.isInvalidClick(v)) {
                    return;
                }
                if (data != null) {
                    int realstatus = data.getRealstatus();
                    if (realstatus == 3) {//提示去实名认证
                        new MessageDialogBuilder(this)
                                .setMessage("发布任务需要实名认证，是否现在去认证？")
                                .setTitle("发布任务")
                                .setTvCancle("取消")
                                .setTvSure("确定")
                                .setSureListener(v2 ->
                                        goActivity(RealNameActivity.class))
                                .show();
                    } else if (realstatus == 0) {
                        goActivity(IndexPublishTaskActivity.class);
                        mBinding.drawerlayout.closeDrawer(3);
                    } else {
                        goActivity(RealNameCompleteActivity.class);
                    }
                }
                break;
            case R.id.tv_screen:
                mBinding.drawerlayout.openDrawer(5);
                break;
            case R.id.tv_reset:
                //关闭右侧界面
                isOutMarkerShowing = false;
                mBinding.drawerlayout.closeDrawer(5);
                if (mMarklist.size() > 0) {
                    for (int i = 0; i < mMarklist.size(); i++) {
                        mMarklist.get(i).getMarker().setVisible(false);

                    }
                }
                if (mSearchMarker != null) {
                    mSearchMarker.setVisible(false);
                }
                irdius = 0;
                addLocationMarker();
                setBackTaskRangePressed(4);
                setBackTaskCatePressed(4);
                mViewModel.maminMoney.set("");
                mViewModel.mamaxMoney.set("");
                mBinding.tvTaskEndTime.setText("");
                mBinding.tvTaskStartTime.setText("");
                mBinding.etTaskRewardStart.setText("");
                mBinding.etTaskRewardEnd.setText("");
                mViewModel.mapDistance.set("1");
                mViewModel.mapOrdercategory.set("0");
                break;
            case R.id.tv_sure_right:
                if (TextUtils.isEmpty(mViewModel.mapDistance.get())) {
                    showToast(this, "请选择任务范围");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.mapOrdercategory.get())) {
                    showToast(this, "请选择任务类别");
                    return;
                }
                //判断金额是否合法
                if (mViewModel.mamaxMoney.get() != null && mViewModel.maminMoney.get() != null) {
                    if (TextUtils.isEmpty(mViewModel.maminMoney.get()) && TextUtils.isEmpty(mViewModel.mamaxMoney.get())) {
                        mViewModel.getGrapOrderMap();

                    } else {
                        if (Double.parseDouble(mViewModel.maminMoney.get()) > Double.parseDouble(mViewModel.mamaxMoney.get())) {
                            showToast(this, "赏金最低值不得高于最大值");
                            return;
                        } else {
                            mViewModel.getGrapOrderMap();
                        }
                    }
                } else {
                    mViewModel.getGrapOrderMap();
                }

                addCircleMap();
                mBinding.drawerlayout.closeDrawer(5);
                timeStatus = "1";
                break;
            case R.id.rv_message:
                goActivity(MessageListActivity.class);
                break;
            case R.id.tv_setting:
                goActivity(SettingActivity.class);
                mBinding.drawerlayout.closeDrawer(3);
                break;
            case R.id.tv_my_release:
                goActivity(MyReleaseOrderActivity.class
                );
                mBinding.drawerlayout.closeDrawer(3);
                break;
            case R.id.tv_my_oprder:
                goActivity(MyOrdersOrderActivity.class
                );
                mBinding.drawerlayout.closeDrawer(3);

                break;
            case R.id.tv_my_history:
                goActivity(BroseRecordActivity.class
                );
                mBinding.drawerlayout.closeDrawer(3);
                break;
            case R.id.tv_my_wallet:
                goActivity(MyWalletActivity.class
                );
                mBinding.drawerlayout.closeDrawer(3);
                break;
            case R.id.tv_my_service:
                try {
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        loginCustomer("111111");
                    } else {
                        //登录成功后再进入客服
                        ChatClient.getInstance().login("lorridor" + SharedPreferencesHelper.getInstance().getData("user_id", "") + "", "your_im_password", new com.hyphenate.helpdesk.callback.Callback() {
                            @Override
                            public void onSuccess() {
                                loginCustomer("111111");
                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                } catch (Exception e) {

                }

                mBinding.drawerlayout.closeDrawer(3);
                break;
            default:
                break;
        }
    }

    private void loginCustomer(String todaccid) {
        Intent intent = new IntentBuilder(this)
                .setServiceIMNumber(todaccid + "")
                .setLocalAvatar(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_avatar", "")))
                .setTitleName("在线沟通")
                .setUserNickName(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_name", ""))).build();
        startActivity(intent);
    }


    //地图范围的制定与定位点
    private void addCircleMap() {
        String latx = (String) SharedPreferencesHelper.getInstance().getData("latx", "");
        String laty = (String) SharedPreferencesHelper.getInstance().getData("laty", "");
        CircleOptions options = new CircleOptions();
        LatLng latLng = new LatLng(Double.parseDouble(laty), Double.parseDouble(latx));
        if (irdius != 0) {
            aMap.clear();
            addLocationMarker();
            if (aMap != null) {
                aMap.addCircle(new CircleOptions()
                        .center(latLng)
                        .radius(1000 * irdius)
                        .strokeColor(getResources().getColor(R.color.map_fill_color))
                        .fillColor(getResources().getColor(R.color.map_fill_color))
                        .strokeWidth(5));
                if (irdius == 1) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 14));

                } else if (irdius == 5) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 12));
                } else if (irdius == 10) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 11));
                }
                isOutMarkerShowing = true;
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("map 为null");
                addLocationMarker();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 14));

            }


        } else {
            aMap.clear();

            addLocationMarker();
            isOutMarkerShowing = false;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(laty), Double.parseDouble(latx)), 14));

        }
    }

    private Boolean isOnclickBounty = false;

    private void judgeShanjin() {
        if (isOnclickBounty) {
            isOnclickBounty = false;
            mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
            mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.black));
            mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
            mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
            mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
            mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_huise_xia);
            mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
            mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
            mViewModel.ofMoneyOrder.set("0");
        } else {
            isOnclickBounty = true;
            mBinding.tvsTaskRange.setTextColor(getResources().getColor(R.color.black));
            mBinding.tvsTaskBounty.setTextColor(getResources().getColor(R.color.green));
            mBinding.tvsTaskCate.setTextColor(getResources().getColor(R.color.black));
            mBinding.tvsTaskTime.setTextColor(getResources().getColor(R.color.black));
            mBinding.ivTaskRange.setBackgroundResource(R.drawable.img_huise_xia);
            mBinding.ivTaskBounty.setBackgroundResource(R.drawable.img_green_shang);
            mBinding.ivTaskCate.setBackgroundResource(R.drawable.img_huise_xia);
            mBinding.ivTaskTime.setBackgroundResource(R.drawable.img_huise_xia);
            mViewModel.ofMoneyOrder.set("1");
        }

        mBinding.llContainerTaskTime.setVisibility(View.GONE);
        mBinding.llContainerTaskRange.setVisibility(View.GONE);
        mBinding.llContainerTaskCate.setVisibility(View.GONE);
        mBinding.llFugaiContainer.setVisibility(View.GONE);
        isListOnShow = true;
        mBinding.recyclerTaskList.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); //调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态
        } else {
            ScreenManager.getScreenManager().finishAllActivity();
            finish();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (canMove) {
            canMove = false;
        }
        if (mBinding.llAddressLenovo.getVisibility() == View.VISIBLE) {
            mBinding.llAddressLenovo.setVisibility(View.GONE);
        }
        SoftKeyboardUtil.hideSoftKeyboard(this);
        Utlis.setCanNotEditAndClick(mBinding.etSearchAddress);
    }

    private void setTaskCateLeft(int index) {
        switch (index) {
            case 0:
                mBinding.tvCateLeftBuxian.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvCateLeftJishu.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTili.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTime.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvCateLeftJishu.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTili.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTime.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 1:
                mBinding.tvCateLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftJishu.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvCateLeftTili.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTime.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftJishu.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvCateLeftTili.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTime.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 2:
                mBinding.tvCateLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftJishu.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTili.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvCateLeftTime.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftJishu.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTili.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvCateLeftTime.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 3:
                mBinding.tvCateLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftJishu.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTili.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTime.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvCateLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftJishu.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTili.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTime.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                break;
            case 4:
                mBinding.tvCateLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftJishu.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTili.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftTime.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvCateLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftJishu.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTili.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvCateLeftTime.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            default:
                break;
        }
    }

    private void setTaskRangeLeft(int index) {
        switch (index) {
            case 0:
                mBinding.tvTaskRangeLeftBuxian.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRangeLeft1km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft5km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmLeft.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRangeLeft1km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft5km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmLeft.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 1:
                mBinding.tvTaskRangeLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft1km.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRangeLeft5km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmLeft.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft1km.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRangeLeft5km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmLeft.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 2:
                mBinding.tvTaskRangeLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft1km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft5km.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRange10kmLeft.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft1km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft5km.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRange10kmLeft.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 3:
                mBinding.tvTaskRangeLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft1km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft5km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmLeft.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRangeLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft1km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft5km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmLeft.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                break;
            case 4:
                mBinding.tvTaskRangeLeftBuxian.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft1km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeft5km.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmLeft.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeLeftBuxian.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft1km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRangeLeft5km.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmLeft.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            default:
                break;
        }
    }

    private void setBackTaskRangePressed(int index) {
        switch (index) {
            case 0:
                mBinding.tvTaskRangeRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRange1kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange5kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRange1kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange5kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 1:
                mBinding.tvTaskRangeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange1kmRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRange5kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange1kmRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRange5kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 2:
                mBinding.tvTaskRangeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange1kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange5kmRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRange10kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange1kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange5kmRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskRange10kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 3:
                mBinding.tvTaskRangeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange1kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange5kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskRangeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange1kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange5kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                break;
            case 4:
                mBinding.tvTaskRangeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange1kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange5kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRange10kmRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskRangeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange1kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange5kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskRange10kmRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            default:
                break;
        }
    }

    private void setBackTaskCatePressed(int index) {
        switch (index) {
            case 0:
                mBinding.tvTaskCateBuxianRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskCateJishuRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTiliRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTimeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateBuxianRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskCateJishuRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTiliRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTimeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 1:
                mBinding.tvTaskCateBuxianRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateJishuRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskCateTiliRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTimeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateBuxianRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateJishuRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskCateTiliRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTimeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 2:
                mBinding.tvTaskCateBuxianRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateJishuRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTiliRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskCateTimeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateBuxianRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateJishuRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTiliRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                mBinding.tvTaskCateTimeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            case 3:
                mBinding.tvTaskCateBuxianRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateJishuRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTiliRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTimeRight.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvTaskCateBuxianRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateJishuRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTiliRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTimeRight.setBackgroundResource(R.drawable.shape_corners_bg_theme);
                break;
            case 4:
                mBinding.tvTaskCateBuxianRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateJishuRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTiliRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateTimeRight.setTextColor(getResources().getColor(R.color.hui_black));
                mBinding.tvTaskCateBuxianRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateJishuRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTiliRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                mBinding.tvTaskCateTimeRight.setBackgroundResource(R.drawable.shape_corners_bg_nineseven);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNoClick() {
        ScreenManager.getScreenManager().finishAllActivity();
        finish();
    }

    int sumAccount = 0;
    boolean ishuanxin = false;
    boolean iskefu = false;

    private void logins(String userid) {
        EMClient.getInstance().login(userid, "your_im_password", new EMCallBack() {
            /**
             * 登陆成功的回调
             */
            @Override
            public void onSuccess() {
                Log.i("HUANXIN", "环信登录成功");
                LogUtils.d("环信登录成功");
                // 加载会话和群组信息
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                ishuanxin = true;

            }

            @Override
            public void onProgress(int progress, String status) {

                Log.d("aaa", "onProgress: " + status);
            }

            /**
             * 登陆错误的回调，重新登录
             */
            @Override
            public void onError(final int i, final String message) {


                logins(userid);


                return;

            }


        });
        ChatClient.getInstance().login(userid, "your_im_password", new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {

                Log.i("HUANXIN", "客服登录成功");
                LogUtils.d("客服登录成功");
                iskefu = true;
                UmengHelper.setAlias(MainActivity.this, SharedPreferencesHelper.getUserId());
                goActivity(MainActivity.class);
            }

            @Override
            public void onError(int i, String error) {
                Log.i("HUANXIN", "客服登录失败+" + error + ",errorCode:" + i);
                LogUtils.d(error + ",errorCode:" + i);
                logins(userid);
            }

            @Override
            public void onProgress(int i, String status) {
                Log.d("aaa", "onProgress: " + status);
            }
        });
    }

    public class ReleaseOrderImageAdapter extends BaseQuickAdapter<MainOrderListBean.UserpiclistBean, BaseViewHolder> {
        private Context context;


        private int width;

        public ReleaseOrderImageAdapter(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, MainOrderListBean.UserpiclistBean item) {
            ImageView imageView = helper.getView(R.id.iv_logo);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            Glide.with(context).load(item.getTrendpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                    .into(imageView);
        }

        public int dipTopx(Context context, int dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
        }

    }


    /**
     * 定位轮询定时器
     */
    private Timer timer;
    public int sumCounts = 0;
    private HashMap<Integer, Integer> map = new HashMap<>();

    public class ReleaseOrderAdapter extends BaseQuickAdapter<MainOrderListBean, BaseViewHolder> {
        private int width;
        HashMap<Integer, Integer> maps = new HashMap<>();

        public ReleaseOrderAdapter(int width) {
            super(R.layout.item_main_rv_list);
            this.width = width;
        }

        public void setMap(HashMap<Integer, Integer> map) {
            this.maps = map;
            notifyDataSetChanged();
        }


        @Override
        protected void convert(BaseViewHolder helper, MainOrderListBean item) {
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
            CircleImageView ivImage = helper.getView(R.id.iv_image);
            LinearLayout llContent = helper.getView(R.id.ll_content);
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isListOnShow) {
                        if (String.valueOf(item.getUserid()).equals(SharedPreferencesHelper.getInstance().getData("user_id", ""))) {
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, MyReleaseDetailAllActivity.class);
                            intent.putExtra("order_id", "" + adapter.getData().get(helper.getAdapterPosition()).getOrderid());
                            startActivityForResult(intent, REQUESTCODE);
                        } else {
                            Intent intent = new Intent(MainActivity.this, MyOrderDetailAllActivity.class);
                            intent.putExtra("order_id", "" + adapter.getData().get(helper.getAdapterPosition()).getOrderid());
                            startActivityForResult(intent, REQUESTCODE);
                        }
                    }

                }
            });
            if (!TextUtils.isEmpty(item.getUsernick())) {
                Glide.with(MainActivity.this).load(item.getUserpic())
                        .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                        .into(ivImage);
            }

            TextView tvChatNum = helper.getView(R.id.tv_chat_num);

            try {
                if (maps.size() > 0) {
                    Integer integer = maps.get(helper.getAdapterPosition());
                    if (integer == 0) {
                        tvChatNum.setVisibility(View.INVISIBLE);
                    } else {
                        tvChatNum.setVisibility(View.VISIBLE);
                        tvChatNum.setText("" + integer);
                    }
                } else {
                    tvChatNum.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                tvChatNum.setVisibility(View.INVISIBLE);
            }


            ReleaseOrderImageAdapter releaseOrderImageAdapter = new ReleaseOrderImageAdapter(MainActivity.this, width);
            mRecyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
            mRecyclerView.setAdapter(releaseOrderImageAdapter);
            releaseOrderImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isListOnShow) {
                        Intent intent = new Intent(MainActivity.this, MyOrderDetailAllActivity.class);
                        intent.putExtra("order_id", "" + item.getOrderid());
                        startActivityForResult(intent, REQUESTCODE);
                    }

                }
            });
            helper.setText(R.id.tv_name, item.getUsernick());
            helper.setText(R.id.tv_brose_people, item.getViewnumber() + "人浏览");
            TextView tvTime = helper.getView(R.id.tv_time);
            if (item.getDistance() != 0) {
                helper.setText(R.id.tv_long, Utlis.longDifference(item.getDistance()));

            }


            helper.setText(R.id.tv_receiver, item.getServernum() + "人接单");
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(item.getMoneyreward()));
            helper.setText(R.id.tv_reason, item.getNeedcontent());
            try {
                tvTime.setText("任务开始时间：" + MyDateUtils.dataTime(item.getServicestarttime()));

            } catch (Exception e) {

            }
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, HomePageActivity.class);
                    intent.putExtra("user_ids", "" + item.getUserid());
                    startActivity(intent);
                }
            });
            releaseOrderImageAdapter.setNewData(item.getUserpiclist());
        }
    }

    private MyDialog dialog;
    private int versionCode;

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

    private void showDialogUpdate(AutoUpdateBean data) {
        dialog.setTitle("版本更新");
        dialog.setMessage(data.getVersionexplain());
        dialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                downFile(data.getVersionurl());
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", this);
        dialog.show();
    }

    public void downFile(String url) {
        progressDialog = new ProgressDialog(MainActivity.this);    //进度条，在下载的时候实时更新进度，提高用户友好度
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar));
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        progressDialog.show();
        downFiles(url);
    }

    public void downFiles(String url) {
        HttpUtils.doGet(url, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                progressDialog.cancel();
                Toast.makeText(MainActivity.this, "更新失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();//获取下载输入流
                    long total = response.body().contentLength();//获取文件大小
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 进度条的最大值以Mb为单位
                            progressDialog.setMax((int) total / (1024 * 1024));
                        }
                    });
                    if (is != null) {
                        File file = new File(getExternalFilesDir(null), "lorridor.apk");
                        /*创建文件流*/
                        fos = new FileOutputStream(file);
                        byte[] buf = new byte[1024];
                        int ch = 0;
                        int process = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fos.write(buf, 0, ch);
                            process += ch;
                            int finalProcess = process;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(finalProcess / (1024 * 1024));
                                }
                            });

                        }
                    }
                    fos.flush();
                    if (fos != null) {
                        fos.close();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            MyDialog dialog1 = new MyDialog(MainActivity.this);
                            dialog1.setTitle("下载完成");
                            dialog1.setMessage("是否安装");
                            dialog1.setYesOnclickListener("是", new MyDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    checkIsAndroidO();
                                }
                            });
                            dialog1.setNoOnclickListener("否", new MyDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.show();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            Toast.makeText(MainActivity.this, "更新失败", Toast.LENGTH_LONG).show();
                        }
                    });

                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * android 8.0打开应用安装
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予读取权限
                Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.lorridor.app.fileprovider", new File(getExternalFilesDir(null), "lorridor.apk"));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                //如果用户没有授权，则请求授权
                startInstallPermissionSettingActivity(MainActivity.this);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予读取权限
            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.lorridor.app.fileprovider", new File(getExternalFilesDir(null), "lorridor.apk"));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(new File(getExternalFilesDir(null), "lorridor.apk"));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * 跳转未知来源安装设置页面
     */
    public static void startInstallPermissionSettingActivity(Context activity) {
        if (activity == null) return;
        //注意这个是8.0新API
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) activity).startActivityForResult(intent, 10012);
        com.blankj.utilcode.util.ToastUtils.showLong("请开启未知应用安装权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10012:
                checkIsAndroidO();
                break;
        }
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            helper.start();
        }
    }

    private class circleTask extends TimerTask {
        private double radius;
        private Circle circle;
        private long duration = 1000L;

        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            this.radius = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                float interpolatorValue;
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = (float) elapsed / duration;

                interpolatorValue = interpolator1.getInterpolation(t);
                double r = radius + interpolatorValue * radius;
                circle.setRadius(r);

                if (t > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private final Interpolator interpolator1 = new LinearInterpolator();

    private Timer mTimer = new Timer();
    private int irdius = 0;
    private Boolean isOutMarkerShowing = false;

}
