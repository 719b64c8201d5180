/*
 * Binds the views of the activity_task_detail_completed layout to typed final fields, including
 * two CircleImageView avatars, a RecyclerView and a RatingBar. The constructor passes a static
 * table of view ids and slot numbers to ViewDataBinding.mapBindings, then casts each returned slot
 * to its field; every static inflate or bind path reaches that constructor. Pending work is
 * tracked in one long of dirty flags under the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it. The single MyPublishOrderViewModel
 * variable is reachable through setVariable, setModel and getModel.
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

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;

public class ActivityTaskDetailCompletedBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar_relative, 1);
    sViewsWithIds.put(R.id.iv_finish, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
    sViewsWithIds.put(R.id.tv_task_number, 4);
    sViewsWithIds.put(R.id.tv_task_time, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.tv_nick_name, 7);
    sViewsWithIds.put(R.id.tv_bounty, 8);
    sViewsWithIds.put(R.id.tv_task_title, 9);
    sViewsWithIds.put(R.id.tv_task_content, 10);
    sViewsWithIds.put(R.id.rv_goods_list, 11);
    sViewsWithIds.put(R.id.tv_address, 12);
    sViewsWithIds.put(R.id.ll_jiedan_container, 13);
    sViewsWithIds.put(R.id.iv_avatar_server, 14);
    sViewsWithIds.put(R.id.tv_server_name, 15);
    sViewsWithIds.put(R.id.xiaoguo, 16);
    sViewsWithIds.put(R.id.tv_distance, 17);
    sViewsWithIds.put(R.id.tv_service_jiedan_number, 18);
    sViewsWithIds.put(R.id.tv_service_rate, 19);
    sViewsWithIds.put(R.id.tv_server_bounty, 20);
    sViewsWithIds.put(R.id.tv_service_connection, 21);
    sViewsWithIds.put(R.id.ll_comment_container, 22);
    sViewsWithIds.put(R.id.ll_cancel_detail_container, 23);
    sViewsWithIds.put(R.id.ll_already_sent_container, 24);
  }
  // views
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatarServer;
  @NonNull
  public final android.widget.ImageView ivFinish;
  @NonNull
  public final android.widget.LinearLayout llAlreadySentContainer;
  @NonNull
  public final android.widget.LinearLayout llCancelDetailContainer;
  @NonNull
  public final android.widget.LinearLayout llCommentContainer;
  @NonNull
  public final android.widget.LinearLayout llJiedanContainer;
  /**
   * The root LinearLayout from slot 0, kept private since the constructor only needs to clear its
   * tag.
   */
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
  public final android.widget.TextView tvDistance;
  @NonNull
  public final android.widget.TextView tvNickName;
  @NonNull
  public final android.widget.TextView tvServerBounty;
  @NonNull
  public final android.widget.TextView tvServerName;
  @NonNull
  public final android.widget.TextView tvServiceConnection;
  @NonNull
  public final android.widget.TextView tvServiceJiedanNumber;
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
  // variables
  @Nullable
  private MyPublishOrderViewModel mModel;
  /**
   * All bits are set at declaration, then overwritten with 0x2 by the constructor's call to
   * invalidateAll; every access is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityTaskDetailCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 25 slots: the root at 0 plus the 24 ids above, the highest being ll_already_sent_container
    // at 24. An id mapped past 24 would need this length raised.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
    this.ivAvatarServer = (de.hdodenhof.circleimageview.CircleImageView) bindings[14];
    this.ivFinish = (android.widget.ImageView) bindings[2];
    this.llAlreadySentContainer = (android.widget.LinearLayout) bindings[24];
    this.llCancelDetailContainer = (android.widget.LinearLayout) bindings[23];
    this.llCommentContainer = (android.widget.LinearLayout) bindings[22];
    this.llJiedanContainer = (android.widget.LinearLayout) bindings[13];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's layout tag once mapping is done; bind required that tag before calling this
    // constructor.
    this.mboundView0.setTag(null);
    this.rvGoodsList = (android.support.v7.widget.RecyclerView) bindings[11];
    this.topBarRelative = (android.widget.RelativeLayout) bindings[1];
    this.tvAddress = (android.widget.TextView) bindings[12];
    this.tvBounty = (android.widget.TextView) bindings[8];
    this.tvDistance = (android.widget.TextView) bindings[17];
    this.tvNickName = (android.widget.TextView) bindings[7];
    this.tvServerBounty = (android.widget.TextView) bindings[20];
    this.tvServerName = (android.widget.TextView) bindings[15];
    this.tvServiceConnection = (android.widget.TextView) bindings[21];
    this.tvServiceJiedanNumber = (android.widget.TextView) bindings[18];
    this.tvServiceRate = (android.widget.TextView) bindings[19];
    this.tvSubmit = (android.widget.TextView) bindings[3];
    this.tvTaskContent = (android.widget.TextView) bindings[10];
    this.tvTaskNumber = (android.widget.TextView) bindings[4];
    this.tvTaskTime = (android.widget.TextView) bindings[5];
    this.tvTaskTitle = (android.widget.TextView) bindings[9];
    this.xiaoguo = (com.nevermore.oceans.widget.RatingBar) bindings[16];
    // Stores this binding on the root view so it can be retrieved from the view afterwards.
    setRootTag(root);
    // Leaves the flags at 0x2, so the binding reports pending work until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Shares its lock with invalidateAll and executeBindings, so the long is never read while
    // half-written.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only id 2 and casts the value to MyPublishOrderViewModel. Null is accepted, a wrong
    // type with id 2 throws ClassCastException, and any other id returns false without touching
    // the model.
    boolean variableSet = true;
      // 2 is the generated id of the "model" variable
      if (2 == variableId) {
          setModel((MyPublishOrderViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setModel(@Nullable MyPublishOrderViewModel Model) {
    this.mModel = Model;
  }
  @Nullable
  public MyPublishOrderViewModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed fields registered in the constructor there is nothing to react to, so this
    // always answers false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the current flags and resets them to 0 in one locked step. A later invalidateAll sets
    // them again, so the copy covers only changes made before this call.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

@NonNull
  public static ActivityTaskDetailCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. The four-argument form inflates
    // activity_task_detail_completed through DataBindingUtil, honouring root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaskDetailCompletedBinding)DataBindingUtil.<ActivityTaskDetailCompletedBinding>inflate(inflater, com.lorridor.app.R.layout.activity_task_detail_completed, root, attachToRoot, bindingComponent);
  }
@NonNull
  public static ActivityTaskDetailCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then relies on bind for the tag check and
    // construction.
    return bind(inflater.inflate(com.lorridor.app.R.layout.activity_task_detail_completed, null, false), bindingComponent);
  }
@NonNull
  public static ActivityTaskDetailCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing or foreign tag throws a RuntimeException that includes the tag found, before any
    // slot is cast to this layout's field types.
    if (!"layout/activity_task_detail_completed_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTaskDetailCompletedBinding(bindingComponent, view);
  }
}
