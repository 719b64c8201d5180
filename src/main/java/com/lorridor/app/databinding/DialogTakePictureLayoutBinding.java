/*
 * Binds the dialog_take_picture_layout views, a root and three text options, and sends a tap on
 * any option to one click listener set from outside. The constructor finds every view by its
 * binding tag, clears those tags, creates three click callbacks with source ids 1 to 3 and marks a
 * full rebind. The first binding pass attaches the callbacks. Each later tap reaches
 * _internalCallbackOnClick, which passes the tapped view to the listener current at that moment.
 * Because the callbacks read the listener only when a tap happens, replacing the listener never
 * needs the callbacks re-attached.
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

public class DialogTakePictureLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all 4 views by their tags. This is why each view's
        // tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAlbum;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvTakePhoto;
    // variables
    @Nullable
    private View.OnClickListener mListener;

    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full rebind. Starting at -1 sets every bit
     * until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source ids go to views as follows: 1 (mCallback50) to tvTakePhoto, 2 (mCallback51) to
     * tvAlbum, 3 (mCallback52) to tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public DialogTakePictureLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order follows the tags: 0 is the root, 1 is tvTakePhoto, 2 is tvAlbum and 3 is
        // tvCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbum = (android.widget.TextView) bindings[2];
        this.tvAlbum.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvTakePhoto = (android.widget.TextView) bindings[1];
        this.tvTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // It runs after the callbacks exist, so the first pass sees bit 0x2 and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1, which does no harm because only
                // 0x2 leads to work.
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
        // Id 1 sets the listener, and a value that is not a View.OnClickListener throws
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this only makes hasPendingBindings true until
            // the next pass. The requested rebind re-attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock the setters share, so a change made
        // during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after construction the flags are 0x2, and a setListener before the first pass
        // makes them 0x3. Since 0x3 & 0x2 is nonzero, all three callbacks are attached. A later
        // setListener alone gives 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAlbum.setOnClickListener(mCallback51);
            this.tvCancel.setOnClickListener(mCallback52);
            this.tvTakePhoto.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases send the tapped view to the same listener, which has to tell take-photo,
        // album and cancel apart by that view. A null listener makes the tap a no-op, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogTakePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTakePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogTakePictureLayoutBinding)DataBindingUtil.<DialogTakePictureLayoutBinding>inflate(inflater, R.layout.dialog_take_picture_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTakePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTakePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then its root tag is checked by
        // bind.
        return bind(inflater.inflate(R.layout.dialog_take_picture_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DialogTakePictureLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTakePictureLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, null tag included, causes a RuntimeException that
        // reports the tag.
        if (!"layout/dialog_take_picture_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTakePictureLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so field changes never cause a rebind.
        return false;
    }
}
