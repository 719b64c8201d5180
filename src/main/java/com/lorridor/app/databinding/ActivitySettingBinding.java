/*
 * Binds the settings screen layout to one shared click listener. The constructor pulls seventeen
 * views out of the inflated layout and keeps the thirteen row containers, the checkbox and two
 * text views. It also builds thirteen click callbacks, each with a source id from 1 to 13 that
 * equals its row's binding slot. invalidateAll sets dirty bit 0x4 and requests a rebind, and
 * executeBindings then attaches each callback to its row. A tapped row's callback calls
 * _internalCallbackOnClick, which passes the view to whatever listener mListener holds at that
 * moment, so a listener set later still receives clicks.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 16 are the views found by resource id through this table. Slots 0 to 13 are
        // the views located by their binding tags, and those are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_wx, 14);
        sViewsWithIds.put(R.id.s_switch, 15);
        sViewsWithIds.put(R.id.tv_clear_cache, 16);
    }
    // views
    public final LinearLayout llAboutUs;
    public final LinearLayout llBindWx;
    public final LinearLayout llBountyDescription;
    public final LinearLayout llChangePassword;
    public final LinearLayout llChangePhoneNumber;
    public final LinearLayout llCheckUpdate;
    public final LinearLayout llClearCache;
    public final LinearLayout llExitLogin;
    public final LinearLayout llFeedBack;
    public final LinearLayout llHelp;
    public final LinearLayout llPaymentPassword;
    public final LinearLayout llReceiveMessage;
    public final LinearLayout llUserAgreement;
    // variables
    private android.view.View.OnClickListener mListener;
    private MineViewModel mModel;
    @NonNull
    private final LinearLayout mboundView0;
    public final CheckBox sSwitch;
    public final TextView tvBindWx;
    public final TextView tvClearCache;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll. Bit 0x1 marks a new listener and bit 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means the binding observes no fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // Seventeen slots, indexes 0 to 16: the root in slot 0, the thirteen rows in slots 1 to 13
        // (for example llChangePassword in slot 1 and llExitLogin in slot 13), and the id-mapped
        // views in 14 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.llAboutUs = (android.widget.LinearLayout) bindings[10];
        this.llAboutUs.setTag(null);
        this.llBindWx = (android.widget.LinearLayout) bindings[4];
        this.llBindWx.setTag(null);
        this.llBountyDescription = (android.widget.LinearLayout) bindings[9];
        this.llBountyDescription.setTag(null);
        this.llChangePassword = (android.widget.LinearLayout) bindings[1];
        this.llChangePassword.setTag(null);
        this.llChangePhoneNumber = (android.widget.LinearLayout) bindings[2];
        this.llChangePhoneNumber.setTag(null);
        this.llCheckUpdate = (android.widget.LinearLayout) bindings[7];
        this.llCheckUpdate.setTag(null);
        this.llClearCache = (android.widget.LinearLayout) bindings[6];
        this.llClearCache.setTag(null);
        this.llExitLogin = (android.widget.LinearLayout) bindings[13];
        this.llExitLogin.setTag(null);
        this.llFeedBack = (android.widget.LinearLayout) bindings[12];
        this.llFeedBack.setTag(null);
        this.llHelp = (android.widget.LinearLayout) bindings[11];
        this.llHelp.setTag(null);
        this.llPaymentPassword = (android.widget.LinearLayout) bindings[3];
        this.llPaymentPassword.setTag(null);
        this.llReceiveMessage = (android.widget.LinearLayout) bindings[5];
        this.llReceiveMessage.setTag(null);
        this.llUserAgreement = (android.widget.LinearLayout) bindings[8];
        this.llUserAgreement.setTag(null);
        // The root layout is kept only so its tag can be cleared; it gets no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views have no binding tag, so their tags are left alone.
        this.sSwitch = (android.widget.CheckBox) bindings[15];
        this.tvBindWx = (android.widget.TextView) bindings[14];
        this.tvClearCache = (android.widget.TextView) bindings[16];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty so the first executeBindings pass attaches all thirteen
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is replaced, and nothing is lost because
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 2 belong to this layout; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type for id 1 or 2 fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The callbacks read this field on every click, so the new listener takes effect at the
        // next tap without reattaching anything. Passing null mutes all rows.
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings does not act on this bit alone, so the rebind
            // requested below does no view work unless a full invalidate is also pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setModel(@Nullable MineViewModel Model) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }
    @Nullable
    public MineViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Bit 0x4 comes only from invalidateAll. Each pass attaches the same thirteen callback
        // objects, and setOnClickListener replaces the previous one, so repeated full rebinds do
        // not stack listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAboutUs.setOnClickListener(mCallback35);
            this.llBindWx.setOnClickListener(mCallback29);
            this.llBountyDescription.setOnClickListener(mCallback34);
            this.llChangePassword.setOnClickListener(mCallback26);
            this.llChangePhoneNumber.setOnClickListener(mCallback27);
            this.llCheckUpdate.setOnClickListener(mCallback32);
            this.llClearCache.setOnClickListener(mCallback31);
            this.llExitLogin.setOnClickListener(mCallback38);
            this.llFeedBack.setOnClickListener(mCallback37);
            this.llHelp.setOnClickListener(mCallback36);
            this.llPaymentPassword.setOnClickListener(mCallback28);
            this.llReceiveMessage.setOnClickListener(mCallback30);
            this.llUserAgreement.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case below does the same thing: it reads mListener once into a local and, if that
        // is not null, passes it the tapped row. All rows share one listener that sees only the
        // clicked view, so the listener must tell rows apart by that view. A source id outside 1
        // to 13 matches no case and the click is dropped.
        switch(sourceId) {
            // Id 2, from mCallback27 on llChangePhoneNumber.
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // With no listener set, the tap is ignored without error.
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5, from mCallback30 on llReceiveMessage.
            case 5: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3, from mCallback28 on llPaymentPassword.
            case 3: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7, from mCallback32 on llCheckUpdate.
            case 7: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6, from mCallback31 on llClearCache.
            case 6: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12, from mCallback37 on llFeedBack.
            case 12: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13, from mCallback38 on llExitLogin.
            case 13: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1, from mCallback26 on llChangePassword.
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10, from mCallback35 on llAboutUs.
            case 10: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11, from mCallback36 on llHelp.
            case 11: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8, from mCallback33 on llUserAgreement.
            case 8: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4, from mCallback29 on llBindWx.
            case 4: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9, from mCallback34 on llBountyDescription.
            case 9: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated activity_setting layout; attachToRoot decides
        // whether the new view is added to root.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, and
        // then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        // Same default-component shortcut as above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's root tag exactly. A view inflated from any other
        // layout, or one with no tag, throws a RuntimeException naming the tag that was found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever triggers a rebind here.
        return false;
    }
}
