/*
 * Wraps the nickname-editing layout, a root LinearLayout that holds a top bar and a text field,
 * both found by id. The inflate overloads either inflate through DataBindingUtil or inflate the
 * layout and pass it to bind(), which checks the root's tag before calling the constructor. The
 * constructor fills the fields from mapBindings and schedules one rebind. With no variables and no
 * expressions, the dirty flags only record whether that rebind has run.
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

/**
 * Typed references for the nickname editor: the top bar, whose right button saves, and the text
 * field.
 */
public class ActivityModifyNickBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views found by id; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No view carries an expression, so every slot after the root is found by id.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.et_nick_name, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final com.nevermore.oceans.widget.TopBar topbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyNickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the top bar and the text field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once its tag is cleared, the root can no longer pass bind()'s check.
        this.mboundView0.setTag(null);
        this.topbar = (com.nevermore.oceans.widget.TopBar) bindings[1];
        this.etNickName = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is bit 0, a full rebind; the assignment replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is never cleared, so any id, even an unknown one, is reported as set.
        boolean variableSet = true;
        // This layout has no variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll that runs
            // afterwards leaves its bit in place rather than losing it between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root when attachToRoot is true; DataBindingUtil returns the binding built
        // for the inflated layout.
        return (ActivityModifyNickBinding) DataBindingUtil.<ActivityModifyNickBinding>inflate(inflater, R.layout.activity_modify_nick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, inflate returns the layout root itself, which is
        // the view bind() expects.
        return bind(inflater.inflate(R.layout.activity_modify_nick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyNickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_modify_nick_0".equals(view.getTag())) {
            // A null tag also ends here, since equals is called on the literal and returns false
            // for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNickBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
