/*
 * Binds the user home page layout by collecting its top bar, avatar, name, sex icon, id text,
 * rating bar, signature, comment count and refreshable list into public fields. Each is read once
 * from an array slot chosen by its view id. It holds a click listener and a view model set through
 * setVariable or the typed setters, but executeBindings only resets the dirty flags and pushes
 * nothing into the views. Callers create it through inflate, which either delegates to
 * DataBindingUtil or inflates and then calls bind. bind rejects any root whose tag is not this
 * layout's.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nevermore.oceans.widget.RatingBar;
import com.nevermore.oceans.widget.SwipeRefreshView;
import com.nevermore.oceans.widget.TopBar;
import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHomePageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10, and slot 0 is left for the root. For example, R.id.tv_name
        // maps to 3, so bindings[3] becomes tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_headimage, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_is_whether_real, 5);
        sViewsWithIds.put(R.id.id_user, 6);
        sViewsWithIds.put(R.id.xiaoguo, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.tv_comment_num, 9);
        sViewsWithIds.put(R.id.rv_home_page, 10);
    }

    // views
    @NonNull
    public final TextView idUser;

    @NonNull
    public final CircleImageView ivHeadimage;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final SwipeRefreshView rvHomePage;

    @NonNull
    public final TopBar toolBar;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final ImageView tvIsWhetherReal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final RatingBar xiaoguo;

    @Nullable
    private MineViewModel mViewModel;

    @Nullable
    private View.OnClickListener mListener;

    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces it with 4 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 11 slots are needed: the root plus the ten ids in sViewsWithIds. Each cast below must
        // match the real view class in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        // The slot numbers follow sViewsWithIds rather than field order. For example, id_user was
        // given 6, so idUser reads bindings[6].
        this.idUser = (TextView) bindings[6];

        this.ivHeadimage = (CircleImageView) bindings[2];

        this.ivSex = (ImageView) bindings[4];

        this.mboundView0 = (LinearLayout) bindings[0];

        // Removes the layout tag after mapping so the root no longer carries it; setRootTag below
        // ties the root to this binding instead.
        this.mboundView0.setTag(null);

        this.rvHomePage = (SwipeRefreshView) bindings[10];

        this.toolBar = (TopBar) bindings[1];

        this.tvCommentNum = (TextView) bindings[9];

        // Slot 5, filled from R.id.tv_is_whether_real, is cast to ImageView, not TextView.
        this.tvIsWhetherReal = (ImageView) bindings[5];

        this.tvName = (TextView) bindings[3];

        this.tvSign = (TextView) bindings[8];

        this.xiaoguo = (RatingBar) bindings[7];

        setRootTag(root);

        // Runs last, so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Sets the one flag bit used here and then asks for a rebind. That rebind ends in
            // executeBindings, which clears the bit.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending, so it reads true from construction until the
            // first executeBindings.
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only ids 1 (listener) and 3 (view model) are handled. Any other id gives false, so the
        // caller can try a different binding.
        if (1 == variableId) {

            setListener((View.OnClickListener) variable);
        } else if (3 == variableId) {

            setViewModel((MineViewModel) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener listener) {

        this.mListener = listener;
    }

    @Nullable
    public View.OnClickListener getListener() {

        return this.mListener;
    }

    /**
     * Only stores the reference. No rebind is requested, and executeBindings reads nothing from
     * it.
     */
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

            // Copies then zeroes the flags inside the lock. The copy is not used afterwards, so no
            // view changes here.
            long dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observables are tracked (the constructor passed 0 local fields), so there is never a
        // change to report.
        return false;
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates activity_home_page under the given parent and returns the
        // binding created for its root.
        return DataBindingUtil.<ActivityHomePageBinding>inflate(inflater, R.layout.activity_home_page, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {

        // The view is inflated detached, with no parent, and is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomePageBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The tag check guards against binding a view from a different layout. A mismatch throws a
        // RuntimeException that includes the actual tag.
        if (!"layout/activity_home_page_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityHomePageBinding(bindingComponent, view);
    }
}
