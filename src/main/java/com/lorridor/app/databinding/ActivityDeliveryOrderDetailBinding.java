/*
 * Data-binding class for the delivery order detail layout. The static table gives each of 37 view
 * ids a slot in the array that mapBindings fills, and the constructor casts each slot into a
 * public final view field. The inflate and bind factories build instances either through
 * DataBindingUtil or after checking the root view's tag. One model variable can be stored, but
 * executeBindings never reads it and only clears the dirty flags, so other code fills the views
 * through the public fields.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

public class ActivityDeliveryOrderDetailBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts with their own bindings,
     * so only the id table below is used.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is taken by the
        // root view, so numbering starts at 1 and the array needs 38 slots (0 through 37).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_relative, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.tv_count_down_time, 4);
        sViewsWithIds.put(R.id.tv_task_number, 5);
        sViewsWithIds.put(R.id.tv_task_time, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_nick_name, 8);
        sViewsWithIds.put(R.id.tv_brose_orders, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_task_title, 11);
        sViewsWithIds.put(R.id.tv_task_content, 12);
        sViewsWithIds.put(R.id.rv_image_list, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.ll_jiedan_container, 15);
        sViewsWithIds.put(R.id.iv_server_avatar, 16);
        sViewsWithIds.put(R.id.tv_service_name, 17);
        sViewsWithIds.put(R.id.xiaoguo, 18);
        sViewsWithIds.put(R.id.tv_distance, 19);
        sViewsWithIds.put(R.id.tv_service_jiedan_number, 20);
        sViewsWithIds.put(R.id.tv_service_rate, 21);
        sViewsWithIds.put(R.id.tv_server_bounty, 22);
        sViewsWithIds.put(R.id.tv_tel_communicate, 23);
        sViewsWithIds.put(R.id.tv_communicate, 24);
        sViewsWithIds.put(R.id.tv_chat_num, 25);
        sViewsWithIds.put(R.id.ll_cancel_detail_container, 26);
        sViewsWithIds.put(R.id.tv_cancel_reason, 27);
        sViewsWithIds.put(R.id.tv_cancel_money, 28);
        sViewsWithIds.put(R.id.tv_cancel_explain, 29);
        sViewsWithIds.put(R.id.ll_pai_container, 30);
        sViewsWithIds.put(R.id.rv_order_communication, 31);
        sViewsWithIds.put(R.id.ll_comment_container, 32);
        sViewsWithIds.put(R.id.ll_already_sent_container, 33);
        sViewsWithIds.put(R.id.ll_cancel_task, 34);
        sViewsWithIds.put(R.id.ll_paidan, 35);
        sViewsWithIds.put(R.id.tv_paidan, 36);
        sViewsWithIds.put(R.id.ll_audit, 37);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivServerAvatar;
    @NonNull
    public final android.widget.LinearLayout llAlreadySentContainer;
    @NonNull
    public final android.widget.LinearLayout llAudit;
    @NonNull
    public final android.widget.LinearLayout llCancelDetailContainer;
    @NonNull
    public final android.widget.LinearLayout llCancelTask;
    @NonNull
    public final android.widget.LinearLayout llCommentContainer;
    @NonNull
    public final android.widget.LinearLayout llJiedanContainer;
    @NonNull
    public final android.widget.LinearLayout llPaiContainer;
    @NonNull
    public final android.widget.LinearLayout llPaidan;
    /**
     * Slot 0 of the bindings array; kept private because callers reach the root through getRoot on
     * the base class.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImageList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrderCommunication;
    @NonNull
    public final android.widget.RelativeLayout topBarRelative;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBroseOrders;
    @NonNull
    public final android.widget.TextView tvCancelExplain;
    @NonNull
    public final android.widget.TextView tvCancelMoney;
    @NonNull
    public final android.widget.TextView tvCancelReason;
    @NonNull
    public final android.widget.TextView tvChatNum;
    @NonNull
    public final android.widget.TextView tvCommunicate;
    @NonNull
    public final android.widget.TextView tvCountDownTime;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvPaidan;
    @NonNull
    public final android.widget.TextView tvServerBounty;
    @NonNull
    public final android.widget.TextView tvServiceJiedanNumber;
    @NonNull
    public final android.widget.TextView tvServiceName;
    @NonNull
    public final android.widget.TextView tvServiceRate;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTaskContent;
    @NonNull
    public final android.widget.TextView tvTaskNumber;
    @NonNull
    public final android.widget.TextView tvTaskTime;
    @NonNull
    public final android.widget.TextView tvTaskTitle;
    @NonNull
    public final android.widget.TextView tvTelCommunicate;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar xiaoguo;
    // variables
    @Nullable
    private MyPublishOrderViewModel mModel;
    /**
     * Starts as all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observable local fields this binding listens to. That is
        // why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root once and places each view whose id is in
        // sViewsWithIds at its mapped index. The size 38 must cover the highest index, 37, plus
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // Each cast depends on the index in the static table and on the view's type in the layout.
        // If a view changes type in the layout without this class being updated, construction
        // throws ClassCastException.
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[7];
        this.ivFinish = (android.widget.ImageView) bindings[2];
        this.ivServerAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[16];
        this.llAlreadySentContainer = (android.widget.LinearLayout) bindings[33];
        this.llAudit = (android.widget.LinearLayout) bindings[37];
        this.llCancelDetailContainer = (android.widget.LinearLayout) bindings[26];
        this.llCancelTask = (android.widget.LinearLayout) bindings[34];
        this.llCommentContainer = (android.widget.LinearLayout) bindings[32];
        this.llJiedanContainer = (android.widget.LinearLayout) bindings[15];
        this.llPaiContainer = (android.widget.LinearLayout) bindings[30];
        this.llPaidan = (android.widget.LinearLayout) bindings[35];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root no longer carries the
        // "layout/..._0" string.
        this.rootView.setTag(null);
        this.rvImageList = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rvOrderCommunication = (android.support.v7.widget.RecyclerView) bindings[31];
        this.topBarRelative = (android.widget.RelativeLayout) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[14];
        this.tvBroseOrders = (android.widget.TextView) bindings[9];
        this.tvCancelExplain = (android.widget.TextView) bindings[29];
        this.tvCancelMoney = (android.widget.TextView) bindings[28];
        this.tvCancelReason = (android.widget.TextView) bindings[27];
        this.tvChatNum = (android.widget.TextView) bindings[25];
        this.tvCommunicate = (android.widget.TextView) bindings[24];
        this.tvCountDownTime = (android.widget.TextView) bindings[4];
        this.tvDistance = (android.widget.TextView) bindings[19];
        this.tvMoney = (android.widget.TextView) bindings[10];
        this.tvNickName = (android.widget.TextView) bindings[8];
        this.tvPaidan = (android.widget.TextView) bindings[36];
        this.tvServerBounty = (android.widget.TextView) bindings[22];
        this.tvServiceJiedanNumber = (android.widget.TextView) bindings[20];
        this.tvServiceName = (android.widget.TextView) bindings[17];
        this.tvServiceRate = (android.widget.TextView) bindings[21];
        this.tvSubmit = (android.widget.TextView) bindings[3];
        this.tvTaskContent = (android.widget.TextView) bindings[12];
        this.tvTaskNumber = (android.widget.TextView) bindings[5];
        this.tvTaskTime = (android.widget.TextView) bindings[6];
        this.tvTaskTitle = (android.widget.TextView) bindings[11];
        this.tvTelCommunicate = (android.widget.TextView) bindings[23];
        this.xiaoguo = (com.nevermore.oceans.widget.RatingBar) bindings[18];
        // Registers this binding object on the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no binding expressions, that rebind
        // only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, so any earlier bits are lost. The
                // rebind request is made after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial -1L and the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value is cast to the view model, so a value of
        // another type throws ClassCastException (null passes). Any other id returns false and
        // leaves the state unchanged.
        if (2 == variableId) {
            setModel((MyPublishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, so assigning a
     * model triggers no refresh.
     */
    public void setModel(@Nullable MyPublishOrderViewModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public MyPublishOrderViewModel getModel() {
        return mModel;
    }

    /**
     * No observables are registered, since the constructor passes 0 local fields, so no field
     * change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so concurrent invalidations are not lost
        // halfway. The snapshot then goes unused because no view here has a binding expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Convenience overload that passes the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static ActivityDeliveryOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds this binding for
        // it. The tag check in bind is not involved on this path.
        return android.databinding.DataBindingUtil.<ActivityDeliveryOrderDetailBinding>inflate(inflater, com.lorridor.app.R.layout.activity_delivery_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the new root
        // must still carry the layout tag.
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_delivery_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryOrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the "layout/activity_delivery_order_detail_0" tag.
        // Passing any other view, including one whose tag is null, throws RuntimeException with
        // the tag that was found.
        if (!"layout/activity_delivery_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Calls the constructor, which maps all the views, clears the marker tag and schedules the
        // first rebind.
        return new ActivityDeliveryOrderDetailBinding(bindingComponent, view);
    }
}
