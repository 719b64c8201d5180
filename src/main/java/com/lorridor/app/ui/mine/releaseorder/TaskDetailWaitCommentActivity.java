/*
 * Shows the detail screen of a published order that is waiting for the publisher's evaluation.
 * initView registers an observer on the view model's toWaitOrderLive, and onResume asks
 * waitingOrder for the order each time the screen comes back; a status-1 response stores the
 * detail and calls initList. initList fills the task section, the three-column picture grid and
 * the card of the first order taker. Taps open EvaluationOrderActivity with the order id or
 * ChatActivity with the taker's chat details.
 */
package com.lorridor.app.ui.mine.releaseorder;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.databinding.ActivityTaskDetailWaitCommentBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价的订单详情
 */
public class TaskDetailWaitCommentActivity extends BaseActivity<ActivityTaskDetailWaitCommentBinding, MyPublishOrderViewModel> implements View.OnClickListener {
    /**
     * Read from the "order_id" extra in initView, sent to waitingOrder on every resume and passed
     * on to the evaluation screen.
     */
    private String orderId ="";
    /**
     * Replaced by each successful response; initList reads every value it shows from here.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    private WindowManager wm;
    /**
     * Screen width in pixels, taken once in initView and given to the adapter to size the grid
     * cells.
     */
    private int  width;
    /**
     * These three chat fields are filled from the first order taker in initList; with no taker
     * they stay empty strings, and ChatActivity receives those.
     */
    private String userid="";
    private String userOtheravatar = "";
    private String userOtherNick = "";
    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_detail_wait_comment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);//加入管理
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();

        orderId = getIntent().getStringExtra("order_id");
        StatusBarUtil.setColorDiff(this,getResources().getColor(R.color.green));
        // The observer is registered once, but the request is sent from onResume, so every return
        // to this screen reloads the order and runs initList again.
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> myDiscoverTrendBeanResponseBean) {

                if(myDiscoverTrendBeanResponseBean!=null){
                    // Only status 1 updates the screen; any other status shows the server message
                    // as a toast and leaves what was shown before.
                    if(myDiscoverTrendBeanResponseBean.getStatus() == 1){
                        data1 = myDiscoverTrendBeanResponseBean.getData();
                        userpiclist = data1.getOrder().getUserpiclist();
                        initList();
                    }else{
                        showToast(TaskDetailWaitCommentActivity.this,myDiscoverTrendBeanResponseBean.getMessage());
                    }
                }
            }
        });
    }

    private void initList(){
        // The chat button gets its listener here, after the first successful load, so it cannot be
        // tapped before userid has been filled.
        mBinding.tvServerCommunication.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            //返回上一级
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(data1.getServerlist().size()>0){
            List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = data1.getServerlist();
            // The chat account id is the taker's user id with a "lorridor" prefix, e.g. user id 57
            // gives "lorridor57".
            userid = "lorridor"+serverlist.get(0).getUserid();//环信的id
            userOtherNick = serverlist.get(0).getUsernick();//用户昵称
            // String.valueOf turns a null picture into the text "null", so ChatActivity never
            // receives a null avatar.
            userOtheravatar = String.valueOf(serverlist.get(0).getUserpic());//用户头像
            userOtherNick = String.valueOf(serverlist.get(0).getUsernick());//用户昵称
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
        }else{
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }

        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvName.setText(data1.getUsernick());
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid()+"");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());

        mBinding.tvBounty.setText("¥"+ Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        //时间戳转换为时间
        if(data1.getOrder().getServicestarttime()!=0){
            // Only a non-zero start time is shown; with zero the view keeps its layout text.
            mBinding.tvTaskTime.setText(""+MyDateUtils.dataTime(data1.getOrder().getServicestarttime()));
        }
        // A new adapter is built on each load; its cell size of a third of the screen matches the
        // span count of 3 below.
        ImageAdaputer adaputer = new ImageAdaputer(this, width);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ArrayList<String> list = new ArrayList<>();
        // The URL list keeps the same order as userpiclist, so a tapped cell's position indexes
        // the same picture in the browser.
        if(data1.getOrder().getUserpiclist().size()>0){
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                list.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            adaputer.setList(list);
        }
        mBinding.rvGoodsList.setLayoutManager(manager);

        mBinding.rvGoodsList.setAdapter(adaputer);
        // The adapter binds the picture beans, while the URL list set above is used only when a
        // cell is tapped.
        adaputer.setNewData(userpiclist);


        //接单人信息
        if(data1.getServerlist().size()>0){
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);

            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatarServer);
            mBinding.tvServerName.setText(serverlistBean.getUsernick());

            // An empty level or the literal text "null" gives zero stars; any other level is
            // parsed as a double and truncated, e.g. "4.6" gives 4 stars.
            if(!TextUtils.isEmpty(serverlistBean.getUserlevel()))
            {
                if(serverlistBean.getUserlevel().equals("null")){
                    mBinding.xiaoguo.setCurrentStartCount(0);
                }else{

                    mBinding.xiaoguo.setCurrentStartCount((int) Double.parseDouble(String.valueOf((serverlistBean.getUserlevel()))));
                }
            }else{
                mBinding.xiaoguo.setCurrentStartCount(0);
            }
            // The distance comes from the order detail itself, not from the taker entry.
            mBinding.tvServerDistance.setText(""+Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥"+Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServerJiedanNumber.setText(""+serverlistBean.getServicetimes());
            if(serverlistBean.getTransactionrate()!=null){
                // The rate is a fraction scaled to a percentage, e.g. 0.875 becomes 87.5 before
                // format2Decimal and the "%" sign; a null rate shows "0%".
                mBinding.tvServerCompleteRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()) * 100))+"%");
            }else{
                mBinding.tvServerCompleteRate.setText("0"+"%");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that coming back from the evaluation or chat screen shows the
        // order's current state.
        mViewModel.waitingOrder(orderId);
    }

    @Override
    public void initListenter() {
        super.initListenter();
        // The evaluate container is wired in this base-class hook, while the chat button is wired
        // in initList once data exists.
        mBinding.llAlreadySentContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_already_sent_container://评价
                Intent intent = new Intent(this, EvaluationOrderActivity.class);
                intent.putExtra("order_id",""+orderId);
                startActivity(intent);
                break;
            case R.id.tv_server_communication://与我联系
                MyApp myApp = new MyApp();
                Intent intentim = new Intent(this, ChatActivity.class);
                String userPic = myApp.getUserPic();
                String userName = myApp.getUserName();
                // userId is the taker's chat id; nikeName, headImagePath and markName describe the
                // current user, and the ToPeople extras describe the taker.
                intentim.putExtra("userId", userid);
                intentim.putExtra("nikeName", userName);
                intentim.putExtra("headImagePath", userPic);
                intentim.putExtra("ToPeopleNickName", ""+userOtherNick);
                intentim.putExtra("ToPeopleHeadImagePath", userOtheravatar);
                intentim.putExtra("markName", ""+userName);
                intentim.putExtra("ToPeoplemarkName", ""+userOtherNick);
                startActivity(intentim);
                break;
        }
    }
    /**
     * Draws each order picture as a square grid cell; a tap opens ImageBroseActivity on the full
     * URL list at the tapped index.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private  int width;
        ArrayList<String> imageList;
        public ImageAdaputer(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        public void setList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }
        @Override
        protected void convert(final BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView image = helper.getView(R.id.iv_logo);
            // The cell side is a third of the screen width minus 10dp, e.g. 1080 px at density 3
            // gives 360 − 30 = 330 px.
            LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10));
            image.setLayoutParams(newLp);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The adapter position is looked up at tap time, so it gives the cell's
                    // current index into imageList.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(image);
        }

        public int dipTopx(Context context, int dipValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density
            // 2.75 gives 27.5 + 0.5 = 28 px.
            return (int) (dipValue * scale + 0.5f);
        }
    }
}
