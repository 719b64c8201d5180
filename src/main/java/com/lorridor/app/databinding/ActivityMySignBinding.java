/*
 * Binds the activity_my_sign layout, a LinearLayout root holding a TopBar and an EditText, to two
 * public fields. inflate or bind creates the instance, and the constructor resolves the views
 * through mapBindings and schedules a first pass with invalidateAll. With no variables, that pass
 * only clears the dirty flag.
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
import android.widget.LinearLayout;

import com.nevermore.oceans.widget.TopBar;
import com.lorridor.app.R;

public class ActivityMySignBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The slot numbers must match the casts in the constructor; slot 0 is the root.
		sViewsWithIds.put(R.id.topbar, 1);
		sViewsWithIds.put(R.id.et, 2);
	}

	@NonNull
	public final EditText et;
	@NonNull
	public final TopBar topbar;
	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings clears it.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityMySignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    	super(bindingComponent, root, 0);
		// Three slots: the root at 0, topbar at 1 and et at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.et = (EditText) bindings[2];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.topbar = (TopBar) bindings[1];
		setRootTag(root);
		// Runs after every field is assigned, so the scheduled pass sees a complete binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
            // 1 is the only dirty bit this binding uses; any nonzero value means a pass is due.
            mDirtyFlags = 1;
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
        return true;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed here, so this never asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Read and cleared under the lock that invalidateAll writes under; no view needs updating.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMySignBinding)DataBindingUtil.<ActivityMySignBinding>inflate(inflater, R.layout.activity_my_sign, container, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates unattached with no parent, then checks the tag through bind.
		return bind(inflater.inflate(R.layout.activity_my_sign, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMySignBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view not inflated from activity_my_sign; inflate without a container also
		// passes through here, so its root is checked in the same way.
		if (!"layout/activity_my_sign_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMySignBinding(bindingComponent, view);
	}
}
