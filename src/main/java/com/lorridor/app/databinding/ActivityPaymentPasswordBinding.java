/*
 * Binds a payment-password form, with four EditTexts, a CountDownButton and the llSure row, to a
 * LoginViewModel and a click listener. Each EditText is two-way: executeBindings copies its
 * ObservableField value in, and a text watcher writes user input back through an inverse listener.
 * One long of dirty bits holds a bit per observable field plus bits for the listener, the view
 * model and a full rebind. executeBindings masks this long so that only the affected views are
 * refreshed. Both clickable views send clicks through one callback to whatever listener is set at
 * the moment of the click.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nevermore.oceans.widget.CountDownButton;
import com.lorridor.app.R;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;

public class ActivityPaymentPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings finds the views by their binding tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final LinearLayout llSure;
    /**
     * Created once in the constructor with source id 1. executeBindings attaches it to
     * btnGetVerifyCode.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Source id 2, attached to llSure.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private LoginViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's text into viewModel.phoneNum. The model is read once into a local,
        // and a null model or field turns the edit into a no-op. The set notifies this binding,
        // which marks bit 0x4 and rebinds. The text setter then finds the text unchanged, which
        // ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            if (viewModel != null) {
                // Despite its name, this flag is true when the model exists. It gates the field
                // read below.
                viewModelPhoneNumJavaLangObjectNull = true;
            }
            // viewModel.phoneNum
            ObservableField<String> viewModelPhoneNum = null;
            // viewModel.phoneNum.set((String) callbackArg_0)
            boolean viewModelPhoneNumJavaLangObjectNullViewModelPhoneNumSetCallbackArg0 = false;
            if (viewModelPhoneNumJavaLangObjectNull) {
                viewModelPhoneNum = viewModel.phoneNum;
                viewModelPhoneNumJavaLangObjectNullViewModelPhoneNumSetCallbackArg0 = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNullViewModelPhoneNumSetCallbackArg0) {
                    viewModelPhoneNum.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same write-back for mboundView2 into viewModel.code. The field's null check runs before the
     * field is used, and a successful set marks bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeJavaLangObjectNull = (viewModel.code) != (null);
            }
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel.code.set((String) callbackArg_0)
            boolean viewModelCodeJavaLangObjectNullViewModelCodeSetCallbackArg0 = false;
            if (viewModelCodeJavaLangObjectNull) {
                viewModelCode = viewModel.code;
                viewModelCodeJavaLangObjectNullViewModelCodeSetCallbackArg0 = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNullViewModelCodeSetCallbackArg0) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Write-back from mboundView4 into viewModel.pass; the resulting notification marks bit 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pass.get()
            //         is viewModel.pass.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.pass != null
            boolean viewModelPassJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassJavaLangObjectNull = (viewModel.pass) != (null);
            }
            // viewModel.pass
            ObservableField<String> viewModelPass = null;
            // viewModel.pass.set((String) callbackArg_0)
            boolean viewModelPassJavaLangObjectNullViewModelPassSetCallbackArg0 = false;
            if (viewModelPassJavaLangObjectNull) {
                viewModelPass = viewModel.pass;
                viewModelPassJavaLangObjectNullViewModelPassSetCallbackArg0 = (viewModelPass) != (null);
                if (viewModelPassJavaLangObjectNullViewModelPassSetCallbackArg0) {
                    viewModelPass.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Write-back from mboundView5 into viewModel.passAgain; the resulting notification marks bit
     * 0x2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passAgain.get()
            //         is viewModel.passAgain.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.passAgain != null
            boolean viewModelPassAgainJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassAgainJavaLangObjectNull = (viewModel.passAgain) != (null);
            }
            // viewModel.passAgain
            ObservableField<String> viewModelPassAgain = null;
            // viewModel.passAgain.set((String) callbackArg_0)
            boolean viewModelPassAgainJavaLangObjectNullViewModelPassAgainSetCallbackArg0 = false;
            if (viewModelPassAgainJavaLangObjectNull) {
                viewModelPassAgain = viewModel.passAgain;
                viewModelPassAgainJavaLangObjectNullViewModelPassAgainSetCallbackArg0 = (viewModelPassAgain) != (null);
                if (viewModelPassAgainJavaLangObjectNullViewModelPassAgainSetCallbackArg0) {
                    viewModelPassAgain.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The bits are 0x1 code, 0x2 passAgain, 0x4 phoneNum, 0x8 pass, 0x10 listener, 0x20 view model
     * and 0x40 full rebind. Starting at -1 sets every bit, so the first pass takes every branch.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observable slots. Local field ids 0 to 3 are code, passAgain, phoneNum and
        // pass, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4);
        // Seven slots: the root at 0, the EditTexts at 1, 2, 4 and 5, the button at 3 and llSure
        // at 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnGetVerifyCode = (CountDownButton) bindings[3];
        // Each view's tag is cleared once mapping has used it.
        this.btnGetVerifyCode.setTag(null);
        this.llSure = (LinearLayout) bindings[6];
        this.llSure.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Together with the line above, this creates the two click callbacks with source ids 1 and
        // 2. Both must exist before invalidateAll, because the first bind attaches them.
        mCallback16 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x40, so all
            // four fields are re-read and the click and text listeners are attached again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the click listener and id 3 the view model. Each value is cast, so a wrong
        // type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x10 is in none of executeBindings' masks, so the rebind changes no view. The
            // new listener still takes effect, because clicks read mListener when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all four field masks. The next pass re-reads every field from the new
            // model and moves each registration to its observables, or unregisters them all when
            // the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassAgain((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPass((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // fieldId 0 is the id sent when the whole value changes, as ObservableField.set does.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassAgain(ObservableField<String> ViewModelPassAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(ObservableField<String> ViewModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means flags set during this pass start another
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPassAgainGet = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelPassGet = null;

        // 0x6f is every bit except the listener's 0x10. A field read is needed only when a field,
        // the model or a full rebind is dirty.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 means a full rebind, a model change or a code change. For example, typing into
            // mboundView2 sets only 0x1, so only this branch and mboundView2's text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.code
                ObservableField<java.lang.String> viewModelCode = null;

                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // Points slot 0 at the current field, replacing any earlier one. A null argument
                // drops the registration, so a cleared or swapped model stops notifying this
                // binding.
                updateRegistration(0, viewModelCode);

                // If the model or field is null, the value stays null and the EditText is given
                // null text.
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.passAgain
                ObservableField<java.lang.String> viewModelPassAgain = null;

                if (viewModel != null) {
                    viewModelPassAgain = viewModel.passAgain;
                }
                updateRegistration(1, viewModelPassAgain);

                if (viewModelPassAgain != null) {
                    viewModelPassAgainGet = viewModelPassAgain.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.phoneNum
                ObservableField<java.lang.String> viewModelPhoneNum = null;

                if (viewModel != null) {
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(2, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.pass
                ObservableField<java.lang.String> viewModelPass = null;

                if (viewModel != null) {
                    viewModelPass = viewModel.pass;
                }
                updateRegistration(3, viewModelPass);

                if (viewModelPass != null) {
                    viewModelPassGet = viewModelPass.get();
                }
            }
        }
        // Click listeners and text watchers are attached only on a full rebind. The constructor
        // triggers one, so they are set once rather than on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnGetVerifyCode.setOnClickListener(mCallback15);
            this.llSure.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for the phoneNum bit, the model bit or a full rebind (0x64). The same mask as
            // the read above guarantees the value was fetched in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPassGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPassAgainGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is btnGetVerifyCode and source 2 is llSure. Both call the same listener, which
        // must tell them apart by the view it receives. With no listener set, a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding in one step, attaching it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivityPaymentPasswordBinding>inflate(inflater, R.layout.activity_payment_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_payment_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException is thrown. The
        // constructor clears that tag, so a second bind on the same view fails here.
        if (!"layout/activity_payment_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentPasswordBinding(bindingComponent, view);
    }
}
