/*
 * Keeps four EditTexts in step both ways with a LoginViewModel's phoneNum, code, pass and
 * passAgain fields, and sends clicks from two views to one listener. Setters and field callbacks
 * only OR bits into mDirtyFlags under the object's lock and ask for a rebind. executeBindings
 * later takes and clears those bits. For each field whose own bit, the viewModel bit or the
 * full-pass bit is set, it re-reads and re-registers the field and writes the value into its view.
 * Typed text flows back through text watchers, installed on the full pass, that set the same
 * fields and so raise their bits again. Instances come from the inflate and bind factories, which
 * accept only a root tagged for this layout.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
 * Binds the change-password form: phone, SMS code, new password and its repeat sync both ways
 * with LoginViewModel's phoneNum, code, pass and passAgain; the code button and the submit row
 * forward their clicks to the listener variable.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so mapBindings finds all six by tag and
     * none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.nevermore.oceans.widget.CountDownButton btnGetVerifyCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassAgain;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.LinearLayout llChangeCommit;
    /**
     * The layout root, at slot 0 of the mapped array; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private LoginViewModel mViewModel;
    // Inverse Binding Event Handlers: each copies its field's text into viewModel's field. A missing
    // viewModel or field drops the edit.
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get() is viewModel.phoneNum.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // Copied into a local once, so the null checks and the set below use one reference.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phoneNum != null) {
                // Setting the field notifies this binding through its registered slot, which
                // raises that field's bit and a rebind that writes the same text back into the
                // view.
                viewModel.phoneNum.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get() is viewModel.code.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pass.get() is viewModel.pass.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.pass != null) {
                viewModel.pass.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPassAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passAgain.get() is viewModel.passAgain.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassAgain);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passAgain != null) {
                viewModel.passAgain.set(callbackArg_0);
            }
        }
    };

    /**
     * Field initializers run before this body even though mDirtyFlags is declared at the end of
     * the class, so it starts with every bit set and the inverse listeners already exist.
     */
    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observable slots: 0 viewModel.phoneNum, 1 viewModel.code, 2 viewModel.pass, 3 viewModel.passAgain.
        super(bindingComponent, root, 4);
        // Seven slots: the root at 0 and the six tagged views at 1 to 6, in the order the casts
        // below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapBindings has matched it; the tag served
        // only to locate the view.
        this.mboundView0.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etCode = (android.widget.EditText) bindings[2];
        this.etCode.setTag(null);
        this.btnGetVerifyCode = (com.nevermore.oceans.widget.CountDownButton) bindings[3];
        this.btnGetVerifyCode.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[4];
        this.etPassword.setTag(null);
        this.etPassAgain = (android.widget.EditText) bindings[5];
        this.etPassAgain.setTag(null);
        this.llChangeCommit = (android.widget.LinearLayout) bindings[6];
        this.llChangeCommit.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // listeners: source ids 1-2, one per clickable view
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes last, so the first pass can rely on every view and both callbacks being assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x40. Every mask in
                // executeBindings includes 0x40, so all fields are re-read and all views
                // rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, the listener bit 0x10 included.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id. It returns false for any id this layout does not
     * declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener, 3: viewModel
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x10 appears in none of executeBindings' masks. The click callbacks read
            // mListener when a click happens, so a new listener needs no view update.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable id 1 changed. This is separate from the
        // rebind request that follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask. A new viewModel, or null, therefore makes the next
            // pass re-read all four fields, move the observer registrations to them and rewrite
            // every EditText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered field notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings, 0 to 3, and a true result tells the base class a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPass((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassAgain((ObservableField<String>) object, fieldId);
        }
        // No other slot is registered by this class, so nothing is marked.
        return false;
    }
    /**
     * The field argument is not read; the slot alone fixes the bit. phoneNum sets 0x1, and the
     * code, pass and passAgain handlers below set 0x2, 0x4 and 0x8 the same way.
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(ObservableField<String> ViewModelPass, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassAgain(ObservableField<String> ViewModelPassAgain, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: typing in etCode sets viewModel.code, and onChangeViewModelCode raises 0x2. This
     * pass then enters only the blocks whose masks contain 0x2 (0x6f and 0x62), so only etCode is
     * re-read and rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock before any work. A change that arrives while
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field below comes from the same viewModel.
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhoneNum = null;
        String viewModelPhoneNumGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        ObservableField<String> viewModelPass = null;
        String viewModelPassGet = null;
        ObservableField<String> viewModelPassAgain = null;
        String viewModelPassAgainGet = null;

        // 0x6f is the four field bits plus the viewModel and full-pass bits, so a listener-only
        // change skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Called even when the field is null. It moves slot 0's observer from the
                // previously registered field to this one, or drops it, so a replaced viewModel no
                // longer triggers rebinds.
                updateRegistration(0, viewModelPhoneNum);
                // A null field or null viewModel leaves viewModelPhoneNumGet null, and the setText
                // below then receives null.
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pass
                    viewModelPass = viewModel.pass;
                }
                updateRegistration(2, viewModelPass);
                if (viewModelPass != null) {
                    viewModelPassGet = viewModelPass.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passAgain
                    viewModelPassAgain = viewModel.passAgain;
                }
                updateRegistration(3, viewModelPassAgain);
                if (viewModelPassAgain != null) {
                    viewModelPassAgainGet = viewModelPassAgain.get();
                }
            }
        }
        // A full pass installs the click callbacks and text watchers once.
        if ((dirtyFlags & 0x40L) != 0) {
            // The two callbacks carry source ids 1 and 2 but reach the same listener.
            this.btnGetVerifyCode.setOnClickListener(mCallback1);
            this.llChangeCommit.setOnClickListener(mCallback2);
            // The last argument makes the watcher call the inverse listener after each change to
            // the text.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPassAgainandroidTextAttrChanged);
        }
        // Guarded by the same mask as the read because the local is filled only there. Without the
        // guard, etPhone would be set to null whenever another field changed.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPassGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etPassAgain, viewModelPassAgainGet);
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
        // sourceId is not consulted, so both callbacks reach the same onClick with the view that
        // was clicked.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // when attachToRoot is true.
        return (ActivityChangePasswordBinding) DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag check applies.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            // A root that is already bound also lands here, because the constructor cleared this
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.pass
        flag 3 (0x8L): viewModel.passAgain
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
