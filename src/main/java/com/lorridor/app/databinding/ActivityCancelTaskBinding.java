/*
 * Binds the cancel-task layout: it resolves the root and seven views by id and keeps a model
 * variable that no expression reads. The constructor marks a full pass pending, and that pass only
 * clears the dirty flags, so the views keep whatever the activity sets on them. setVariable
 * accepts only the model id; the static inflate and bind methods create the binding, with bind
 * limited to views inflated from this layout.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

/**
 * Typed references for the cancel-task form. It has no binding expressions: the activity sets
 * every listener and text itself, so the model is only stored.
 */
public class ActivityCancelTaskBinding extends ViewDataBinding {

    /**
     * Null, since no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No view carries an expression, so every slot after the root is found by id.
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
        sViewsWithIds.put(R.id.tv_refund_money, 3);
        sViewsWithIds.put(R.id.ll_add_reason, 4);
        sViewsWithIds.put(R.id.tv_reason_title, 5);
        sViewsWithIds.put(R.id.et_cancel_task_state, 6);
        sViewsWithIds.put(R.id.gw, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etCancelTaskState;
    @NonNull
    public final com.lorridor.app.utils.widget.GridViewForScrollView gw;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final android.widget.LinearLayout llAddReason;
    @NonNull
    public final android.widget.TextView tvReasonTitle;
    @NonNull
    public final android.widget.TextView tvRefundMoney;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private MyPublishOrderViewModel mModel;

    public ActivityCancelTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven views listed in the id table, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the already checked layout tag; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.ivFinish = (android.widget.ImageView) bindings[1];
        this.tvRight = (android.widget.TextView) bindings[2];
        this.tvRefundMoney = (android.widget.TextView) bindings[3];
        this.llAddReason = (android.widget.LinearLayout) bindings[4];
        this.tvReasonTitle = (android.widget.TextView) bindings[5];
        this.etCancelTaskState = (android.widget.EditText) bindings[6];
        this.gw = (com.lorridor.app.utils.widget.GridViewForScrollView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; 0x1 belongs to the model but setModel never sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: model
        if (2 == variableId) {
            setModel((MyPublishOrderViewModel) variable);
        }
        else {
            // Any other id, such as 1 (the listener id in the bind-phone binding), reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyPublishOrderViewModel model) {
        // Only stores the model: no flag is marked and no rebind is requested.
        this.mModel = model;
    }
    @Nullable
    public MyPublishOrderViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock; nothing else follows, as the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot true the view is added to root; the layout id picks
     * this binding class.
     */
    @NonNull
    public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCancelTaskBinding) DataBindingUtil.<ActivityCancelTaskBinding>inflate(inflater, R.layout.activity_cancel_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters on the XML root are not applied, then binds
     * through the tag check.
     */
    @NonNull
    public static ActivityCancelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cancel_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCancelTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the given component as is; the overload without a component passes the library default.
     */
    @NonNull
    public static ActivityCancelTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_cancel_task_0".equals(view.getTag())) {
            // Fails for any view from another layout and for a root already bound, whose tag the
            // constructor cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCancelTaskBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
