/*
 * Binds the phone-binding form, wiring three clickable views to one click-listener variable and
 * keeping a login model that no expression reads. The constructor resolves seven slots, creates
 * one callback per clickable view and marks a full pass pending; only a full pass attaches the
 * callbacks. Each callback reads the current listener at click time, so the listener can be set or
 * replaced after that pass without touching the views again.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;

/**
 * Binds the phone-binding form shown after a first open-id sign-in. The back arrow, the code
 * button and the confirm row forward their clicks to the listener variable; the activity reads
 * the three text fields itself, so the model is only stored.
 */
public class ActivityBindPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-3 are the tagged views (expressions); 4-6 are found by id.
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }
    // views
    @NonNull
    public final com.nevermore.oceans.widget.CountDownButton btnGetVerifyCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llSure;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Stored for the activity to read back; setModel marks no flag, so changing it triggers no
     * pass.
     */
    @Nullable
    private LoginViewModel mModel;

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the three views carrying binding tags, then the three text fields
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Tagged views lose their binding placeholder tags here; the id-found text fields in slots
        // 4 to 6 are left as they are.
        this.ivBack.setTag(null);
        this.btnGetVerifyCode = (com.nevermore.oceans.widget.CountDownButton) bindings[2];
        this.btnGetVerifyCode.setTag(null);
        this.llSure = (android.widget.LinearLayout) bindings[3];
        this.llSure.setTag(null);
        this.etPhoneNumber = (android.widget.EditText) bindings[4];
        this.etCode = (android.widget.EditText) bindings[5];
        this.etPassword = (android.widget.EditText) bindings[6];
        setRootTag(root);
        // listeners: source ids 1-3, one per clickable view
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Comes after the callbacks are created, since the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, the only one executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // 1: listener, 2: model
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            // Any other id, such as 3, reports false so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 and notifies property id 1, but executeBindings ignores that flag: the
     * callbacks already installed read mListener on each click.
     */
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setModel(@Nullable LoginViewModel model) {
        this.mModel = model;
    }
    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag set after the reset waits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full pass installs the click callbacks and text watchers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.btnGetVerifyCode.setOnClickListener(mCallback2);
            this.llSure.setOnClickListener(mCallback3);
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1, mCallback2, mCallback3;
    /**
     * Every click source hands the clicked view to the listener, whose switch tells them apart by
     * id. A click with no listener set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same listener.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            // Example: a tap on the code button goes through the callback with source id 2 and
            // reaches here with that button as the argument; the id itself is not consulted.
            listener.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the new view to root when root is non-null and attachToRoot is true.
        return (ActivityBindPhoneBinding) DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout parameters are not applied, then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            // A view from another layout, or one already bound (the constructor cleared its tag),
            // fails here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
