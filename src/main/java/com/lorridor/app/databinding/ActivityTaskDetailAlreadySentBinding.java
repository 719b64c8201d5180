/*
 * Wraps the activity_task_detail_already_sent layout and exposes 26 views found by id (top bar,
 * task fields, goods RecyclerView, server details, a rating bar and several containers), plus a
 * nullable MyPublishOrderViewModel slot. Callers get an instance through inflate or bind. Both
 * paths end in the constructor, which fills each field from the slot given in the id table and
 * then marks the binding dirty. The model is stored through setVariable or setModel and read back
 * with getModel. executeBindings reads nothing from it and only clears the dirty flags, so no view
 * content is set from the model here.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

public class ActivityTaskDetailAlreadySentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry gives a view id its slot in the mapBindings array, starting at 1 because slot
        // 0 is the root; 26 entries plus the root give the count of 27 passed to mapBindings.
        sViewsWithIds.put(R.id.top_bar_relative, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.tv_task_number, 4);
        sViewsWithIds.put(R.id.tv_task_time, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        // For example, tv_Bounty maps to 8 and the constructor reads bindings[8] into tvBounty;
        // changing a slot number here requires changing the matching index there.
        sViewsWithIds.put(R.id.tv_Bounty, 8);
        sViewsWithIds.put(R.id.tv_task_title, 9);
        sViewsWithIds.put(R.id.tv_task_content, 10);
        sViewsWithIds.put(R.id.rv_goods_list, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.ll_jiedan_container, 13);
        sViewsWithIds.put(R.id.iv_server_avatar, 14);
        sViewsWithIds.put(R.id.tv_service_name, 15);
        sViewsWithIds.put(R.id.xiaoguo, 16);
        sViewsWithIds.put(R.id.tv_distance, 17);
        sViewsWithIds.put(R.id.tv_service_jiedan_number, 18);
        sViewsWithIds.put(R.id.tv_service_rate, 19);
        sViewsWithIds.put(R.id.tv_server_bounty, 20);
        sViewsWithIds.put(R.id.tv_communicate, 21);
        sViewsWithIds.put(R.id.ll_comment_container, 22);
        sViewsWithIds.put(R.id.ll_cancel_detail_container, 23);
        sViewsWithIds.put(R.id.ll_already_sent_container, 24);
        sViewsWithIds.put(R.id.ll_cancel_task, 25);
        sViewsWithIds.put(R.id.ll_sure_completed, 26);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the start; invalidateAll sets it to
     * 0x2 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivServerAvatar;
    @NonNull
    public final android.widget.LinearLayout llAlreadySentContainer;
    @NonNull
    public final android.widget.LinearLayout llCancelDetailContainer;
    @NonNull
    public final android.widget.LinearLayout llCancelTask;
    @NonNull
    public final android.widget.LinearLayout llCommentContainer;
    @NonNull
    public final android.widget.LinearLayout llJiedanContainer;
    @NonNull
    public final android.widget.LinearLayout llSureCompleted;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGoodsList;
    @NonNull
    public final android.widget.RelativeLayout topBarRelative;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBounty;
    @NonNull
    public final android.widget.TextView tvCommunicate;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvServerBounty;
    @NonNull
    public final android.widget.TextView tvServiceJiedanNumber;
    @NonNull
    public final android.widget.TextView tvServiceName;
    @NonNull
    public final android.widget.TextView tvServiceRate;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTaskContent;
    @NonNull
    public final android.widget.TextView tvTaskNumber;
    @NonNull
    public final android.widget.TextView tvTaskTime;
    @NonNull
    public final android.widget.TextView tvTaskTitle;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar xiaoguo;
    /**
     * Null until a caller supplies a model; nothing in this class dereferences it.
     */
    @Nullable
    private MyPublishOrderViewModel mModel;

    public ActivityTaskDetailAlreadySentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 27 slots indexed by the values in sViewsWithIds; each cast below must match the
        // view type at its slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.ivFinish = (android.widget.ImageView) bindings[2];
        this.ivServerAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[14];
        this.llAlreadySentContainer = (android.widget.LinearLayout) bindings[24];
        this.llCancelDetailContainer = (android.widget.LinearLayout) bindings[23];
        this.llCancelTask = (android.widget.LinearLayout) bindings[25];
        this.llCommentContainer = (android.widget.LinearLayout) bindings[22];
        this.llJiedanContainer = (android.widget.LinearLayout) bindings[13];
        this.llSureCompleted = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag, so calling the static bind again on this same root
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.rvGoodsList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.topBarRelative = (android.widget.RelativeLayout) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[12];
        this.tvBounty = (android.widget.TextView) bindings[8];
        this.tvCommunicate = (android.widget.TextView) bindings[21];
        this.tvDistance = (android.widget.TextView) bindings[17];
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvServerBounty = (android.widget.TextView) bindings[20];
        this.tvServiceJiedanNumber = (android.widget.TextView) bindings[18];
        this.tvServiceName = (android.widget.TextView) bindings[15];
        this.tvServiceRate = (android.widget.TextView) bindings[19];
        this.tvSubmit = (android.widget.TextView) bindings[3];
        this.tvTaskContent = (android.widget.TextView) bindings[10];
        this.tvTaskNumber = (android.widget.TextView) bindings[4];
        this.tvTaskTime = (android.widget.TextView) bindings[5];
        this.tvTaskTitle = (android.widget.TextView) bindings[9];
        this.xiaoguo = (com.nevermore.oceans.widget.RatingBar) bindings[16];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // setModel never changes mDirtyFlags, so assigning a model does not by itself
                // schedule a rebind; only this method and the initial -1 make the binding pending.
                mDirtyFlags = 0x2L;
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
        // 2 is the generated id of the "model" variable
        if (2 == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted
            // and clears the stored model.
            setModel((MyPublishOrderViewModel) variable);
        }
        else {
            // Any other id is refused by returning false, and mModel stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyPublishOrderViewModel Model) {
        // Stores the reference only. No dirty bit, notification or requestRebind follows, so bound
        // views change only if other code updates them.
        this.mModel = Model;
    }

    @Nullable
    public MyPublishOrderViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen inside one lock, so an invalidateAll running on
            // another thread cannot set flags between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.activity_task_detail_already_sent, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given parent; when attachToRoot is true, the
        // inflated view is added to root.
        return android.databinding.DataBindingUtil.<ActivityTaskDetailAlreadySentBinding>inflate(inflater, R.layout.activity_task_detail_already_sent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailAlreadySentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name plus _0 is accepted; anything else, including
        // a null tag, throws with the tag in the message.
        if (!"layout/activity_task_detail_already_sent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailAlreadySentBinding(bindingComponent, view);
    }
}
