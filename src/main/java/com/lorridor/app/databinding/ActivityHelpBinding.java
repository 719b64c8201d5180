/*
 * Binds the help screen layout by finding its root LinearLayout and its RecyclerView once, at
 * construction, and exposing the RecyclerView to callers. It also stores a click listener and a
 * view model that callers set. The constructor maps views through the id table, tags the root with
 * this binding and schedules a rebind. executeBindings only consumes the dirty flags, so no view
 * is changed from the stored variables. The static inflate methods end either in DataBindingUtil
 * or in the tag-checking bind method.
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

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

public class ActivityHelpBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and rv_help lands in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_help, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RecyclerView rvHelp;

    @Nullable
    private MineViewModel mViewModel;

    @Nullable
    private View.OnClickListener mListener;

    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The 2 is the slot count: the root plus the one id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];

        // Clears the root's layout tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);

        this.rvHelp = (RecyclerView) bindings[1];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Marks everything dirty with the single bit this binding uses, so hasPendingBindings
            // reports true until executeBindings runs.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Variable ids 1 and 3 are the only ones accepted. Any other id returns false, telling the
        // caller the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;

        if (1 == variableId) {

            setListener((View.OnClickListener) variable);
        } else if (3 == variableId) {

            setViewModel((MineViewModel) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the listener; it neither sets a dirty bit nor requests a rebind.
     */
    public void setListener(@Nullable View.OnClickListener listener) {

        this.mListener = listener;
    }

    @Nullable
    public View.OnClickListener getListener() {

        return this.mListener;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {

        this.mViewModel = viewModel;
    }

    @Nullable
    public MineViewModel getViewModel() {

        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Reads and clears the flags under the lock, so a concurrent invalidateAll is never
            // half-seen.
            long dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false, since the constructor registered zero observable fields and none can
        // report a change.
        return false;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Delegates to DataBindingUtil, which inflates activity_help and builds this binding,
        // attaching to root when asked.
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The view must carry the tag written for this layout's root. Any other tag, including
        // null, throws, and the message names the tag found.
        if (!"layout/activity_help_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityHelpBinding(bindingComponent, view);
    }
}
