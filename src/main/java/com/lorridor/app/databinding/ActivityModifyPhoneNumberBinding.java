/*
 * Wraps the change-phone layout and sends clicks from the verification-code button and the submit
 * row to one shared listener variable. The constructor maps the views, gives each clickable view a
 * callback with its own source id, and requests a full rebind. executeBindings then attaches both
 * callbacks, and each click comes back through _internalCallbackOnClick to whatever listener is
 * set at that moment. setListener marks bit 0 dirty and requests a rebind, but only the
 * full-rebind bit 0x4 attaches anything, so the callbacks never need reattaching when the listener
 * changes.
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
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

/**
 * Binds the change-phone form. The code button and the submit row forward their clicks to the
 * listener variable; the activity reads the text fields itself, so the model is only stored.
 */
public class ActivityModifyPhoneNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are listed here; slots 1 and 2 are matched by tag instead,
     * which is why these numbers start at 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-2 are the tagged views (expressions); 3-5 are found by id.
        sViewsWithIds.put(R.id.tv_current_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.et_new_phone, 5);
    }
    // views
    @NonNull
    public final com.nevermore.oceans.widget.CountDownButton btnGetVerifyCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etNewPhone;
    @NonNull
    public final android.widget.LinearLayout llCommit;
    @NonNull
    public final android.widget.TextView tvCurrentPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private MineViewModel mModel;

    public ActivityModifyPhoneNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the two clickable views and the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnGetVerifyCode = (com.nevermore.oceans.widget.CountDownButton) bindings[1];
        this.btnGetVerifyCode.setTag(null);
        this.llCommit = (android.widget.LinearLayout) bindings[2];
        this.llCommit.setTag(null);
        this.tvCurrentPhone = (android.widget.TextView) bindings[3];
        this.etCode = (android.widget.EditText) bindings[4];
        this.etNewPhone = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // listeners: source ids 1-2, one per clickable view
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after both callbacks exist, since the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit, and it is the only bit executeBindings tests.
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
            // Casts to View.OnClickListener; an object of another type throws ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((MineViewModel) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Marks the listener dirty, but the pass acts only on bit 0x4; the callbacks read
            // mListener at click time, so a new listener takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setModel(@Nullable MineViewModel model) {
        // Stores the model without setting bit 0x2 or requesting a rebind.
        this.mModel = model;
    }
    @Nullable
    public MineViewModel getModel() {
        return mModel;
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
            dirtyFlags = mDirtyFlags;
            // Example: right after construction dirtyFlags is 0x4, so the listeners are attached;
            // after a setListener alone it is 0x1, and nothing is reattached.
            mDirtyFlags = 0;
        }
        // A full pass installs the click callbacks and text watchers once.
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 carries source id 1 and mCallback2 carries source id 2, but the handler
            // passes both clicks to the same listener.
            this.btnGetVerifyCode.setOnClickListener(mCallback1);
            this.llCommit.setOnClickListener(mCallback2);
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1, mCallback2;
    /**
     * Every click source hands the clicked view to the listener, whose switch tells them apart by
     * id. A click with no listener set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local variable, so a concurrent setListener(null) cannot take effect
        // between the check and the call.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root when attachToRoot is true; DataBindingUtil returns the binding built
        // for the layout.
        return (ActivityModifyPhoneNumberBinding) DataBindingUtil.<ActivityModifyPhoneNumberBinding>inflate(inflater, R.layout.activity_modify_phone_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the returned view is the layout root that bind() checks.
        return bind(inflater.inflate(R.layout.activity_modify_phone_number, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_modify_phone_number_0".equals(view.getTag())) {
            // Any view without this exact tag, including one whose tag is null, throws here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneNumberBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
