/*
 * Gives callers of item_release_order_comment typed fields for the twelve views listed in
 * sViewsWithIds and keeps the root LinearLayout private. mapBindings fills an array of slots, and
 * the constructor casts each slot into its field by the index fixed in that table. Inflate
 * overloads all end in the constructor; the ones without a parent go through bind(), which throws
 * unless the root carries this layout's tag. mDirtyFlags, guarded by the instance lock, is the
 * only state invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.lorridor.app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.lorridor.app.R;

/**
 * Holds direct references to the views of item_release_order_comment. The layout declares no
 * variables or expressions, so binding only sets and clears a pending flag.
 */
public class ItemReleaseOrderCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a slot from 1 to 12, and slot 0 is the root, so mapBindings is asked
     * for 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tv_reason is mapped to 10, so the constructor reads bindings[10] into
        // tvReason.
        sViewsWithIds.put(R.id.tv_task_number, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_chat_num, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_bounty, 6);
        sViewsWithIds.put(R.id.tv_brose_people, 7);
        sViewsWithIds.put(R.id.tv_receiver, 8);
        sViewsWithIds.put(R.id.tv_long, 9);
        sViewsWithIds.put(R.id.tv_reason, 10);
        sViewsWithIds.put(R.id.rv_goods_list, 11);
        sViewsWithIds.put(R.id.ll_bt_commit, 12);
    }
    // views
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    /**
     * Cast to TextView in the constructor, so the view with id ll_bt_commit must be a TextView or
     * a subclass, or ClassCastException is thrown.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView llBtCommit;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvGoodsList;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBounty;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBrosePeople;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChatNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLong;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReason;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReceiver;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTaskNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUserName;

    public ItemReleaseOrderCommentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots: the root at index 0 and the view found for each mapped id at its
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The casts follow the table: tv_user_name is mapped to 5, so bindings[5] becomes
        // tvUserName, and a view of the wrong type in any slot throws ClassCastException.
        this.ivImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.llBtCommit = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag, before setRootTag attaches this binding, means bind() on
        // this root again fails its check.
        this.mboundView0.setTag(null);
        this.rvGoodsList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tvBounty = (android.widget.TextView) bindings[6];
        this.tvBrosePeople = (android.widget.TextView) bindings[7];
        this.tvChatNum = (android.widget.TextView) bindings[4];
        this.tvLong = (android.widget.TextView) bindings[9];
        this.tvReason = (android.widget.TextView) bindings[10];
        this.tvReceiver = (android.widget.TextView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvTaskNumber = (android.widget.TextView) bindings[1];
        this.tvUserName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Runs after every field is assigned; it overwrites the all-ones initial mDirtyFlags with
        // 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists; the lock guards just this write, and requestRebind runs
                // after it is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, the all-ones initial value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock, so an invalidateAll arriving during this pass is
        // either consumed here or leaves 0x1 pending; with 0x1 set, dirtyFlags becomes 0x1 and
        // mDirtyFlags 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Reads the default component when called; it may be null, which the next overload
        // accepts.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding directly, so bind() below is not on this path; root
        // and attachToRoot go to the inflater.
        return (ItemReleaseOrderCommentBinding)android.databinding.DataBindingUtil.<ItemReleaseOrderCommentBinding>inflate(inflater, R.layout.item_release_order_comment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then uses bind(), so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.item_release_order_comment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemReleaseOrderCommentBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a freshly inflated item_release_order_comment root carries this tag. Any other view, or a
        // root already bound, throws here.
        if (!"layout/item_release_order_comment_0".equals(view.getTag())) {
            // A null tag fails equals as well, and the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReleaseOrderCommentBinding(bindingComponent, view);
    }
}
