/*
 * Binds the activity_on_line_communication layout, a LinearLayout root that wraps a
 * SwipeRefreshLayout and a RecyclerView, to the fields refreshLayout and rvMessages. An instance
 * comes from inflate or bind. The constructor resolves the views through mapBindings, tags the
 * root and schedules a first pass. There are no variables or expressions, so executeBindings only
 * clears the dirty flag.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorridor.app.R;

public class ActivityOnLineCommunicationBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The slot numbers must match the casts in the constructor; slot 0 is the root.
		sViewsWithIds.put(R.id.refresh_layout, 1);
		sViewsWithIds.put(R.id.rv_messages, 2);
	}

	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView rvMessages;
	/**
	 * -1 keeps hasPendingBindings true until the first pass clears it; invalidateAll then uses
	 * only the value 1.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityOnLineCommunicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    	super(bindingComponent, root, 0);
		// Three slots: the root at 0, refresh_layout at 1 and rv_messages at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the layout tag that bind checked, now that the root is held in slot 0.
		this.mboundView0.setTag(null);
		this.refreshLayout = (SwipeRefreshLayout) bindings[1];
		this.rvMessages = (RecyclerView) bindings[2];
		setRootTag(root);
		// Schedules the first pass once every field is assigned.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
            // Written under the lock that executeBindings reads under, so a request made while a
            // pass runs is kept.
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
        // There are no variables here, so any id is reported as set and the value is dropped.
        return true;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so this never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Only resets the flags; no view depends on a bound value.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates into container and builds the binding, attaching the root only
		// when attachToParent is true.
		return (ActivityOnLineCommunicationBinding)DataBindingUtil.<ActivityOnLineCommunicationBinding>inflate(inflater, R.layout.activity_on_line_communication, container, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent and then goes through the tag check in bind.
		return bind(inflater.inflate(R.layout.activity_on_line_communication, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityOnLineCommunicationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only the root of activity_on_line_communication carries this tag; any other view throws,
		// with its actual tag in the message.
		if (!"layout/activity_on_line_communication_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityOnLineCommunicationBinding(bindingComponent, view);
	}
}
