/*
 * Binds the activity_task_detail_wait_comment layout. It finds 23 id-tagged views plus the root
 * LinearLayout in one pass over the inflated tree and exposes them as final fields, next to an
 * optional MyPublishOrderViewModel. Every inflate and bind path ends in the constructor, which
 * maps the views, swaps the root's layout marker tag for a binding tag and schedules a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word, and
 * each touches it under the instance lock. No view is filled from the model here, so callers set
 * view content through the public fields.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nevermore.oceans.widget.RatingBar;
import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

public class ActivityTaskDetailWaitCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids use slots 1 to 23 and the size passed to mapBindings is 24. Adding a view needs a new
     * unique slot, a larger size and a matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_relative, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.tv_task_number, 4);
        sViewsWithIds.put(R.id.tv_task_time, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_bounty, 8);
        sViewsWithIds.put(R.id.tv_task_title, 9);
        sViewsWithIds.put(R.id.tv_task_content, 10);
        sViewsWithIds.put(R.id.rv_goods_list, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.ll_jiedan_container, 13);
        sViewsWithIds.put(R.id.iv_avatar_server, 14);
        sViewsWithIds.put(R.id.tv_server_name, 15);
        sViewsWithIds.put(R.id.xiaoguo, 16);
        sViewsWithIds.put(R.id.tv_server_distance, 17);
        sViewsWithIds.put(R.id.tv_server_jiedan_number, 18);
        sViewsWithIds.put(R.id.tv_server_complete_rate, 19);
        sViewsWithIds.put(R.id.tv_server_bounty, 20);
        sViewsWithIds.put(R.id.tv_server_communication, 21);
        sViewsWithIds.put(R.id.ll_comment_container, 22);
        sViewsWithIds.put(R.id.ll_already_sent_container, 23);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatarServer;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final LinearLayout llAlreadySentContainer;
    @NonNull
    public final LinearLayout llCommentContainer;
    @NonNull
    public final LinearLayout llJiedanContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvGoodsList;
    @NonNull
    public final RelativeLayout topBarRelative;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBounty;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvServerBounty;
    @NonNull
    public final TextView tvServerCommunication;
    @NonNull
    public final TextView tvServerCompleteRate;
    @NonNull
    public final TextView tvServerDistance;
    @NonNull
    public final TextView tvServerJiedanNumber;
    @NonNull
    public final TextView tvServerName;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTaskContent;
    @NonNull
    public final TextView tvTaskNumber;
    @NonNull
    public final TextView tvTaskTime;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final RatingBar xiaoguo;
    // variables
    @Nullable
    private MyPublishOrderViewModel mModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll narrows this to the single bit 0x2, and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;


    public ActivityTaskDetailWaitCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and fills 24 slots by id, so each field below is a cast of one slot. For
        // example, R.id.iv_avatar was put at 6, so ivAvatar reads bindings[6]. A view of another
        // type at a slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.ivAvatarServer = (de.hdodenhof.circleimageview.CircleImageView) bindings[14];
        this.ivFinish = (ImageView) bindings[2];
        this.llAlreadySentContainer = (LinearLayout) bindings[23];
        this.llCommentContainer = (LinearLayout) bindings[22];
        this.llJiedanContainer = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout marker means a later bind on this same root fails the tag check and
        // throws, so a root gets one binding.
        this.mboundView0.setTag(null);
        this.rvGoodsList = (RecyclerView) bindings[11];
        this.topBarRelative = (RelativeLayout) bindings[1];
        this.tvAddress = (TextView) bindings[12];
        this.tvBounty = (TextView) bindings[8];
        this.tvName = (TextView) bindings[7];
        this.tvServerBounty = (TextView) bindings[20];
        this.tvServerCommunication = (TextView) bindings[21];
        this.tvServerCompleteRate = (TextView) bindings[19];
        this.tvServerDistance = (TextView) bindings[17];
        this.tvServerJiedanNumber = (TextView) bindings[18];
        this.tvServerName = (TextView) bindings[15];
        this.tvSubmit = (TextView) bindings[3];
        this.tvTaskContent = (TextView) bindings[10];
        this.tvTaskNumber = (TextView) bindings[4];
        this.tvTaskTime = (TextView) bindings[5];
        this.tvTaskTitle = (TextView) bindings[9];
        this.xiaoguo = (RatingBar) bindings[16];
        // Runs after the tag is cleared, so that clear cannot erase the binding stored on the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet consumed the last invalidation.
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
        // Id 2 selects the model. Any other id leaves the state untouched and returns false. A
        // value of another type throws ClassCastException on the cast.
        if (2 == variableId) {
            setModel((MyPublishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, which may be null. It sets no dirty bit and requests no rebind,
     * and executeBindings reads no model value, so setting or replacing the model changes no view.
     */
    public void setModel(@Nullable MyPublishOrderViewModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public MyPublishOrderViewModel getModel() {
        return mModel;
    }

    /**
     * No observable fields are registered, so every change notification is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll racing with this call
        // is either consumed here or left set for its own pass. No view is written, and
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTaskDetailWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailWaitCommentBinding)android.databinding.DataBindingUtil.<ActivityTaskDetailWaitCommentBinding>inflate(inflater, R.layout.activity_task_detail_wait_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailWaitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_task_detail_wait_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskDetailWaitCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskDetailWaitCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the unbound root of this layout carries this marker. Binding a view from another
        // layout, or binding a root a second time, throws with the tag that was found.
        if (!"layout/activity_task_detail_wait_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailWaitCommentBinding(bindingComponent, view);
    }
}
