/*
 * Gives typed access to the system message detail layout's views, with no values bound into them.
 * The constructor collects twelve views: the root linear layout in slot 0 and eleven views found
 * by resource id in slots 1 to 11, among them a circular image view, a recycler view and several
 * text views. The only variable is a MessageListViewModel, accepted under id 2 and only stored.
 * executeBindings only clears the dirty flags, so content has to be written to the public view
 * fields directly.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MessageListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySystemMessageDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 all come from this id table, so the root in slot 0 is the only view whose
        // tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notify_type, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_chat_num, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_bounty, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.rv_goods_list, 10);
        sViewsWithIds.put(R.id.ll_bt_commit, 11);
    }
    // views
    public final CircleImageView ivImage;
    /**
     * Typed as a TextView, and the constructor casts slot 11 to TextView, so changing that view to
     * another type in the layout would make the cast fail.
     */
    public final TextView llBtCommit;
    public final LinearLayout llContainer;
    @NonNull
    private final LinearLayout mboundView0;
    public final RecyclerView rvGoodsList;
    // variables
    private MessageListViewModel mModel;
    public final TextView tvBounty;
    public final TextView tvChatNum;
    public final TextView tvContent;
    public final TextView tvNotifyType;
    public final TextView tvReason;
    public final TextView tvTime;
    public final TextView tvUserName;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, 0 to 11; the count must cover the highest index in the id table, which is
        // 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.llBtCommit = (android.widget.TextView) bindings[11];
        this.llContainer = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the view reference is kept; this binding sets no adapter or layout manager on it.
        this.rvGoodsList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvBounty = (android.widget.TextView) bindings[8];
        this.tvChatNum = (android.widget.TextView) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvNotifyType = (android.widget.TextView) bindings[1];
        this.tvReason = (android.widget.TextView) bindings[9];
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvUserName = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses bit 0x2 for a full rebind. executeBindings does not test it, so
                // the pass only clears the flags.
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
        // Only id 2 is accepted, and any other id returns false. A value for id 2 that is not a
        // MessageListViewModel throws ClassCastException.
        if (2 == variableId) {
            setModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MessageListViewModel Model) {
        // Stored and returned by getModel; no dirty bit or rebind follows.
        this.mModel = Model;
    }
    @Nullable
    public MessageListViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes hasPendingBindings false once a pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySystemMessageDetailBinding)DataBindingUtil.<ActivitySystemMessageDetailBinding>inflate(inflater, R.layout.activity_system_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_system_message_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root tag of activity_system_message_detail; any other tag, or none,
        // throws.
        if (!"layout/activity_system_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMessageDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
