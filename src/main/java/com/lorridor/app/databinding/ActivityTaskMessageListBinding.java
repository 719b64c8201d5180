/*
 * Binds the activity_task_message_list layout, a root LinearLayout holding one refresh-list widget
 * that is found by id and exposed as rvTaskMessageList. It carries no variables. Every inflate and
 * bind path ends in the constructor, which maps both views, swaps the root's marker tag for a
 * binding tag and schedules a rebind that only clears the dirty flag.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;

public class ActivityTaskMessageListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The only id-tagged view takes slot 1; with the root at slot 0, mapBindings needs an
        // array of 2.
        sViewsWithIds.put(R.id.rv_task_message_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.nevermore.oceans.widget.SwipeRefreshView rvTaskMessageList;
    /**
     * -1 keeps the binding pending until invalidateAll sets the single bit 0x1 and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;


    public ActivityTaskMessageListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout marker makes a second bind on this root fail the tag check.
        this.mboundView0.setTag(null);
        this.rvTaskMessageList = (com.nevermore.oceans.widget.SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flag under the lock makes hasPendingBindings false afterward; no view is
        // written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTaskMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskMessageListBinding)android.databinding.DataBindingUtil.<ActivityTaskMessageListBinding>inflate(inflater, R.layout.activity_task_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_task_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskMessageListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag when the view is not an unbound root of this layout.
        if (!"layout/activity_task_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskMessageListBinding(bindingComponent, view);
    }
}
