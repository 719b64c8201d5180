/*
 * Holds typed references to the area-selection screen's views: search box, clear and finish icons,
 * city lists, side letter bar, letter overlay and empty view. It declares no variables or
 * observables, so no view is driven by data. The constructor resolves thirteen slots, with the
 * root found by tag and the other twelve by id. invalidateAll and executeBindings only set and
 * clear one flag, and callers work with the public view fields directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.citypicker.view.SideLetterBar;

/**
 * Keeps no state beyond the view fields and the dirty flag.
 */
public class ActivitySelectAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1–12; slot 0, the root, is matched by its tag instead and its tag is then
     * cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_relative, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_search_clear, 4);
        sViewsWithIds.put(R.id.ll_city, 5);
        sViewsWithIds.put(R.id.ll_location_address, 6);
        sViewsWithIds.put(R.id.tv_city_locate, 7);
        sViewsWithIds.put(R.id.listview_all_city, 8);
        sViewsWithIds.put(R.id.tv_letter_overlay, 9);
        sViewsWithIds.put(R.id.side_letter_bar, 10);
        sViewsWithIds.put(R.id.listview_search_result, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }
    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    public final ListView listviewAllCity;
    @NonNull
    public final ListView listviewSearchResult;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llLocationAddress;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final RelativeLayout topBarRelative;
    @NonNull
    public final TextView tvCityLocate;
    @NonNull
    public final TextView tvLetterOverlay;

    /**
     * The count 0 passed to super means no observables are tracked, which is why onFieldChange
     * always returns false.
     */
    public ActivitySelectAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, 0–12; ids missing from the layout leave their field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[12];
        this.etSearch = (EditText) bindings[3];
        this.ivFinish = (ImageView) bindings[2];
        this.ivSearchClear = (ImageView) bindings[4];
        this.listviewAllCity = (ListView) bindings[8];
        this.listviewSearchResult = (ListView) bindings[11];
        this.llCity = (LinearLayout) bindings[5];
        this.llLocationAddress = (LinearLayout) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.sideLetterBar = (SideLetterBar) bindings[10];
        this.topBarRelative = (RelativeLayout) bindings[1];
        this.tvCityLocate = (TextView) bindings[7];
        this.tvLetterOverlay = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a bind as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidate and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, though nothing is stored and no view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is never asked to mark a change and never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectAreaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks the tag
        // in bind.
        return bind(inflater.inflate(R.layout.activity_select_area, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAreaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
