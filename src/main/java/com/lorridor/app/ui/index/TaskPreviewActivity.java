/*
 * Previews a task handed over in the "user" Intent extra and then runs its publish-and-pay flow.
 * Confirming sends the task fields to the view model to create an order. When the created-order
 * response has status 1, its order id is kept and a payment-method popup opens, offering Alipay,
 * WeChat Pay or account balance. The balance option is enabled only when the wallet balance,
 * refreshed on every resume, is above zero, and it asks for a payment password in a second popup.
 * A successful payment reorders MainActivity to the front and finishes this screen.
 */
package com.lorridor.app.ui.index;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.R;
import com.lorridor.app.bean.login.IndexPublicshTaskBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.databinding.ActivityTaskPreviewBinding;
import com.lorridor.app.factory.PayFactory;
import com.lorridor.app.pay.WXPayBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.mine.PaymentPasswordActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.Utlis;
import com.lorridor.app.widget.OnPasswordInputFinish;
import com.lorridor.app.widget.PasswordView;
import com.lorridor.app.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 任务详情预览
 */
public class TaskPreviewActivity extends BaseActivity<ActivityTaskPreviewBinding, MyPublishOrderViewModel> {


    private WindowManager wm;
    /**
     * Screen width in pixels, read once in initView and handed to the image adapter to size its
     * three-column grid cells.
     */
    private int width;
    /**
     * Order id from the last successful create-order response; the Alipay, WeChat and balance
     * payment requests all send it.
     */
    private String orderIds = "";
    private PopupWindow mConfirmReleaseWindow;
    /**
     * Shared by both popup builders and reassigned each time, so it holds whichever popup layout
     * was inflated most recently.
     */
    View contentView;
    private PopupWindow mYueWindow;
    private List<String> imageList = new ArrayList<>();
    /**
     * Kept as a two-decimal string; it stays "0.00" until a wallet response arrives, which leaves
     * the balance option disabled in the payment popup.
     */
    private String balance = "0.00";
    //支付金额
    private String orderPrice = "";
    //悬赏金
    private String money = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_preview;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        // Registration here is paired with the unregister in onDestroy under the same
        // registerBus() check.
        if (registerBus()) {
            RxBus.get().register(this);
        }
        mBinding.setModel(mViewModel);
        mViewModel.setContext(TaskPreviewActivity.this);


        // May be null, in which case no fields are filled, the image list stays empty and the
        // confirm button does nothing.
        IndexPublicshTaskBean user = (IndexPublicshTaskBean) getIntent().getSerializableExtra("user");


        if (user != null) {
            imageList = user.getImageList();
            mBinding.tvName.setText(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_name", "")));
            // The formatted bounty is kept because it becomes the order amount sent on confirm
            // and, through orderPrice, the price shown in the balance popup.
            money = Utlis.getTwoDecimal(user.getBounty());
            mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(user.getBounty()));
            mBinding.tvTaskTitle.setText(user.getTasktheme() + "");
            mBinding.tvTaskReason.setText(user.getTaskthemeDetail() + "");
            mBinding.tvLocation.setText(user.getTaskLocation() + "");
            mBinding.tvTime.setText("任务开始时间：" + user.getTasktime());
            Glide.with(this).load(SharedPreferencesHelper.getInstance().getData("user_avatar", ""))
                    .apply(new RequestOptions().error(R.drawable.morentouxiang))
                    .into(mBinding.ivAvatar);
        }


        //取消发布
        mBinding.tvCancelRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         *创建订单
         */
        mViewModel.toCreateOrderLive.observe(this, new Observer<ResponseBean<IndexReleaseBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<IndexReleaseBean> indexReleaseBeanResponseBean) {
                // Ends the loading indicator started by the confirm click, even when the response
                // is null or carries no data.
                dismissLoading();
                if (indexReleaseBeanResponseBean == null || indexReleaseBeanResponseBean.getData() == null)
                    return;
                // Only status 1 stores the order id and opens the payment chooser; other statuses
                // close the loader silently.
                if (indexReleaseBeanResponseBean.getStatus() == 1) {
                    orderIds = String.valueOf(indexReleaseBeanResponseBean.getData().getOrderid());
                    initPopWindow();
                }
            }
        });
        /**
         * 确认发布
         */
        mBinding.tvConfirmRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user!=null) {
                    String url = "";
                    // Builds a comma-separated list of image URLs without a trailing comma; url is
                    // recomputed on each pass, so only the last value counts, e.g. ["a","b"] gives
                    // "a,b". With no images url stays "".
                    if (imageList.size() > 0) {
                        String joined = "";
                        for (int i = 0; i < imageList.size(); i++) {
                            joined += imageList.get(i) + ",";
                            url = joined.substring(0, joined.length() - 1);
                        }
                    }
                    // Copied so the balance popup can show the amount being paid.
                    orderPrice = money;
                    showLoading("");
                    mViewModel.createOrder(user.getTasktheme(), user.getTaskthemeDetail(), url,
                            user.getTaskLocation(), money, user.getTasktime(), user.getOrdercategory(),
                            user.getLatx(), user.getLaty());
                }
            }
        });
        /**
         * 支付宝
         */
        mViewModel.toAliPayLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The response data, as a string, is passed to the Alipay call; the listener's
                // flag decides between the success path and a toast with the returned message.
                new PayFactory().AliPay(String.valueOf(responseBean.getData()), TaskPreviewActivity.this,
                        new PayFactory.PayListener() {
                            @Override
                            public void onPayListener(String message, boolean flag) {
                                if (flag) {
                                    showToast(TaskPreviewActivity.this, "支付成功");

                                    Intent intent = new Intent(TaskPreviewActivity.this, MainActivity.class);
                                    // REORDER_TO_FRONT brings an existing MainActivity instance
                                    // forward instead of stacking a new one, and finish() then
                                    // removes this preview.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    showToast(TaskPreviewActivity.this, message);
                                }
                            }
                        });

            }
        });
        /**
         * 微信支付
         */
        mViewModel.toWxPayLive.observe(this, new Observer<ResponseBean<WXPayBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<WXPayBean> wxPayResponseBean) {
                // Launches WeChat Pay with the returned order data; the result comes back later
                // through the WXPayEntryActivity listener set at the end of initView.
                new PayFactory().WxPay(TaskPreviewActivity.this, wxPayResponseBean.getData());
            }
        });
        wm = getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        // Each cell's size is derived from the screen width, so the width must be read before the
        // adapter is created.
        ReleaseOrderImageAdapter brosesBrickAdapter = new ReleaseOrderImageAdapter(TaskPreviewActivity.this, width);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(TaskPreviewActivity.this, 3);
        mBinding.rvImageList.setLayoutManager(gridLayoutManager3);
        mBinding.rvImageList.setAdapter(brosesBrickAdapter);
        // Images are supplied only when present; with none the grid stays empty.
        if (imageList.size() > 0) {
            brosesBrickAdapter.setNewData(imageList);
        }

        mViewModel.myWalletLive.observe(this, new Observer<ResponseBean<MyWalletBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyWalletBean> myWalletBeanResponseBean) {
                if (myWalletBeanResponseBean != null) {
                    if (myWalletBeanResponseBean.getStatus() == 1) {
                        // A zero balance stays the literal "0.00"; any other value is reformatted
                        // to two decimals.
                        if (myWalletBeanResponseBean.getData().getUseraccount() != 0.00) {
                            balance = Utlis.getTwoDecimal(String.valueOf(myWalletBeanResponseBean.getData().getUseraccount()));
                        } else {
                            balance = "0.00";
                        }
                    } else {
                        showToast(TaskPreviewActivity.this, myWalletBeanResponseBean.getMessage());
                    }

                }
            }
        });
        /**
         * 余额支付
         */
        mViewModel.toBalancePayLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        // The password popup is closed in every branch: on success before leaving,
                        // on a failure status before showing the server message, and on a null
                        // response before a wrong-password toast.
                        mYueWindow.dismiss();
                        ToastUtils.showToast(TaskPreviewActivity.this, responseBean.getMessage());
                        Intent intent = new Intent(TaskPreviewActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(TaskPreviewActivity.this, responseBean.getMessage());
                        mYueWindow.dismiss();
                    }
                } else {
                    mYueWindow.dismiss();
                    ToastUtils.showToast(TaskPreviewActivity.this, "密码错误");
                }

            }
        });
        // Registers this screen as the receiver of WeChat Pay results.
        WXPayEntryActivity.setWXListener(new WXPayEntryActivity.WXListener() {
            @Override
            public void wxCallBack(int errCode) {
                switch (errCode) {
                    // Code -2 only closes this screen, code 0 goes to MainActivity and then
                    // closes, and any other code leaves the screen as it is.
                    case -2:
                        finish();
                        break;
                    case 0:
                        Intent intent = new Intent(TaskPreviewActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * @Description : 任务图片列表
     */
    public class ReleaseOrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Context used for Glide loads and for the dip-to-pixel conversion.
         */
        private Context context;
        private int width;

        public ReleaseOrderImageAdapter(Context context, int width) {
            // Every item uses the item_brose_list layout; each String item is an image URL.
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivAvatar = helper.getView(R.id.iv_logo);
            // Square cell side = a third of the screen width minus 10 dp, e.g. width 1080 at
            // density 3 gives 360 - 30 = 330 px.
            ivAvatar.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10),
                    width / 3 - dipTopx(context, 10)));
            Glide.with(context).load(item)
                    .apply(new RequestOptions().error(R.drawable.morentouxiang))
                    .into(ivAvatar);
        }

        /**
         * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation, e.g. 10 dp
         * at density 2.75 gives (int)(27.5 + 0.5) = 28.
         */
        public int dipTopx(Context ctx, int dip) {
            float density = ctx.getResources().getDisplayMetrics().density;
            int px = (int) (dip * density + 0.5f);
            return px;
        }
    }

    //确认发布，选择支付方式
    @SuppressLint("WrongConstant")
    private void initPopWindow() {

        contentView = LayoutInflater.from(this).inflate(R.layout.item_select_pay_way, null);
        // -1 is MATCH_PARENT for both dimensions, so the popup covers the screen; the last
        // argument makes it focusable.
        mConfirmReleaseWindow = new PopupWindow(contentView,
                -1, -1, true);
        /**
         * 取消选择
         */
        contentView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmReleaseWindow.dismiss();
            }
        });
        // Setting a listener makes this view clickable, so taps on it are consumed and do nothing.
        contentView.findViewById(R.id.rl_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView tvAccountBanlance = contentView.findViewById(R.id.tv_account_banlance);

        // The balance is read when the popup is built, so it reflects the last wallet response
        // received before the order was created.
        float c2 = Float.parseFloat(balance);
        DecimalFormat df = new DecimalFormat("0.00");
        tvAccountBanlance.setText("余额（剩余¥" + df.format(c2) + ")");
        // Only a positive balance gets the dark text and a click handler; otherwise the row is
        // grayed and tapping it does nothing.
        if (Double.parseDouble(balance) > 0) {
            tvAccountBanlance.setTextColor(getResources().getColor(R.color.text_black_color));
            contentView.findViewById(R.id.ll_yu_e).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmReleaseWindow.dismiss();
                    // The stored payment-password value decides the route: empty opens the
                    // password screen directly, "0.0" first shows a confirm dialog offering to set
                    // one, and anything else opens the balance password popup.
                    String user_pay_pass = String.valueOf(SharedPreferencesHelper.getInstance()
                            .getData("user_pay_pass", ""));
                    if (!TextUtils.isEmpty(user_pay_pass)) {
                        if (user_pay_pass.equals("0.0")) {
                            new MessageDialogBuilder(TaskPreviewActivity.this)
                                    .setMessage("是否设置支付密码？").setTitle("设置支付密码")
                                    .setTvCancle("取消").setTvSure("确定")
                                    .setSureListener(view -> {
                                        goActivity(PaymentPasswordActivity.class);
                                    }).show();
                        } else {
                            showYueWindow();
                        }
                    } else {
                        goActivity(PaymentPasswordActivity.class);
                    }

                }
            });
        } else {
            tvAccountBanlance.setTextColor(getResources().getColor(R.color.gray));
        }

        /**
         * 支付宝支付
         */
        contentView.findViewById(R.id.ll_zhifubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is concatenated onto an empty string, so it is passed as a String.
                mViewModel.toAliPay("" + orderIds, "");
                mConfirmReleaseWindow.dismiss();
            }
        });
        /**
         * 微信支付
         */
        contentView.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.toWxPay("" + orderIds, "");
                mConfirmReleaseWindow.dismiss();
            }
        });
        // Configures touch, outside-tap dismissal and focus just before showing.
        if (!mConfirmReleaseWindow.isShowing()) {
            // 设置PopupWindow可触摸
            mConfirmReleaseWindow.setTouchable(true);
            // 必须要给调用setOutsideTouchable设置背景，否则该popupwindow无法点击外部取消
            mConfirmReleaseWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置非PopupWindow区域可触摸取消PopupWindow
            mConfirmReleaseWindow.setOutsideTouchable(true);
            mConfirmReleaseWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // This call replaces the mode set on the previous line, so ADJUST_RESIZE is the one in
            // effect.
            mConfirmReleaseWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置PopupWindow可获得焦点
            mConfirmReleaseWindow.setFocusable(true);
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            // Shown with no gravity at offset (0, 80), anchored on a freshly inflated copy of the
            // activity layout.
            mConfirmReleaseWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    //余额支付
    @SuppressLint("WrongConstant")
    private void showYueWindow() {
        // Replaces contentView with the balance layout, so views are looked up from this new
        // layout from here on.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_balance, null);
        mYueWindow = new PopupWindow(contentView,
                -1, -1, true);
        contentView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYueWindow.dismiss();
            }
        });
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // Shows orderPrice, which is set on confirm, as the amount due.
        tv_price.setText("¥" + Utlis.getTwoDecimal(orderPrice));
        contentView.findViewById(R.id.ll_banlance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYueWindow.dismiss();
                // Going back rebuilds the payment chooser from scratch, re-reading the current
                // balance.
                initPopWindow();
            }
        });
        PasswordView mPasswordView = (PasswordView) contentView.findViewById(R.id.pv);
        mPasswordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Called once the password view reports that input is complete; the password is
                // sent only as its MD5 hash, together with the stored order id.
                String pass = mPasswordView.getStrPassword();
                try {
                    // If hashing throws, the trace is printed and no payment request is sent, so
                    // the popup stays open without feedback.
                    mViewModel.toBanlancePay(orderIds, MD5.getMD5Str(pass), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void outfo() {

            }
        });
        if (!mYueWindow.isShowing()) {
            // 设置PopupWindow可触摸
            mYueWindow.setTouchable(true);
            // 必须要给调用setOutsideTouchable设置背景，否则该popupwindow无法点击外部取消
            mYueWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置非PopupWindow区域可触摸取消PopupWindow
            mYueWindow.setOutsideTouchable(true);
            mYueWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mYueWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置PopupWindow可获得焦点
            mYueWindow.setFocusable(true);
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            mYueWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView, so the bus drops its reference to this activity.
        if (registerBus()) {
            RxBus.get().unregister(TaskPreviewActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the wallet on every resume, including the first start and the return from the
        // password screen, so balance is current before the chooser is next built.
        mViewModel.myWallet();
    }
}
