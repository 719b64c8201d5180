/*
 * Gives typed access to the views of the activity_order_comment_detail layout and keeps a
 * MyOrdersOrderModel reference beside them. Callers get an instance from an inflate or bind
 * method. The bind overloads, and the inflate overload without a parent, reach the constructor
 * only after the root view's tag has been checked. The constructor resolves the views into an
 * indexed array, copies them into fields and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under a lock on the instance, and
 * no view is ever written from the model.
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

public class ActivityOrderCommentDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the array mapBindings returns. Slot 0 is kept
        // for the root, so ids take 1 to 15, and the constructor must read the same numbers. For
        // example, if tv_time moved from 11 to 12, the cast at slot 12 would have to change too,
        // or the field would get the wrong view or fail with ClassCastException.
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
        sViewsWithIds.put(R.id.ll_tel, 12);
        sViewsWithIds.put(R.id.ll_chat, 13);
        sViewsWithIds.put(R.id.tv_chat_num, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llChat;
    @NonNull
    public final android.widget.LinearLayout llComment;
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

    public ActivityOrderCommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0);
        // 16 is the array length: the root slot plus the 15 mapped ids, so it must stay one more
        // than the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.llChat = (android.widget.LinearLayout) bindings[13];
        this.llComment = (android.widget.LinearLayout) bindings[15];
        this.llTel = (android.widget.LinearLayout) bindings[12];
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind checks, so if this is the view that was bound, binding it
        // a second time throws.
        this.mboundView0.setTag(null);
        this.tvBounty = (android.widget.TextView) bindings[6];
        this.tvBrosePeople = (android.widget.TextView) bindings[3];
        this.tvChatNum = (android.widget.TextView) bindings[14];
        this.tvLocate = (android.widget.TextView) bindings[10];
        this.tvLong = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvReason = (android.widget.TextView) bindings[8];
        this.tvReceiver = (android.widget.TextView) bindings[4];
        this.tvTaskTitle = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // The field initializer has already set every flag bit before this line; invalidateAll
        // narrows that to 0x2, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 is the only bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2, so this returns true; once
            // executeBindings has run they are 0 and it returns false.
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
            // A non-null object of another type throws ClassCastException here; null passes the
            // cast and clears the model. Any other id returns false and leaves the model as it
            // was.
            setModel((MyOrdersOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyOrdersOrderModel Model) {
        // Sets no flag and requests no rebind, so hasPendingBindings is not affected by a model
        // change.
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
        // Reading and clearing happen under one lock, so an invalidateAll on another thread cannot
        // set a flag between the read and the reset and have it lost. The copied value is not used
        // afterwards, because there are no view expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout itself, so the tag check in bind below is not run on
        // this path.
        return DataBindingUtil.<ActivityOrderCommentDetailBinding>inflate(inflater, R.layout.activity_order_comment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater drops the root's layout parameters from the XML; the
        // result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_order_comment_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag ending in _0 passes; a view with no tag also fails, giving a message
        // that ends in "null".
        if (!"layout/activity_order_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCommentDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
