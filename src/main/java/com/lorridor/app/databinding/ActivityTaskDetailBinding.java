/*
 * Wraps the activity_task_detail layout: a LinearLayout root with a RecyclerView, the xiaoguo
 * rating bar and three LinearLayout containers. Instances come from inflate or bind, which check
 * the root's layout tag before the constructor fills the fields from mapBindings slots and marks
 * the binding dirty. There are no variables and no observed fields, so executeBindings only resets
 * the dirty flags.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;

public class ActivityTaskDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 follow slot 0, the root, so mapBindings is asked for 6 entries. The
        // constructor reads bindings[1] as the RecyclerView and bindings[2] as the RatingBar, so a
        // changed number here must be matched there.
        sViewsWithIds.put(R.id.rv_task_detail, 1);
        sViewsWithIds.put(R.id.xiaoguo, 2);
        sViewsWithIds.put(R.id.ll_comment_container, 3);
        sViewsWithIds.put(R.id.ll_cancel_detail_container, 4);
        sViewsWithIds.put(R.id.ll_already_sent_container, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final android.widget.LinearLayout llAlreadySentContainer;
    @NonNull
    public final android.widget.LinearLayout llCancelDetailContainer;
    @NonNull
    public final android.widget.LinearLayout llCommentContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTaskDetail;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar xiaoguo;

    public ActivityTaskDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llAlreadySentContainer = (android.widget.LinearLayout) bindings[5];
        this.llCancelDetailContainer = (android.widget.LinearLayout) bindings[4];
        this.llCommentContainer = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's plain tag cleared, another static bind on this same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.rvTaskDetail = (android.support.v7.widget.RecyclerView) bindings[1];
        this.xiaoguo = (com.nevermore.oceans.widget.RatingBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this class sets; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist, so every id is reported as accepted and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is detached and has
        // no parent layout params.
        return bind(inflater.inflate(R.layout.activity_task_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaskDetailBinding>inflate(inflater, R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with a null tag, throws a RuntimeException
        // that shows the tag.
        if (!"layout/activity_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailBinding(bindingComponent, view);
    }
}
