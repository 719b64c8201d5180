/*
 * Wraps an inflated message-centre layout in typed view fields and a stored view model. The static
 * inflate overloads either inflate through DataBindingUtil or inflate the layout themselves and
 * pass it to bind(), which checks the root's layout tag before calling the constructor. The
 * constructor pulls each view out of the array that mapBindings fills from sViewsWithIds. The
 * dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock, but no view has an expression, so a rebind only clears the flags and changes no
 * view.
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
import com.lorridor.app.ui.mine.viewmodel.MessageListViewModel;

/**
 * Typed references for the message centre: the system-message row with its latest title, time
 * and unread badge, the task-message badge and the task-message list. No expressions; the view
 * model is only stored.
 */
public class ActivityMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbers run
     * from 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No view carries an expression, so every slot after the root is found by id.
        sViewsWithIds.put(R.id.ll_system_message, 1);
        sViewsWithIds.put(R.id.tv_system_success, 2);
        sViewsWithIds.put(R.id.tv_system_time, 3);
        sViewsWithIds.put(R.id.tv_system_num, 4);
        sViewsWithIds.put(R.id.tv_task_num, 5);
        sViewsWithIds.put(R.id.rv_task_message_list, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llSystemMessage;
    @NonNull
    public final com.nevermore.oceans.widget.SwipeRefreshView rvTaskMessageList;
    @NonNull
    public final android.widget.TextView tvSystemNum;
    @NonNull
    public final android.widget.TextView tvSystemSuccess;
    @NonNull
    public final android.widget.TextView tvSystemTime;
    @NonNull
    public final android.widget.TextView tvTaskNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private MessageListViewModel mViewModel;

    public ActivityMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids mapped above, so this count must stay one
        // above the highest slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With its tag removed, this root no longer passes bind()'s check, so it cannot be bound a
        // second time.
        this.mboundView0.setTag(null);
        this.llSystemMessage = (android.widget.LinearLayout) bindings[1];
        this.tvSystemSuccess = (android.widget.TextView) bindings[2];
        this.tvSystemTime = (android.widget.TextView) bindings[3];
        this.tvSystemNum = (android.widget.TextView) bindings[4];
        this.tvTaskNum = (android.widget.TextView) bindings[5];
        this.rvTaskMessageList = (com.nevermore.oceans.widget.SwipeRefreshView) bindings[6];
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings() returns true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single bit
                // that the flag map calls null, which stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 3: viewModel
        if (3 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null is
            // accepted and stored.
            setViewModel((MessageListViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes here.
        this.mViewModel = viewModel;
    }
    @Nullable
    public MessageListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; with no expressions nothing follows,
            // so the pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding built for it.
        return (ActivityMessageListBinding) DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is the layout root, and then goes through
        // bind()'s tag check.
        return bind(inflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            // This is reached, for example, by a view from another layout or by a root whose tag
            // an earlier bind already cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
