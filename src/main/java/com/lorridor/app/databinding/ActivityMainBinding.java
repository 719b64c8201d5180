/*
 * Gives typed access to the views of the activity_main layout, forwards their clicks to one shared
 * View.OnClickListener, and keeps four text views in two-way sync with four
 * ObservableField<String> values of a LoginViewModel. Setters and observable changes only set bits
 * in mDirtyFlags, always under synchronized(this), and ask for a rebind. executeBindings then
 * takes and clears those bits and updates just the views whose bits are set. Typed text goes back
 * into the model through the inverse binding listeners. Instances come from the static inflate and
 * bind methods, and bind first checks the root view's tag.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.nevermore.oceans.widget.RatingBar;
import com.nevermore.oceans.widget.SwipeRefreshView;
import com.lorridor.app.ui.MapScaleView;
import com.lorridor.app.widget.SlideBottomLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Also implements OnClickListener.Listener. Each click forwarder built in the constructor calls
 * back into _internalCallbackOnClick with its own source id, so this binding is the single place
 * where clicks reach mListener.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null here and looks for included
     * bindings nowhere.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id of views that have an id but no binding expression to their slot in the array
     * built by mapBindings. Views with binding expressions get slots 0 to 52 and are found another
     * way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance, since the layout's
        // id-to-slot mapping is the same for all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.map maps to 53, so the constructor reads bindings[53] and casts it to
        // MapView for the map field.
        sViewsWithIds.put(com.lorridor.app.R.id.map, 53);
        sViewsWithIds.put(com.lorridor.app.R.id.ll_map_container, 54);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_message_num, 55);
        sViewsWithIds.put(com.lorridor.app.R.id.blc, 56);
        sViewsWithIds.put(com.lorridor.app.R.id.rv_address_lenovo, 57);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_locate_again, 58);
        sViewsWithIds.put(com.lorridor.app.R.id.slide_layout, 59);
        sViewsWithIds.put(com.lorridor.app.R.id.ll_bg_color, 60);
        sViewsWithIds.put(com.lorridor.app.R.id.view_on_top, 61);
        sViewsWithIds.put(com.lorridor.app.R.id.recycler_task_list, 62);
        sViewsWithIds.put(com.lorridor.app.R.id.ll_fugai_container, 63);
        sViewsWithIds.put(com.lorridor.app.R.id.tvs_task_range, 64);
        sViewsWithIds.put(com.lorridor.app.R.id.iv_task_range, 65);
        sViewsWithIds.put(com.lorridor.app.R.id.tvs_task_cate, 66);
        sViewsWithIds.put(com.lorridor.app.R.id.iv_task_cate, 67);
        sViewsWithIds.put(com.lorridor.app.R.id.tvs_task_time, 68);
        sViewsWithIds.put(com.lorridor.app.R.id.iv_task_time, 69);
        sViewsWithIds.put(com.lorridor.app.R.id.tvs_task_bounty, 70);
        sViewsWithIds.put(com.lorridor.app.R.id.iv_task_bounty, 71);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_nick_name, 72);
        sViewsWithIds.put(com.lorridor.app.R.id.iv_sex, 73);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_is_whether_real, 74);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_user_id, 75);
        sViewsWithIds.put(com.lorridor.app.R.id.xiaoguo, 76);
        sViewsWithIds.put(com.lorridor.app.R.id.tv_qianming, 77);
        // The highest slot is 78, which is why the constructor asks mapBindings for an array of 79
        // entries.
        sViewsWithIds.put(com.lorridor.app.R.id.tv_chat_num, 78);
    }

    // views
    @NonNull
    public final MapScaleView blc;
    /**
     * Slot 1. Its clicks go through mCallback54 with source id 2, like every clickable view here,
     * and reach mListener.
     */
    @NonNull
    public final DrawerLayout drawerlayout;
    /**
     * The first search field. Only a click forwarder is attached; its text is not bound to the
     * view model.
     */
    @NonNull
    public final EditText etSearchAddress;
    @NonNull
    public final EditText etSearchOrderList;
    /**
     * The upper bound of the reward range. Its text is two-way bound to viewModel.mamaxMoney
     * through etTaskRewardEndandroidTextAttrChanged.
     */
    @NonNull
    public final EditText etTaskRewardEnd;
    /**
     * The lower bound of the reward range. Its text is two-way bound to viewModel.maminMoney.
     */
    @NonNull
    public final EditText etTaskRewardStart;
    @NonNull
    public final CircleImageView ivHeadimage;
    @NonNull
    public final CircleImageView ivHeadview;
    @NonNull
    public final ImageView ivPublish;
    /**
     * Found through sViewsWithIds at slot 73, so nothing binds to it and no click forwarder is
     * attached.
     */
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivTaskBounty;
    @NonNull
    public final ImageView ivTaskCate;
    @NonNull
    public final ImageView ivTaskRange;
    @NonNull
    public final ImageView ivTaskTime;
    @NonNull
    public final LinearLayout llAddressLenovo;
    @NonNull
    public final LinearLayout llBgColor;
    @NonNull
    public final LinearLayout llContainerTaskCate;
    @NonNull
    public final LinearLayout llContainerTaskRange;
    @NonNull
    public final LinearLayout llContainerTaskTime;
    @NonNull
    public final LinearLayout llFugaiContainer;
    @NonNull
    public final LinearLayout llMapContainer;
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final LinearLayout llsTaskBounty;
    @NonNull
    public final LinearLayout llsTaskCate;
    @NonNull
    public final LinearLayout llsTaskRange;
    @NonNull
    public final LinearLayout llsTaskTime;
    /**
     * Slot 53, found by id only. This binding never configures it; the map's lifecycle must be
     * driven by the owner of the layout.
     */
    @NonNull
    public final MapView map;
    /**
     * Typed as SwipeRefreshView, not RecyclerView, despite its name; callers must use the
     * SwipeRefreshView API.
     */
    @NonNull
    public final SwipeRefreshView recyclerTaskList;
    @NonNull
    public final RecyclerView rvAddressLenovo;
    @NonNull
    public final RelativeLayout rvMessage;
    @NonNull
    public final SlideBottomLayout slideLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView tvCateCommitLeft;
    @NonNull
    public final TextView tvCateLeftBuxian;
    @NonNull
    public final TextView tvCateLeftJishu;
    @NonNull
    public final TextView tvCateLeftTili;
    @NonNull
    public final TextView tvCateLeftTime;
    @NonNull
    public final TextView tvCateResetLeft;
    @NonNull
    public final TextView tvChatNum;
    /**
     * Typed as ImageView although its name starts with tv.
     */
    @NonNull
    public final ImageView tvIsWhetherReal;
    @NonNull
    public final TextView tvLeftEndTimessss;
    @NonNull
    public final TextView tvLeftStartTime;
    @NonNull
    public final TextView tvLeftTimeCommit;
    @NonNull
    public final TextView tvLeftTimeReset;
    /**
     * Also an ImageView despite the tv prefix. It is found by id at slot 58 and gets no click
     * forwarder.
     */
    @NonNull
    public final ImageView tvLocateAgain;
    @NonNull
    public final TextView tvMessageNum;
    /**
     * This and the other tvMy fields are LinearLayout containers, not TextViews. Each gets a click
     * forwarder in executeBindings.
     */
    @NonNull
    public final LinearLayout tvMyHistory;
    @NonNull
    public final LinearLayout tvMyOprder;
    @NonNull
    public final LinearLayout tvMyRelease;
    @NonNull
    public final LinearLayout tvMyService;
    @NonNull
    public final LinearLayout tvMyWallet;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvQianming;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvScreen;
    @NonNull
    public final LinearLayout tvSetting;
    @NonNull
    public final TextView tvSureRight;
    @NonNull
    public final TextView tvTaskCateBuxianRight;
    @NonNull
    public final TextView tvTaskCateJishuRight;
    @NonNull
    public final TextView tvTaskCateTiliRight;
    @NonNull
    public final TextView tvTaskCateTimeRight;
    /**
     * A TextView that still takes two-way binding: its text is written from viewModel.mapEndtime,
     * and text changes are written back to it.
     */
    @NonNull
    public final TextView tvTaskEndTime;
    @NonNull
    public final TextView tvTaskRange10kmLeft;
    @NonNull
    public final TextView tvTaskRange10kmRight;
    @NonNull
    public final TextView tvTaskRange1kmRight;
    @NonNull
    public final TextView tvTaskRange5kmRight;
    @NonNull
    public final TextView tvTaskRangeLeft1km;
    @NonNull
    public final TextView tvTaskRangeLeft5km;
    @NonNull
    public final TextView tvTaskRangeLeftBuxian;
    @NonNull
    public final TextView tvTaskRangeRight;
    /**
     * Two-way bound to viewModel.mapStarttime, in the same way as tvTaskEndTime is bound to
     * mapEndtime.
     */
    @NonNull
    public final TextView tvTaskStartTime;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvsTaskBounty;
    @NonNull
    public final TextView tvsTaskCate;
    @NonNull
    public final TextView tvsTaskRange;
    @NonNull
    public final TextView tvsTaskTime;
    @NonNull
    public final View viewOnTop;
    /**
     * A RatingBar found by id at slot 76; the binding neither sets nor reads its rating.
     */
    @NonNull
    public final RatingBar xiaoguo;
    /**
     * Runs when the TextWatcher installed on etTaskRewardEnd sees a text change. It pushes the new
     * text into viewModel.mamaxMoney. Example: typing "50" sets mamaxMoney to "50"; the field's
     * notification sets dirty bit 0x2, and the next pass writes "50" back to the view.
     */
    private android.databinding.InverseBindingListener etTaskRewardEndandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mamaxMoney.get()
            //         is viewModel.mamaxMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTaskRewardEnd);
            // localize variables for thread safety
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.mamaxMoney != null
            boolean viewModelMamaxMoneyJavaLangObjectNull = false;
            // viewModel.mamaxMoney
            android.databinding.ObservableField<java.lang.String> viewModelMamaxMoney = null;

            // The same boolean is reused for both null checks. A null view model means the typed
            // text is dropped and no field is written.
            viewModelMamaxMoneyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMamaxMoneyJavaLangObjectNull) {

                // The field is read at the moment of the change, not when the listener was
                // created, so it follows a view model swapped in later through setViewModel.
                viewModelMamaxMoney = viewModel.mamaxMoney;

                viewModelMamaxMoneyJavaLangObjectNull = (viewModelMamaxMoney) != (null);
                if (viewModelMamaxMoneyJavaLangObjectNull) {
                    // Setting the ObservableField notifies its observers, including this binding's
                    // registration at local field id 1, and that closes the two-way loop.
                    viewModelMamaxMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text of etTaskRewardStart changes and writes the text into
     * viewModel.maminMoney, which this binding watches under local field id 0.
     */
    private android.databinding.InverseBindingListener etTaskRewardStartandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.maminMoney.get()
            //         is viewModel.maminMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTaskRewardStart);
            // localize variables for thread safety
            // viewModel != null, then viewModel.maminMoney != null
            boolean viewModelMaminMoneyJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.maminMoney
            android.databinding.ObservableField<java.lang.String> viewModelMaminMoney = null;

            // If the view model is null, the typed text stays only in the view.
            viewModelMaminMoneyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMaminMoneyJavaLangObjectNull) {

                    // The value is fetched fresh on each change, so replacing the view model
                    // redirects later edits to the new maminMoney.
                    viewModelMaminMoney = viewModel.maminMoney;

                    viewModelMaminMoneyJavaLangObjectNull = (viewModelMaminMoney) != (null);
                    if (viewModelMaminMoneyJavaLangObjectNull) {
                        // The cast is redundant because getTextString already returns a String.
                        viewModelMaminMoney.set(((java.lang.String) (callbackArg_0)));
                    }

            }
        }
    };
    /**
     * Runs when the text of tvTaskEndTime changes, including when other code sets it, and copies
     * it into viewModel.mapEndtime.
     */
    private android.databinding.InverseBindingListener tvTaskEndTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapEndtime.get()
            //         is viewModel.mapEndtime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTaskEndTime);
            // localize variables for thread safety
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.mapEndtime != null
            boolean viewModelMapEndtimeJavaLangObjectNull = false;
            // viewModel.mapEndtime
            android.databinding.ObservableField<java.lang.String> viewModelMapEndtime = null;

            // The first check guards against a missing view model, and the second against a view
            // model whose mapEndtime field is null.
            viewModelMapEndtimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMapEndtimeJavaLangObjectNull) {

                viewModelMapEndtime = viewModel.mapEndtime;

                viewModelMapEndtimeJavaLangObjectNull = (viewModelMapEndtime) != (null);
                if (viewModelMapEndtimeJavaLangObjectNull) {
                    // Watched as local field id 3, so this set leads to dirty bit 0x8 and a later
                    // setText of the same value.
                    viewModelMapEndtime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text of tvTaskStartTime changes and copies it into viewModel.mapStarttime,
     * local field id 2.
     */
    private android.databinding.InverseBindingListener tvTaskStartTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapStarttime.get()
            //         is viewModel.mapStarttime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTaskStartTime);
            // localize variables for thread safety
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.mapStarttime
            android.databinding.ObservableField<java.lang.String> viewModelMapStarttime = null;
            // viewModel != null, then viewModel.mapStarttime != null
            boolean viewModelMapStarttimeJavaLangObjectNull = false;

            // Both guards must pass before the value is stored; otherwise the change is silently
            // dropped.
            viewModelMapStarttimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMapStarttimeJavaLangObjectNull) {

                viewModelMapStarttime = viewModel.mapStarttime;

                viewModelMapStarttimeJavaLangObjectNull = (viewModelMapStarttime) != (null);
                if (viewModelMapStarttimeJavaLangObjectNull) {
                    // Leads to dirty bit 0x4 through onChangeViewModelMapStarttime and then to a
                    // rebind of tvTaskStartTime.
                    viewModelMapStarttime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * The source of the four two-way text fields. Replacing it sets bit 0x20, which every value
     * branch in executeBindings tests, so all four fields are re-read and re-observed.
     */
    @Nullable
    private com.lorridor.app.ui.login.viewmodel.LoginViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each mCallbackN field, from mCallback53 to mCallback105, holds a forwarder built in the
     * constructor with source id N minus 52. This one, mCallback70, carries id 18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Like the others, final and created once, so it is attached to its view only when a full pass
     * with bit 0x40 runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Normally reached through bind, which has already checked the root tag. It finds the layout's
     * views, clears the tags used to find them, creates the 53 click forwarders and ends by
     * marking everything dirty.
     */
    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots. It matches local field ids 0 to 3 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Returns an array of 79 slots. Views with binding expressions fill slots 0 to 52, and the
        // id-only views listed in sViewsWithIds fill 53 to 78.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // The slots 53 and up were found by id, so their tags are left alone; only views found
        // through binding tags get setTag(null).
        this.blc = (MapScaleView) bindings[56];
        this.drawerlayout = (DrawerLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // code afterwards.
        this.drawerlayout.setTag(null);
        this.etSearchAddress = (EditText) bindings[4];
        this.etSearchAddress.setTag(null);
        this.etSearchOrderList = (EditText) bindings[5];
        this.etSearchOrderList.setTag(null);
        this.etTaskRewardEnd = (EditText) bindings[50];
        this.etTaskRewardEnd.setTag(null);
        this.etTaskRewardStart = (EditText) bindings[49];
        this.etTaskRewardStart.setTag(null);
        this.ivHeadimage = (CircleImageView) bindings[32];
        this.ivHeadimage.setTag(null);
        this.ivHeadview = (CircleImageView) bindings[3];
        this.ivHeadview.setTag(null);
        this.ivPublish = (ImageView) bindings[9];
        this.ivPublish.setTag(null);
        // Slots 60 to 78 come from sViewsWithIds and are only assigned, never bound.
        this.ivSex = (ImageView) bindings[73];
        this.ivTaskBounty = (ImageView) bindings[71];
        this.ivTaskCate = (ImageView) bindings[67];
        this.ivTaskRange = (ImageView) bindings[65];
        this.ivTaskTime = (ImageView) bindings[69];
        this.llAddressLenovo = (LinearLayout) bindings[8];
        this.llAddressLenovo.setTag(null);
        this.llBgColor = (LinearLayout) bindings[60];
        this.llContainerTaskCate = (LinearLayout) bindings[20];
        this.llContainerTaskCate.setTag(null);
        this.llContainerTaskRange = (LinearLayout) bindings[27];
        this.llContainerTaskRange.setTag(null);
        this.llContainerTaskTime = (LinearLayout) bindings[15];
        this.llContainerTaskTime.setTag(null);
        this.llFugaiContainer = (LinearLayout) bindings[63];
        this.llMapContainer = (LinearLayout) bindings[54];
        // Slot 0 holds llPop, the lowest index among the bound views, and its clicks map to source
        // id 1.
        this.llPop = (LinearLayout) bindings[0];
        this.llPop.setTag(null);
        this.llScreen = (LinearLayout) bindings[10];
        this.llScreen.setTag(null);
        this.llsTaskBounty = (LinearLayout) bindings[14];
        this.llsTaskBounty.setTag(null);
        this.llsTaskCate = (LinearLayout) bindings[12];
        this.llsTaskCate.setTag(null);
        this.llsTaskRange = (LinearLayout) bindings[11];
        this.llsTaskRange.setTag(null);
        this.llsTaskTime = (LinearLayout) bindings[13];
        this.llsTaskTime.setTag(null);
        // The MapView is only captured here. Nothing in this class calls its lifecycle methods.
        this.map = (MapView) bindings[53];
        this.recyclerTaskList = (SwipeRefreshView) bindings[62];
        this.rvAddressLenovo = (RecyclerView) bindings[57];
        this.rvMessage = (RelativeLayout) bindings[6];
        this.rvMessage.setTag(null);
        this.slideLayout = (SlideBottomLayout) bindings[59];
        this.topBar = (LinearLayout) bindings[2];
        this.topBar.setTag(null);
        this.tvCateCommitLeft = (TextView) bindings[26];
        this.tvCateCommitLeft.setTag(null);
        this.tvCateLeftBuxian = (TextView) bindings[21];
        this.tvCateLeftBuxian.setTag(null);
        this.tvCateLeftJishu = (TextView) bindings[23];
        this.tvCateLeftJishu.setTag(null);
        this.tvCateLeftTili = (TextView) bindings[24];
        this.tvCateLeftTili.setTag(null);
        this.tvCateLeftTime = (TextView) bindings[22];
        this.tvCateLeftTime.setTag(null);
        this.tvCateResetLeft = (TextView) bindings[25];
        this.tvCateResetLeft.setTag(null);
        this.tvChatNum = (TextView) bindings[78];
        this.tvIsWhetherReal = (ImageView) bindings[74];
        this.tvLeftEndTimessss = (TextView) bindings[17];
        this.tvLeftEndTimessss.setTag(null);
        this.tvLeftStartTime = (TextView) bindings[16];
        this.tvLeftStartTime.setTag(null);
        this.tvLeftTimeCommit = (TextView) bindings[19];
        this.tvLeftTimeCommit.setTag(null);
        this.tvLeftTimeReset = (TextView) bindings[18];
        this.tvLeftTimeReset.setTag(null);
        this.tvLocateAgain = (ImageView) bindings[58];
        this.tvMessageNum = (TextView) bindings[55];
        this.tvMyHistory = (LinearLayout) bindings[36];
        this.tvMyHistory.setTag(null);
        this.tvMyOprder = (LinearLayout) bindings[34];
        this.tvMyOprder.setTag(null);
        this.tvMyRelease = (LinearLayout) bindings[33];
        this.tvMyRelease.setTag(null);
        this.tvMyService = (LinearLayout) bindings[37];
        this.tvMyService.setTag(null);
        this.tvMyWallet = (LinearLayout) bindings[35];
        this.tvMyWallet.setTag(null);
        this.tvNickName = (TextView) bindings[72];
        this.tvQianming = (TextView) bindings[77];
        this.tvReset = (TextView) bindings[51];
        this.tvReset.setTag(null);
        this.tvScreen = (TextView) bindings[7];
        this.tvScreen.setTag(null);
        this.tvSetting = (LinearLayout) bindings[38];
        this.tvSetting.setTag(null);
        this.tvSureRight = (TextView) bindings[52];
        this.tvSureRight.setTag(null);
        this.tvTaskCateBuxianRight = (TextView) bindings[39];
        this.tvTaskCateBuxianRight.setTag(null);
        this.tvTaskCateJishuRight = (TextView) bindings[41];
        this.tvTaskCateJishuRight.setTag(null);
        this.tvTaskCateTiliRight = (TextView) bindings[42];
        this.tvTaskCateTiliRight.setTag(null);
        this.tvTaskCateTimeRight = (TextView) bindings[40];
        this.tvTaskCateTimeRight.setTag(null);
        this.tvTaskEndTime = (TextView) bindings[48];
        this.tvTaskEndTime.setTag(null);
        this.tvTaskRange10kmLeft = (TextView) bindings[31];
        this.tvTaskRange10kmLeft.setTag(null);
        this.tvTaskRange10kmRight = (TextView) bindings[46];
        this.tvTaskRange10kmRight.setTag(null);
        this.tvTaskRange1kmRight = (TextView) bindings[44];
        this.tvTaskRange1kmRight.setTag(null);
        this.tvTaskRange5kmRight = (TextView) bindings[45];
        this.tvTaskRange5kmRight.setTag(null);
        this.tvTaskRangeLeft1km = (TextView) bindings[29];
        this.tvTaskRangeLeft1km.setTag(null);
        this.tvTaskRangeLeft5km = (TextView) bindings[30];
        this.tvTaskRangeLeft5km.setTag(null);
        this.tvTaskRangeLeftBuxian = (TextView) bindings[28];
        this.tvTaskRangeLeftBuxian.setTag(null);
        this.tvTaskRangeRight = (TextView) bindings[43];
        this.tvTaskRangeRight.setTag(null);
        this.tvTaskStartTime = (TextView) bindings[47];
        this.tvTaskStartTime.setTag(null);
        this.tvUserId = (TextView) bindings[75];
        this.tvsTaskBounty = (TextView) bindings[70];
        this.tvsTaskCate = (TextView) bindings[66];
        this.tvsTaskRange = (TextView) bindings[64];
        this.tvsTaskTime = (TextView) bindings[68];
        this.viewOnTop = (View) bindings[61];
        this.xiaoguo = (RatingBar) bindings[76];
        // Links the root view to this binding so that later lookups from the root view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 42);
        // Each forwarder pairs this binding with a source id. The ids run from 1 for mCallback53
        // to 53 for mCallback105, and _internalCallbackOnClick treats every id the same way.
        mCallback70 = new OnClickListener(this, 18);
        mCallback82 = new OnClickListener(this, 30);
        mCallback83 = new OnClickListener(this, 31);
        mCallback95 = new OnClickListener(this, 43);
        mCallback71 = new OnClickListener(this, 19);
        mCallback92 = new OnClickListener(this, 40);
        mCallback80 = new OnClickListener(this, 28);
        mCallback81 = new OnClickListener(this, 29);
        mCallback93 = new OnClickListener(this, 41);
        mCallback59 = new OnClickListener(this, 7);
        mCallback90 = new OnClickListener(this, 38);
        mCallback91 = new OnClickListener(this, 39);
        mCallback69 = new OnClickListener(this, 17);
        mCallback57 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 6);
        mCallback67 = new OnClickListener(this, 15);
        mCallback79 = new OnClickListener(this, 27);
        mCallback100 = new OnClickListener(this, 48);
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback68 = new OnClickListener(this, 16);
        mCallback101 = new OnClickListener(this, 49);
        mCallback89 = new OnClickListener(this, 37);
        mCallback65 = new OnClickListener(this, 13);
        mCallback77 = new OnClickListener(this, 25);
        mCallback64 = new OnClickListener(this, 12);
        mCallback78 = new OnClickListener(this, 26);
        mCallback54 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 14);
        // Source id 1, the lowest. executeBindings attaches it to llPop.
        mCallback53 = new OnClickListener(this, 1);
        mCallback104 = new OnClickListener(this, 52);
        mCallback87 = new OnClickListener(this, 35);
        mCallback99 = new OnClickListener(this, 47);
        mCallback74 = new OnClickListener(this, 22);
        mCallback86 = new OnClickListener(this, 34);
        mCallback62 = new OnClickListener(this, 10);
        // Source id 53, the highest. It ends up on tvSureRight.
        mCallback105 = new OnClickListener(this, 53);
        mCallback76 = new OnClickListener(this, 24);
        mCallback88 = new OnClickListener(this, 36);
        mCallback63 = new OnClickListener(this, 11);
        mCallback75 = new OnClickListener(this, 23);
        mCallback102 = new OnClickListener(this, 50);
        mCallback96 = new OnClickListener(this, 44);
        mCallback72 = new OnClickListener(this, 20);
        mCallback84 = new OnClickListener(this, 32);
        mCallback60 = new OnClickListener(this, 8);
        mCallback103 = new OnClickListener(this, 51);
        mCallback98 = new OnClickListener(this, 46);
        mCallback85 = new OnClickListener(this, 33);
        mCallback97 = new OnClickListener(this, 45);
        mCallback61 = new OnClickListener(this, 9);
        mCallback73 = new OnClickListener(this, 21);
        // Replaces the all-ones value the field was declared with by 0x40 alone. That single bit
        // is enough, because every branch in executeBindings tests a mask that includes 0x40.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding: bit 0x40 makes the next pass attach every click
     * forwarder and text watcher and re-read all four model fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x40 already implies every other branch, so no
                // pending bit is lost in effect.
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to schedule executeBindings instead of running it here, so a burst
        // of setters leads to one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, a field change or invalidateAll ran since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used with variable ids. Only id 1 for the listener and id 3 for the view
     * model are known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener
        if (1 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException instead of
            // returning false.
            setListener((android.view.View.OnClickListener) variable);
        }
        // 3: viewModel
        else if (3 == variableId) {
            setViewModel((com.lorridor.app.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the target of every click forwarder. It takes effect on the next click whether or
     * not a rebind has run, because _internalCallbackOnClick reads mListener at click time.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x10 on its own, so after only this change the
            // pass updates no view.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that variable 1 changed; the id matches the one
        // accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Swaps the view model; the next pass moves the four observable registrations to its fields.
     */
    public void setViewModel(@Nullable com.lorridor.app.ui.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so all four text fields are
            // re-read on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies binding observers about variable 3, matching the id used in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lorridor.app.ui.login.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when an observed ObservableField changes. localFieldId is the slot
     * that was passed to updateRegistration, and returning true makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the order of the updateRegistration calls: maminMoney, mamaxMoney,
        // mapStarttime, mapEndtime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaminMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMamaxMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMapStarttime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMapEndtime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }
    /**
     * Marks the reward-start text as stale.
     */
    private boolean onChangeViewModelMaminMoney(android.databinding.ObservableField<java.lang.String> ViewModelMaminMoney, int fieldId) {
        // ObservableField reports a change of its value with field id 0, so any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only under mask 0x61, so the next pass updates
                    // etTaskRewardStart and leaves the other three text views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the reward-end text as stale.
     */
    private boolean onChangeViewModelMamaxMoney(android.databinding.ObservableField<java.lang.String> ViewModelMamaxMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x62 branches, which re-read mamaxMoney and call setText
                    // on etTaskRewardEnd.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the start-time text as stale.
     */
    private boolean onChangeViewModelMapStarttime(android.databinding.ObservableField<java.lang.String> ViewModelMapStarttime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to mask 0x64, which refreshes only tvTaskStartTime.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the end-time text as stale.
     */
    private boolean onChangeViewModelMapEndtime(android.databinding.ObservableField<java.lang.String> ViewModelMapEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to mask 0x68, which refreshes only tvTaskEndTime.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes the dirty bits, reads the needed model values, re-points
     * the observable registrations and then writes the views. A full invalidation also attaches
     * all click forwarders and text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and is picked up by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaminMoneyGet = null;
        android.view.View.OnClickListener listener = mListener;
        android.databinding.ObservableField<java.lang.String> viewModelMaminMoney = null;
        java.lang.String viewModelMapEndtimeGet = null;
        java.lang.String viewModelMamaxMoneyGet = null;
        // Reads mViewModel once, so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMapStarttimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMapStarttime = null;
        android.databinding.ObservableField<java.lang.String> viewModelMamaxMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelMapEndtime = null;

        // 0x6f covers bits 0 to 3, 0x20 and 0x40, but not the listener bit 0x10. Example: if only
        // setListener ran, the flags are 0x10, 0x10 & 0x6f is 0, and no model value is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is maminMoney's own bit plus the view model and full-invalidation bits.
            // Example: flags 0x1 pass this test but fail 0x62, 0x64 and 0x68, so only this field
            // is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null view model leaves the local at null, and the registration below then
                    // stops watching any earlier field.
                    if (viewModel != null) {
                        // read viewModel.maminMoney
                        viewModelMaminMoney = viewModel.maminMoney;
                    }
                    // Moves slot 0 to the current ObservableField, or clears it when that is null.
                    // Without this, edits to a new view model's field would not trigger rebinds.
                    updateRegistration(0, viewModelMaminMoney);


                    // A null field leaves the text value null, and setText later receives null.
                    if (viewModelMaminMoney != null) {
                        // read viewModel.maminMoney.get()
                        viewModelMaminMoneyGet = viewModelMaminMoney.get();
                    }
            }
            // Handles mamaxMoney in the same way, in observable slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mamaxMoney
                        viewModelMamaxMoney = viewModel.mamaxMoney;
                    }
                    // Keeps slot 1 pointed at the current mamaxMoney so that its changes set bit
                    // 0x2.
                    updateRegistration(1, viewModelMamaxMoney);


                    if (viewModelMamaxMoney != null) {
                        // read viewModel.mamaxMoney.get()
                        viewModelMamaxMoneyGet = viewModelMamaxMoney.get();
                    }
            }
            // Handles mapStarttime in observable slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapStarttime
                        viewModelMapStarttime = viewModel.mapStarttime;
                    }
                    // Re-targets slot 2, which leads back to onChangeViewModelMapStarttime.
                    updateRegistration(2, viewModelMapStarttime);


                    if (viewModelMapStarttime != null) {
                        // read viewModel.mapStarttime.get()
                        viewModelMapStarttimeGet = viewModelMapStarttime.get();
                    }
            }
            // Handles mapEndtime in observable slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapEndtime
                        viewModelMapEndtime = viewModel.mapEndtime;
                    }
                    // Re-targets slot 3 to the current mapEndtime.
                    updateRegistration(3, viewModelMapEndtime);


                    if (viewModelMapEndtime != null) {
                        // read viewModel.mapEndtime.get()
                        viewModelMapEndtimeGet = viewModelMapEndtime.get();
                    }
            }
        }
        // Runs only on a full invalidation. The forwarders and inverse listeners are final, so
        // attaching them once is enough, and later passes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each forwarder maps its view to a source id. Example: mCallback54 carries id 2, so a
            // tap on drawerlayout reaches _internalCallbackOnClick as case 2.
            this.drawerlayout.setOnClickListener(mCallback54);
            this.etSearchAddress.setOnClickListener(mCallback57);
            this.etSearchOrderList.setOnClickListener(mCallback58);
            this.etTaskRewardEnd.setOnClickListener(mCallback103);
            // Installs a TextWatcher whose only active hook is the inverse listener. The watcher
            // is attached before setText runs below, so it is already in place for the first text
            // written from the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskRewardEnd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskRewardEndandroidTextAttrChanged);
            this.etTaskRewardStart.setOnClickListener(mCallback102);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskRewardStart, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskRewardStartandroidTextAttrChanged);
            this.ivHeadimage.setOnClickListener(mCallback85);
            this.ivHeadview.setOnClickListener(mCallback56);
            // The publish image forwards through mCallback62, source id 10.
            this.ivPublish.setOnClickListener(mCallback62);
            this.llAddressLenovo.setOnClickListener(mCallback61);
            this.llContainerTaskCate.setOnClickListener(mCallback73);
            this.llContainerTaskRange.setOnClickListener(mCallback80);
            this.llContainerTaskTime.setOnClickListener(mCallback68);
            this.llPop.setOnClickListener(mCallback53);
            this.llScreen.setOnClickListener(mCallback63);
            this.llsTaskBounty.setOnClickListener(mCallback67);
            this.llsTaskCate.setOnClickListener(mCallback65);
            this.llsTaskRange.setOnClickListener(mCallback64);
            this.llsTaskTime.setOnClickListener(mCallback66);
            this.rvMessage.setOnClickListener(mCallback59);
            this.topBar.setOnClickListener(mCallback55);
            this.tvCateCommitLeft.setOnClickListener(mCallback79);
            this.tvCateLeftBuxian.setOnClickListener(mCallback74);
            this.tvCateLeftJishu.setOnClickListener(mCallback76);
            this.tvCateLeftTili.setOnClickListener(mCallback77);
            this.tvCateLeftTime.setOnClickListener(mCallback75);
            this.tvCateResetLeft.setOnClickListener(mCallback78);
            this.tvLeftEndTimessss.setOnClickListener(mCallback70);
            this.tvLeftStartTime.setOnClickListener(mCallback69);
            this.tvLeftTimeCommit.setOnClickListener(mCallback72);
            this.tvLeftTimeReset.setOnClickListener(mCallback71);
            this.tvMyHistory.setOnClickListener(mCallback89);
            this.tvMyOprder.setOnClickListener(mCallback87);
            this.tvMyRelease.setOnClickListener(mCallback86);
            this.tvMyService.setOnClickListener(mCallback90);
            this.tvMyWallet.setOnClickListener(mCallback88);
            // tvReset and tvSureRight get source ids 52 and 53, the last two.
            this.tvReset.setOnClickListener(mCallback104);
            this.tvScreen.setOnClickListener(mCallback60);
            this.tvSetting.setOnClickListener(mCallback91);
            this.tvSureRight.setOnClickListener(mCallback105);
            this.tvTaskCateBuxianRight.setOnClickListener(mCallback92);
            this.tvTaskCateJishuRight.setOnClickListener(mCallback94);
            this.tvTaskCateTiliRight.setOnClickListener(mCallback95);
            this.tvTaskCateTimeRight.setOnClickListener(mCallback93);
            this.tvTaskEndTime.setOnClickListener(mCallback101);
            // Same watcher setup for the end-time TextView. Its inverse listener writes to
            // mapEndtime.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaskEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTaskEndTimeandroidTextAttrChanged);
            this.tvTaskRange10kmLeft.setOnClickListener(mCallback84);
            this.tvTaskRange10kmRight.setOnClickListener(mCallback99);
            this.tvTaskRange1kmRight.setOnClickListener(mCallback97);
            this.tvTaskRange5kmRight.setOnClickListener(mCallback98);
            this.tvTaskRangeLeft1km.setOnClickListener(mCallback82);
            this.tvTaskRangeLeft5km.setOnClickListener(mCallback83);
            this.tvTaskRangeLeftBuxian.setOnClickListener(mCallback81);
            this.tvTaskRangeRight.setOnClickListener(mCallback96);
            this.tvTaskStartTime.setOnClickListener(mCallback100);
            // Watcher for the start-time TextView, so changes of its text are stored into
            // mapStarttime.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaskStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTaskStartTimeandroidTextAttrChanged);
        }
        // Each text write is gated by the same mask as the read above, so a view is only written
        // when its value was actually re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches,
            // which stops the model-to-view-to-model round trip after one turn.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskRewardEnd, viewModelMamaxMoneyGet);
        }
        // Writes maminMoney, or null when the view model or field is missing, into
        // etTaskRewardStart.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskRewardStart, viewModelMaminMoneyGet);
        }
        // Refreshes tvTaskEndTime from mapEndtime when bit 0x8, 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskEndTime, viewModelMapEndtimeGet);
        }
        // Refreshes tvTaskStartTime from mapStarttime under mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStartTime, viewModelMapStarttimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Every case from 1 to 53 does the same: it passes the clicked view to mListener if one is
        // set. The receiver must tell sources apart by the View argument, not by id.
        switch(sourceId) {
            // Comes from mCallback53 on llPop. A null listener simply drops the click.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback54, attached to drawerlayout.
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback57 on etSearchAddress.
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback63 on llScreen.
            case 11: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 23: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 24: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback77 on tvCateLeftTili.
            case 25: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 26: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 27: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 28: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 29: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback82 on tvTaskRangeLeft1km.
            case 30: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 31: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 32: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 33: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 34: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 35: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 36: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 37: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 38: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 39: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 40: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 41: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback94 on tvTaskCateJishuRight.
            case 42: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 43: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 44: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 45: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 46: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 47: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback100 on tvTaskStartTime, the same view whose text is two-way bound.
            case 48: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback101 on tvTaskEndTime.
            case 49: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // From mCallback102 on etTaskRewardStart; a click and a text edit on this view take
            // separate paths.
            case 50: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 51: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 52: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // The last id, from mCallback105 on tvSureRight. Ids outside 1 to 53 match no case and
            // are ignored.
            case 53: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component and lets DataBindingUtil attach the result to
     * root if asked.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that accepts a binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding for its root view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root is allowed. The view is then inflated without a parent, and attachToRoot has
        // no effect.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.lorridor.app.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and with the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the component-taking overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, so the tag check runs on the fresh root
     * view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot is false and the parent is null, so the caller must add the returned root
        // to a hierarchy itself.
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_main, null, false), bindingComponent);
    }
    /**
     * Wraps a view tree that was already inflated, using the default binding component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // Delegates to the checking overload below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding for an existing root view after checking that the view carries this
     * layout's expected tag.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag fails the check instead of
        // throwing NullPointerException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // Fails fast with the actual tag in the message when the view tree was not inflated
            // from this layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all views and marks everything dirty, so the first executeBindings
        // attaches every listener and watcher.
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.maminMoney
        flag 1 (0x2L): viewModel.mamaxMoney
        flag 2 (0x4L): viewModel.mapStarttime
        flag 3 (0x8L): viewModel.mapEndtime
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
