/*
 * Binds the activity_task_preview layout. Thirteen id-tagged views under a root LinearLayout are
 * found in one pass and exposed as final fields, alongside an optional MyPublishOrderViewModel.
 * Every inflate and bind path ends in the constructor, which maps the views, replaces the root's
 * layout marker tag with a binding tag and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word guarded by the instance lock.
 * The model is only stored, and no view is filled from it here.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

public class ActivityTaskPreviewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slots 1 to 13 plus the root at 0 give the array size 14 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_brose_people, 3);
        sViewsWithIds.put(R.id.tv_receiver, 4);
        sViewsWithIds.put(R.id.tv_long, 5);
        sViewsWithIds.put(R.id.tv_bounty, 6);
        sViewsWithIds.put(R.id.tv_task_title, 7);
        sViewsWithIds.put(R.id.tv_task_reason, 8);
        sViewsWithIds.put(R.id.rv_image_list, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_cancel_release, 12);
        sViewsWithIds.put(R.id.tv_confirm_release, 13);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvImageList;
    @NonNull
    public final TextView tvBounty;
    @NonNull
    public final TextView tvBrosePeople;
    @NonNull
    public final TextView tvCancelRelease;
    @NonNull
    public final TextView tvConfirmRelease;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvTaskReason;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private MyPublishOrderViewModel mModel;
    /**
     * -1 sets every bit, so the binding reports pending work until invalidateAll narrows it to 0x2
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    public ActivityTaskPreviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field is a cast of one slot. For example, R.id.tv_time was put at 11, so tvTime
        // reads bindings[11]. A view of another type there throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout marker makes a second bind on this root throw.
        this.mboundView0.setTag(null);
        this.rvImageList = (RecyclerView) bindings[9];
        this.tvBounty = (TextView) bindings[6];
        this.tvBrosePeople = (TextView) bindings[3];
        this.tvCancelRelease = (TextView) bindings[12];
        this.tvConfirmRelease = (TextView) bindings[13];
        this.tvLocation = (TextView) bindings[10];
        this.tvLong = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvReceiver = (TextView) bindings[4];
        this.tvTaskReason = (TextView) bindings[8];
        this.tvTaskTitle = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[11];
        // Set after the clear, so the cleared tag cannot erase the binding stored on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 selects the model. Other ids return false untouched, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setModel((MyPublishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit or rebind request, so setting or replacing the
     * model, or passing null, changes no view.
     */
    public void setModel(@Nullable MyPublishOrderViewModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public MyPublishOrderViewModel getModel() {
        return mModel;
    }

    /**
     * No observable fields are registered, so every notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step leaves hasPendingBindings false
        // afterward; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskPreviewBinding)android.databinding.DataBindingUtil.<ActivityTaskPreviewBinding>inflate(inflater, R.layout.activity_task_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_task_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskPreviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag when the view is not an unbound root of this layout.
        if (!"layout/activity_task_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskPreviewBinding(bindingComponent, view);
    }
}
