/*
 * Gives the activity_test_main_detail layout typed access to its views and sends taps on
 * llOnlineComunicate and llOrders to one click listener set from outside. The constructor pulls 13
 * views out of the inflated tree, creates two click callbacks with source ids 1 and 2, and marks a
 * full rebind; the first binding pass then attaches those callbacks. A tap reaches
 * _internalCallbackOnClick, which hands the tapped view to whatever listener is set at that
 * moment. The view model is only stored and returned, and nothing here reads it.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.OrderVideModel;

public class ActivityTestMainDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 come from view ids. Slots 0 to 2 are the root and the two clickable
        // layouts, which mapBindings finds by their binding tags, so the array passed to
        // mapBindings needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_brose_people, 5);
        sViewsWithIds.put(R.id.tv_receiver, 6);
        sViewsWithIds.put(R.id.tv_long, 7);
        sViewsWithIds.put(R.id.tv_reason, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.tv_locate, 10);
        sViewsWithIds.put(R.id.tv_times, 11);
        sViewsWithIds.put(R.id.tv_bga_daichuli, 12);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llOnlineComunicate;
    @NonNull
    public final LinearLayout llOrders;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBgaDaichuli;
    @NonNull
    public final TextView tvBrosePeople;
    @NonNull
    public final TextView tvLocate;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvTimes;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OrderVideModel mViewModel;

    /**
     * Bit 0x1 means the listener changed and bit 0x4 means a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mCallback117 has source id 1 and goes on llOnlineComunicate. mCallback118 has source id 2
     * and goes on llOrders.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public ActivityTestMainDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the slot numbers in sViewsWithIds and the binding tags
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.llOnlineComunicate = (LinearLayout) bindings[1];
        this.llOnlineComunicate.setTag(null);
        this.llOrders = (LinearLayout) bindings[2];
        this.llOrders.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBgaDaichuli = (TextView) bindings[12];
        this.tvBrosePeople = (TextView) bindings[5];
        this.tvLocate = (TextView) bindings[10];
        this.tvLong = (TextView) bindings[7];
        this.tvName = (TextView) bindings[4];
        this.tvReason = (TextView) bindings[8];
        this.tvReceiver = (TextView) bindings[6];
        this.tvTimes = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // It is called last, so the first binding pass sees bit 0x4 and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending 0x1 is replaced by 0x4, the only
                // bit executeBindings acts on.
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
        // Id 1 sets the listener and id 3 sets the view model. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((OrderVideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never acts on bit 0x1. The new listener still takes effect at once,
            // because the callbacks read mListener when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable OrderVideModel ViewModel) {
        // This only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public OrderVideModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change made
        // during this pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after construction the flags are 0x4, and a setListener before the first pass
        // makes them 0x5. Since 0x5 & 0x4 is nonzero, the callbacks are attached. A later
        // setListener on its own gives 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llOnlineComunicate.setOnClickListener(mCallback117);
            this.llOrders.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids hand the tapped view to the same listener, so that listener must tell the two
        // layouts apart by the view. With no listener set, a tap does nothing.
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
        }
    }

    @NonNull
    public static ActivityTestMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. The cast relies on this
        // layout mapping to this class.
        return (ActivityTestMainDetailBinding)DataBindingUtil.<ActivityTestMainDetailBinding>inflate(inflater, R.layout.activity_test_main_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestMainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_test_main_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestMainDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestMainDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown for any root whose tag is not this layout's binding tag,
        // including a null tag, and the message shows the tag found.
        if (!"layout/activity_test_main_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestMainDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever requests a rebind.
        return false;
    }
}
