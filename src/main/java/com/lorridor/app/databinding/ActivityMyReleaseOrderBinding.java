/*
 * Binds the activity_my_release_order layout to typed view fields and has no variables or
 * expressions to evaluate. An instance comes from inflate or bind. The constructor resolves every
 * view through mapBindings and the id-to-slot table, then casts each slot into a public field. It
 * then tags the root and calls invalidateAll, which marks the binding dirty and schedules
 * executeBindings. The views form five groups of a LinearLayout, a TextView and a View, and four
 * of these groups also hold a second TextView whose id ends in _num.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.app.R;

public class ActivityMyReleaseOrderBinding extends ViewDataBinding {

	/**
	 * No included layouts, so mapBindings has no nested bindings to resolve.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_pending_order, 1);
		sViewsWithIds.put(R.id.tv_pending_order, 2);
		sViewsWithIds.put(R.id.view_pending_order, 3);
		sViewsWithIds.put(R.id.tv_pending_order_num, 4);
		sViewsWithIds.put(R.id.ll_pending, 5);
		sViewsWithIds.put(R.id.tv_pending, 6);
		sViewsWithIds.put(R.id.view_pending, 7);
		sViewsWithIds.put(R.id.tv_pending_num, 8);
		sViewsWithIds.put(R.id.ll_comment, 9);
		sViewsWithIds.put(R.id.tv_comment, 10);
		sViewsWithIds.put(R.id.view_comment, 11);
		sViewsWithIds.put(R.id.tv_comment_num, 12);
		sViewsWithIds.put(R.id.ll_completed, 13);
		sViewsWithIds.put(R.id.tv_completed, 14);
		sViewsWithIds.put(R.id.view_completed, 15);
		sViewsWithIds.put(R.id.tv_completed_num, 16);
		sViewsWithIds.put(R.id.ll_all, 17);
		sViewsWithIds.put(R.id.tv_all, 18);
		sViewsWithIds.put(R.id.view_all, 19);
		sViewsWithIds.put(R.id.fl_order_list, 20);
	}

	@NonNull
	public final FrameLayout flOrderList;
	@NonNull
	public final LinearLayout llAll;
	@NonNull
	public final LinearLayout llComment;
	@NonNull
	public final LinearLayout llCompleted;
	@NonNull
	public final LinearLayout llPending;
	@NonNull
	public final LinearLayout llPendingOrder;
	@NonNull
	public final TextView tvAll;
	@NonNull
	public final TextView tvComment;
	@NonNull
	public final TextView tvCommentNum;
	@NonNull
	public final TextView tvCompleted;
	@NonNull
	public final TextView tvCompletedNum;
	@NonNull
	public final TextView tvPending;
	@NonNull
	public final TextView tvPendingNum;
	@NonNull
	public final TextView tvPendingOrder;
	@NonNull
	public final TextView tvPendingOrderNum;
	@NonNull
	public final View viewAll;
	@NonNull
	public final View viewComment;
	@NonNull
	public final View viewCompleted;
	@NonNull
	public final View viewPending;
	@NonNull
	public final View viewPendingOrder;
	/**
	 * Starts at -1 so hasPendingBindings reports true before the first pass; after that the code
	 * writes only 1 or 0.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityMyReleaseOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    	super(bindingComponent, root, 0);
		// 21 slots are the root at 0 plus the twenty ids above at 1 to 20; for example
		// fl_order_list maps to 20 and comes back as flOrderList. Adding a view means growing this
		// count and the table together, or a cast reads the wrong slot.
		final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
		this.flOrderList = (FrameLayout) bindings[20];
		this.llAll = (LinearLayout) bindings[17];
		this.llComment = (LinearLayout) bindings[9];
		this.llCompleted = (LinearLayout) bindings[13];
		this.llPending = (LinearLayout) bindings[5];
		this.llPendingOrder = (LinearLayout) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the layout tag that bind checked, now that the root is held in slot 0.
		this.mboundView0.setTag(null);
		this.tvAll = (TextView) bindings[18];
		this.tvComment = (TextView) bindings[10];
		this.tvCommentNum = (TextView) bindings[12];
		this.tvCompleted = (TextView) bindings[14];
		this.tvCompletedNum = (TextView) bindings[16];
		this.tvPending = (TextView) bindings[6];
		this.tvPendingNum = (TextView) bindings[8];
		this.tvPendingOrder = (TextView) bindings[2];
		this.tvPendingOrderNum = (TextView) bindings[4];
		this.viewAll = (View) bindings[19];
		this.viewComment = (View) bindings[11];
		this.viewCompleted = (View) bindings[15];
		this.viewPending = (View) bindings[7];
		this.viewPendingOrder = (View) bindings[3];
		// Stores this binding on the root view so it can later be looked up from the view.
		setRootTag(root);
		// Forces a first executeBindings pass, which here only clears the flag.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Written under the same lock that executeBindings uses to read and clear the flag, so a
		// rebind request is not lost between the two.
		synchronized(this) {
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
	public static ActivityMyReleaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout into container and builds the binding, attaching the
		// root only when attachToParent is true.
		return (ActivityMyReleaseOrderBinding)DataBindingUtil.<ActivityMyReleaseOrderBinding>inflate(inflater, R.layout.activity_my_release_order, container, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyReleaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind, so the new root
		// must still carry the layout tag.
		return bind(inflater.inflate(R.layout.activity_my_release_order, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyReleaseOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleaseOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root inflated from this layout carries this tag, and any other view fails; for
		// example, a view with no tag gives "view tag isn't correct on view:null".
		if (!"layout/activity_my_release_order_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMyReleaseOrderBinding(bindingComponent, view);
	}
}
