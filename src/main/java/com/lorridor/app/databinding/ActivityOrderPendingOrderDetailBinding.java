/*
 * Binds the pending-order detail layout to typed view fields, so an activity can reach each view
 * directly. A static table maps each view id to a slot index. The constructor has the data-binding
 * library walk the inflated tree and fill those slots, then casts each slot into a final field.
 * The model is stored and returned but no binding reads it, so executeBindings only clears the
 * dirty flags and never updates a view. Every inflate factory ends in the tag-checked bind, either
 * directly or through DataBindingUtil.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityOrderPendingOrderDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with the slot in the bindings array that will hold it. Slots
        // 1 to 19 are used here and slot 0 is left for the root, which is why mapBindings is sized
        // 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_brose_people, 3);
        sViewsWithIds.put(R.id.tv_receiver, 4);
        sViewsWithIds.put(R.id.tv_long, 5);
        sViewsWithIds.put(R.id.tv_Bounty, 6);
        sViewsWithIds.put(R.id.tv_task_title, 7);
        sViewsWithIds.put(R.id.tv_reason, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.tv_locate, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_cancel_container, 12);
        sViewsWithIds.put(R.id.ll_container, 13);
        sViewsWithIds.put(R.id.ll_tel, 14);
        sViewsWithIds.put(R.id.ll_chat, 15);
        sViewsWithIds.put(R.id.tv_chat_num, 16);
        sViewsWithIds.put(R.id.ll_cancel_order, 17);
        sViewsWithIds.put(R.id.tv_cancel_order, 18);
        sViewsWithIds.put(R.id.ll_audit, 19);
    }

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llAudit;
    @NonNull
    public final LinearLayout llCancelContainer;
    @NonNull
    public final LinearLayout llCancelOrder;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llTel;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBounty;
    @NonNull
    public final TextView tvBrosePeople;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvChatNum;
    @NonNull
    public final TextView tvLocate;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private MyOrdersOrderModel mModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. invalidateAll later resets it to the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderPendingOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.llAudit = (LinearLayout) bindings[19];
        this.llCancelContainer = (LinearLayout) bindings[12];
        this.llCancelOrder = (LinearLayout) bindings[17];
        this.llChat = (LinearLayout) bindings[15];
        this.llContainer = (LinearLayout) bindings[13];
        this.llTel = (LinearLayout) bindings[14];
        this.mRecyclerView = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root itself. Clearing its tag drops the layout marker once the views are
        // mapped, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvBounty = (TextView) bindings[6];
        this.tvBrosePeople = (TextView) bindings[3];
        this.tvCancelOrder = (TextView) bindings[18];
        this.tvChatNum = (TextView) bindings[16];
        this.tvLocate = (TextView) bindings[10];
        this.tvLong = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvReason = (TextView) bindings[8];
        this.tvReceiver = (TextView) bindings[4];
        this.tvTaskTitle = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still due. After executeBindings zeroes the flags, this
            // returns false until something dirties them again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to the model type, so a value of another
        // type fails that cast. Any other id returns false, telling the caller it was not handled.
        if (2 == variableId) {
            setModel((MyOrdersOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MyOrdersOrderModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it, so the views stay as they are.
        this.mModel = Model;
    }

    @Nullable
    public MyOrdersOrderModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a flag set by another thread after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderPendingOrderDetailBinding>inflate(inflater, R.layout.activity_order_pending_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflated view stays detached. The tag check in bind still confirms
        // that the root came from this layout.
        return bind(inflater.inflate(R.layout.activity_order_pending_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPendingOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag for this layout. A view from another layout, or one
        // already bound, whose tag the constructor cleared, is rejected with a RuntimeException.
        if (!"layout/activity_order_pending_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPendingOrderDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }
}
