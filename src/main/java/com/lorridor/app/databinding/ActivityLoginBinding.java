/*
 * Keeps three EditTexts in step both ways with a LoginViewModel's phoneNum, pass and code fields,
 * and sends clicks from nine views to one listener. Setters and field callbacks set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * re-reads and re-registers only the fields whose bit, the viewModel bit or the full-pass bit is
 * set, and writes those values into the views. Edits come back through text watchers, installed on
 * the full pass, that set the same fields. Four further views are found by id and exposed as
 * fields with no bindings, and instances come from the inflate and bind factories.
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
 * Binds the login screen: the phone, password and SMS-code fields sync both ways with
 * LoginViewModel's phoneNum, pass and code, and every button forwards its click to the listener
 * variable. The image-code field and its picture are plain views the activity drives itself.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views with no binding tag, and mapBindings puts each such
     * view at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-12 are the tagged views (expressions); 13-16 are found by id.
        sViewsWithIds.put(R.id.ll_password_login, 13);
        sViewsWithIds.put(R.id.ll_image_login, 14);
        sViewsWithIds.put(R.id.et_image_code, 15);
        sViewsWithIds.put(R.id.tv_random_code, 16);
    }
    // views
    @NonNull
    public final com.nevermore.oceans.widget.CountDownButton btnGetVerifyCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etImageCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView ivQqLogin;
    @NonNull
    public final android.widget.TextView ivWxLogin;
    @NonNull
    public final android.widget.TextView ivZfbLogin;
    @NonNull
    public final android.widget.LinearLayout llImageLogin;
    @NonNull
    public final android.widget.LinearLayout llPasswordLogin;
    @NonNull
    public final android.widget.LinearLayout llTvCommit;
    @NonNull
    public final android.widget.TextView tvChangePassword;
    @NonNull
    public final android.widget.TextView tvCodeLogin;
    @NonNull
    public final android.widget.TextView tvPasswordLogin;
    @NonNull
    public final android.widget.ImageView tvRandomCode;
    @NonNull
    public final android.widget.TextView tvRegister;
    /**
     * The root at slot 0; only its tag is touched.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * When null, the pass writes null text into all three fields and the inverse listeners store
     * nothing.
     */
    @Nullable
    private LoginViewModel mViewModel;
    // Inverse Binding Event Handlers: each copies its field's text into viewModel's field. A missing
    // viewModel or field drops the edit.
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from etPhone's text watcher after each edit. The text is read before the viewModel
        // check, so with no viewModel it is simply discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get() is viewModel.phoneNum.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phoneNum != null) {
                // Setting the field notifies this binding through slot 0. That raises bit 0x1 and
                // a rebind that writes the same text back into etPhone.
                viewModel.phoneNum.set(callbackArg_0);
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

    /**
     * Field initializers run before this body, including mDirtyFlags at all ones and the three
     * inverse listeners, even though mDirtyFlags is declared at the end of the class.
     */
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observable slots: 0 viewModel.phoneNum, 1 viewModel.pass, 2 viewModel.code.
        super(bindingComponent, root, 3);
        // Seventeen slots: the root, the twelve tagged views at 1 to 12 and the four id-mapped
        // views at 13 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[2];
        this.etPassword.setTag(null);
        this.tvCodeLogin = (android.widget.TextView) bindings[3];
        this.tvCodeLogin.setTag(null);
        this.etCode = (android.widget.EditText) bindings[4];
        this.etCode.setTag(null);
        this.btnGetVerifyCode = (com.nevermore.oceans.widget.CountDownButton) bindings[5];
        this.btnGetVerifyCode.setTag(null);
        this.tvPasswordLogin = (android.widget.TextView) bindings[6];
        this.tvPasswordLogin.setTag(null);
        this.llTvCommit = (android.widget.LinearLayout) bindings[7];
        this.llTvCommit.setTag(null);
        this.tvChangePassword = (android.widget.TextView) bindings[8];
        this.tvChangePassword.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[9];
        this.tvRegister.setTag(null);
        this.ivQqLogin = (android.widget.TextView) bindings[10];
        this.ivQqLogin.setTag(null);
        this.ivWxLogin = (android.widget.TextView) bindings[11];
        this.ivWxLogin.setTag(null);
        this.ivZfbLogin = (android.widget.TextView) bindings[12];
        this.ivZfbLogin.setTag(null);
        // Views found by id carry no binding tag, so unlike slots 1 to 12 their tags are not
        // cleared.
        this.llPasswordLogin = (android.widget.LinearLayout) bindings[13];
        this.llImageLogin = (android.widget.LinearLayout) bindings[14];
        this.etImageCode = (android.widget.EditText) bindings[15];
        this.tvRandomCode = (android.widget.ImageView) bindings[16];
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // listeners: source ids 1-9, one per clickable view
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Called after the nine callbacks exist, because the full pass installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true for any bit, the listener bit 0x8 included.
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

    /**
     * Ids 1 and 3 are the only ones this layout declares. Any other id returns false with nothing
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener, 3: viewModel
        if (1 == variableId) {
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

    /**
     * Stores the listener for the callbacks to read when a click happens. Bit 0x8 is in none of
     * executeBindings' masks, so no view is rewritten.
     */
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the listener variable, id 1, changed.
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
            // Bit 0x10 is in every field mask. The next pass therefore re-reads phoneNum, pass and
            // code from the new viewModel and moves the three observer registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 phoneNum, 1 pass, 2 code. A true
     * result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPass((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        // Slots above 2 are never registered here, so they mark nothing.
        return false;
    }
    /**
     * The field argument is not read; slot 0 always maps to bit 0x1. The pass and code handlers
     * below map to 0x2 and 0x4 the same way.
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
    private boolean onChangeViewModelPass(ObservableField<String> ViewModelPass, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x10. 0x10 ANDed with 0x37, 0x31, 0x32 and 0x34 is
     * non-zero each time, so all three fields are read and written. 0x10 & 0x20 is zero, so click
     * and watcher setup is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass wait for the next
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three fields come from the same viewModel.
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhoneNum = null;
        String viewModelPhoneNumGet = null;
        ObservableField<String> viewModelPass = null;
        String viewModelPassGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;

        // 0x37 covers the three field bits plus the viewModel and full-pass bits, so a
        // listener-only change (0x8) skips every read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Moves slot 0's observer to the current field, or removes it when the field is
                // null, so a replaced viewModel stops causing rebinds.
                updateRegistration(0, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pass
                    viewModelPass = viewModel.pass;
                }
                updateRegistration(1, viewModelPass);
                if (viewModelPass != null) {
                    viewModelPassGet = viewModelPass.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // A full pass installs the click callbacks and text watchers once.
        if ((dirtyFlags & 0x20L) != 0) {
            // The nine callbacks carry source ids 1 to 9 in the order of the views here.
            this.tvCodeLogin.setOnClickListener(mCallback1);
            this.btnGetVerifyCode.setOnClickListener(mCallback2);
            this.tvPasswordLogin.setOnClickListener(mCallback3);
            this.llTvCommit.setOnClickListener(mCallback4);
            this.tvChangePassword.setOnClickListener(mCallback5);
            this.tvRegister.setOnClickListener(mCallback6);
            this.ivQqLogin.setOnClickListener(mCallback7);
            this.ivWxLogin.setOnClickListener(mCallback8);
            this.ivZfbLogin.setOnClickListener(mCallback9);
            // Each watcher calls its inverse listener after the text changes, which writes the
            // text into the viewModel.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        // Same mask as the read, because viewModelPhoneNumGet is filled only there. Without it,
        // etPhone would be set to null whenever another field changed.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPassGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1, mCallback2, mCallback3, mCallback4, mCallback5, mCallback6, mCallback7, mCallback8, mCallback9;
    /**
     * Every click source hands the clicked view to the listener, whose switch tells them apart by
     * id. A click with no listener set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored, so all nine views reach one onClick and only the View argument
        // tells them apart.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root when
        // attachToRoot is true.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is not attached; bind then checks the layout tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // A root that is already bound also lands here, because the constructor cleared this
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.pass
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
