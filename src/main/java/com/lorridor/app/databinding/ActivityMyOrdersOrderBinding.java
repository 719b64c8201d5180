/*
 * Gives typed access to the twenty views of an order-status layout: five tab rows, each with a
 * label and a marker view, four of them with a count, plus a FrameLayout for the order list. No
 * variables or observed fields exist, so a binding pass does nothing except clear the dirty mask.
 * Callers set text, visibility and click handlers through the public fields themselves.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorridor.app.R;

public class ActivityMyOrdersOrderBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view apart from the root is found by id, filling slots 1 to 20; for example
        // R.id.ll_all goes to bindings[17] and R.id.fl_order_list to bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pending_order, 1);
        sViewsWithIds.put(R.id.tv_pending_order, 2);
        sViewsWithIds.put(R.id.view_pending_order, 3);
        sViewsWithIds.put(R.id.tv_pending_order_num, 4);
        sViewsWithIds.put(R.id.ll_pending, 5);
        sViewsWithIds.put(R.id.tv_pending, 6);
        sViewsWithIds.put(R.id.view_pending, 7);
        sViewsWithIds.put(R.id.tv_pending_num, 8);
        sViewsWithIds.put(R.id.ll_comment, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.view_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_num, 12);
        sViewsWithIds.put(R.id.ll_completed, 13);
        sViewsWithIds.put(R.id.tv_completed, 14);
        sViewsWithIds.put(R.id.view_completed, 15);
        sViewsWithIds.put(R.id.tv_completed_num, 16);
        sViewsWithIds.put(R.id.ll_all, 17);
        sViewsWithIds.put(R.id.tv_all, 18);
        sViewsWithIds.put(R.id.view_all, 19);
        sViewsWithIds.put(R.id.fl_order_list, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flOrderList;
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.LinearLayout llCompleted;
    @NonNull
    public final android.widget.LinearLayout llPending;
    @NonNull
    public final android.widget.LinearLayout llPendingOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvCommentNum;
    @NonNull
    public final android.widget.TextView tvCompleted;
    @NonNull
    public final android.widget.TextView tvCompletedNum;
    @NonNull
    public final android.widget.TextView tvPending;
    @NonNull
    public final android.widget.TextView tvPendingNum;
    @NonNull
    public final android.widget.TextView tvPendingOrder;
    @NonNull
    public final android.widget.TextView tvPendingOrderNum;
    @NonNull
    public final android.view.View viewAll;
    @NonNull
    public final android.view.View viewComment;
    @NonNull
    public final android.view.View viewCompleted;
    @NonNull
    public final android.view.View viewPending;
    @NonNull
    public final android.view.View viewPendingOrder;
    /**
     * Starts at -1 and is replaced by 0x1 when the constructor calls invalidateAll; 0x1 is the
     * only bit this binding uses.
     */
    private long mDirtyFlags = -1;

    public ActivityMyOrdersOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observable-field slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // The 21 slots are the root at slot 0 plus the twenty id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.flOrderList = (android.widget.FrameLayout) bindings[20];
        this.llAll = (android.widget.LinearLayout) bindings[17];
        this.llComment = (android.widget.LinearLayout) bindings[9];
        this.llCompleted = (android.widget.LinearLayout) bindings[13];
        this.llPending = (android.widget.LinearLayout) bindings[5];
        this.llPendingOrder = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is located by its binding tag, so it is the only view whose tag is
        // cleared; views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.tvAll = (android.widget.TextView) bindings[18];
        this.tvComment = (android.widget.TextView) bindings[10];
        this.tvCommentNum = (android.widget.TextView) bindings[12];
        this.tvCompleted = (android.widget.TextView) bindings[14];
        this.tvCompletedNum = (android.widget.TextView) bindings[16];
        this.tvPending = (android.widget.TextView) bindings[6];
        this.tvPendingNum = (android.widget.TextView) bindings[8];
        this.tvPendingOrder = (android.widget.TextView) bindings[2];
        this.tvPendingOrderNum = (android.widget.TextView) bindings[4];
        this.viewAll = (android.view.View) bindings[19];
        this.viewComment = (android.view.View) bindings[11];
        this.viewCompleted = (android.view.View) bindings[15];
        this.viewPending = (android.view.View) bindings[7];
        this.viewPendingOrder = (android.view.View) bindings[3];
        setRootTag(root);
        // Schedules a pass whose only effect is to clear the mask, so hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every id and stores nothing, because the binding declares no variable
     * that could hold the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }



    /**
     * No field was ever registered, so no change can reach here that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock is the whole of the pass; no view depends on any
        // binding data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil with the given parent and attach flag; the layout's root tag decides
     * that this binding class is built.
     */
    @NonNull
    public static ActivityMyOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyOrdersOrderBinding>inflate(inflater, com.lorridor.app.R.layout.activity_my_orders_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then uses bind, which runs the root-tag check before
     * construction.
     */
    @NonNull
    public static ActivityMyOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_my_orders_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyOrdersOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that names the actual tag unless the root carries
     * "layout/activity_my_orders_order_0", so a view from another layout is rejected before any
     * cast.
     */
    @NonNull
    public static ActivityMyOrdersOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_orders_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrdersOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
