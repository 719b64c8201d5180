/*
 * Binds the activity_my_wallet layout and routes clicks on the llWithDraw row to a
 * View.OnClickListener supplied through setListener. The constructor resolves the views through
 * mapBindings, creates one click callback for the row and calls invalidateAll. executeBindings
 * attaches that callback only on a full rebind. A click reaches _internalCallbackOnClick, which
 * reads the current listener at that moment, so swapping the listener needs no rebind. A
 * MyWalletViewModel can be stored and read back, but nothing here uses it.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nevermore.oceans.widget.SwipeRefreshView;
import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyWalletViewModel;

public class ActivityMyWalletBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Numbering starts at 2 because slot 0 is the root and slot 1 is llWithDraw, which
		// mapBindings places by its tag rather than by an entry here.
		sViewsWithIds.put(R.id.ll_head_view, 2);
		sViewsWithIds.put(R.id.tv_money, 3);
		sViewsWithIds.put(R.id.rv_my_wallet, 4);
	}

	@NonNull
	public final LinearLayout llHeadView;
	@NonNull
	public final LinearLayout llWithDraw;
	/**
	 * The single click callback for llWithDraw; it forwards each click to _internalCallbackOnClick
	 * with source id 1.
	 */
	@Nullable
	private final View.OnClickListener mCallback49;
	@NonNull
	public final SwipeRefreshView rvMyWallet;
	@NonNull
	public final TextView tvMoney;
	@Nullable
	private MyWalletViewModel mViewModel;
	@Nullable
	private View.OnClickListener mListener;
	/**
	 * Bit 0x1 marks a listener change and 0x4 a full rebind; -1 sets every bit, so
	 * hasPendingBindings is true from the start.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityMyWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    	super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.llHeadView = (LinearLayout) bindings[2];
		this.llWithDraw = (LinearLayout) bindings[1];
		// Clears the tag that let mapBindings place this view in slot 1.
		this.llWithDraw.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rvMyWallet = (SwipeRefreshView) bindings[4];
		this.tvMoney = (TextView) bindings[3];
		setRootTag(root);
		// Created before invalidateAll, so the first executeBindings has a callback to attach.
		mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
            // 0x4 is the only bit that makes executeBindings attach the click callback.
            mDirtyFlags = 4;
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
        // 1 = listener, 3 = viewModel
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.lorridor.app.ui.mine.viewmodel.MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than 1 and 3 return false, and a value of the wrong type throws
            // ClassCastException in the cast.
            return variableSet;
    }

	public void setListener(@Nullable View.OnClickListener Listener) {
		this.mListener = Listener;
		synchronized(this) {
			// Sets the listener bit and notifies property 1; the rebind that follows attaches
			// nothing new, because the callback reads mListener itself.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Nullable
	public View.OnClickListener getListener() {
		return mListener;
	}
	public void setViewModel(@Nullable MyWalletViewModel ViewModel) {
		// Stored without setting a dirty bit or requesting a rebind.
		this.mViewModel = ViewModel;
	}
	@Nullable
	public MyWalletViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener listener = mListener;
		// After invalidateAll the flags are 4, so the callback is attached; after only setListener
		// they are 1 and this step is skipped.
		if ((dirtyFlags & 0x4L) != 0) {
			this.llWithDraw.setOnClickListener(mCallback49);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Read once into a local so the null check and the call use the same listener; with no
		// listener the click is dropped, and sourceId goes unchecked because only one callback
		// exists.
		android.view.View.OnClickListener listener = mListener;
		boolean listenerJavaLangObjectNull = false;

		listenerJavaLangObjectNull = (listener) != (null);
		if (listenerJavaLangObjectNull) {
			listener.onClick(callbackArg_0);
		}
	}

	@NonNull
	public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMyWalletBinding)DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, R.layout.activity_my_wallet, container, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_my_wallet, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyWalletBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view not inflated from activity_my_wallet; the constructor below depends on
		// that layout's slots.
		if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMyWalletBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
