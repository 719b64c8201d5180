/*
 * Gives typed access to the views of the activity_order_completed layout, including its two extra
 * container layouts, and keeps a MyOrdersOrderModel reference beside them. Callers get an instance
 * from an inflate or bind method. The bind overloads, and the inflate overload without a parent,
 * reach the constructor only after the root view's tag has been checked. The constructor resolves
 * seventeen views into an indexed array, copies all but the root into public fields and marks the
 * binding dirty. Later passes of executeBindings only clear those flags, and the model is stored
 * but never applied to a view.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;

public class ActivityOrderCompletedBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slot 0 belongs to the
        // root, so ids take 1 to 16. Each number here must match the index the constructor casts.
        // For example, ll_tel at 14 is read as bindings[14], so a change in one place needs the
        // same change in the other.
        sViewsWithIds = new android.util.SparseIntArray();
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
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llCancelContainer;
    @NonNull
    public final android.widget.LinearLayout llChat;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llTel;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBounty;
    @NonNull
    public final android.widget.TextView tvBrosePeople;
    @NonNull
    public final android.widget.TextView tvChatNum;
    @NonNull
    public final android.widget.TextView tvLocate;
    @NonNull
    public final android.widget.TextView tvLong;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvReceiver;
    @NonNull
    public final android.widget.TextView tvTaskTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private MyOrdersOrderModel mModel;

    public ActivityOrderCompletedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields are declared, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 17 is the array length, one more than the highest slot 16 in sViewsWithIds; a smaller
        // value would leave no room for tv_chat_num.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.llCancelContainer = (android.widget.LinearLayout) bindings[12];
        this.llChat = (android.widget.LinearLayout) bindings[15];
        this.llContainer = (android.widget.LinearLayout) bindings[13];
        this.llTel = (android.widget.LinearLayout) bindings[14];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that bind compares against, so if this is the view that was bound,
        // a second bind on it throws.
        this.mboundView0.setTag(null);
        this.tvBounty = (android.widget.TextView) bindings[6];
        this.tvBrosePeople = (android.widget.TextView) bindings[3];
        this.tvChatNum = (android.widget.TextView) bindings[16];
        this.tvLocate = (android.widget.TextView) bindings[10];
        this.tvLong = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvReason = (android.widget.TextView) bindings[8];
        this.tvReceiver = (android.widget.TextView) bindings[4];
        this.tvTaskTitle = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // At this point the field initializer has set every flag bit; invalidateAll replaces that
        // with 0x2, so a fresh binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x2 is the only bit in use.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a fresh binding holds 0x2 and returns true; after executeBindings sets 0,
            // the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "model" variable
        if (2 == variableId) {
            // An object of another type throws ClassCastException; null is accepted and clears the
            // model. Any other id returns false without touching the model.
            setModel((MyOrdersOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyOrdersOrderModel Model) {
        // Neither marks a flag nor requests a rebind, so hasPendingBindings stays as it was.
        this.mModel = Model;
    }
    @Nullable
    public MyOrdersOrderModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock so a concurrent invalidateAll cannot slip in
        // between them and be lost. The copy is then unused, since no view expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation itself, so the tag check in bind below is not run on
        // this path.
        return DataBindingUtil.<ActivityOrderCompletedBinding>inflate(inflater, R.layout.activity_order_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent makes LayoutInflater ignore the root layout parameters from the XML; the
        // view then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_order_completed, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact _0 tag for this layout passes; an untagged view fails too, and the
        // message then ends in "null".
        if (!"layout/activity_order_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCompletedBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
