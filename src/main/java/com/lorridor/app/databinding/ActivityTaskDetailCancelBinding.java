/*
 * Binds the views of the activity_task_detail_cancel layout to typed final fields so callers can
 * reach them without findViewById. The constructor passes a static table of view ids and slot
 * numbers to ViewDataBinding.mapBindings, then casts each slot of the returned array to its field.
 * Every static inflate and bind method ends in that constructor, either directly or through
 * DataBindingUtil. A single long of dirty flags, guarded by synchronizing on the instance, is set
 * by invalidateAll, cleared by executeBindings and tested by hasPendingBindings. The one variable,
 * a MyPublishOrderViewModel, is held for setVariable, setModel and getModel.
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

public class ActivityTaskDetailCancelBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar_relative, 1);
    sViewsWithIds.put(R.id.iv_finish, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
    sViewsWithIds.put(R.id.tv_count_down_time, 4);
    sViewsWithIds.put(R.id.tv_task_number, 5);
    sViewsWithIds.put(R.id.tv_task_time, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.tv_nick_name, 8);
    sViewsWithIds.put(R.id.tv_brose_orders, 9);
    sViewsWithIds.put(R.id.tv_money, 10);
    sViewsWithIds.put(R.id.tv_task_title, 11);
    sViewsWithIds.put(R.id.tv_task_content, 12);
    sViewsWithIds.put(R.id.rv_image_list, 13);
    sViewsWithIds.put(R.id.tv_address, 14);
    sViewsWithIds.put(R.id.ll_jiedan_container, 15);
    sViewsWithIds.put(R.id.xiaoguo, 16);
    sViewsWithIds.put(R.id.tv_server_distance, 17);
    sViewsWithIds.put(R.id.tv_server_jiedan_number, 18);
    sViewsWithIds.put(R.id.tv_server_complete, 19);
    sViewsWithIds.put(R.id.tv_server_bounty, 20);
    sViewsWithIds.put(R.id.tv_communicate, 21);
    sViewsWithIds.put(R.id.ll_cancel_detail_container, 22);
    sViewsWithIds.put(R.id.tv_cancel_reason, 23);
    sViewsWithIds.put(R.id.tv_cancel_money, 24);
    sViewsWithIds.put(R.id.tv_cancel_explain, 25);
    sViewsWithIds.put(R.id.ll_already_sent_container, 26);
    sViewsWithIds.put(R.id.ll_cancel_task, 27);
    sViewsWithIds.put(R.id.ll_paidan, 28);
  }
  // views
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivFinish;
  @NonNull
  public final android.widget.LinearLayout llAlreadySentContainer;
  @NonNull
  public final android.widget.LinearLayout llCancelDetailContainer;
  @NonNull
  public final android.widget.LinearLayout llCancelTask;
  @NonNull
  public final android.widget.LinearLayout llJiedanContainer;
  @NonNull
  public final android.widget.LinearLayout llPaidan;
  /**
   * The root LinearLayout comes from slot 0; it has no entry in the id table and stays private.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvImageList;
  @NonNull
  public final android.widget.RelativeLayout topBarRelative;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvBroseOrders;
  @NonNull
  public final android.widget.TextView tvCancelExplain;
  @NonNull
  public final android.widget.TextView tvCancelMoney;
  @NonNull
  public final android.widget.TextView tvCancelReason;
  @NonNull
  public final android.widget.TextView tvCommunicate;
  @NonNull
  public final android.widget.TextView tvCountDownTime;
  @NonNull
  public final android.widget.TextView tvMoney;
  @NonNull
  public final android.widget.TextView tvNickName;
  @NonNull
  public final android.widget.TextView tvServerBounty;
  @NonNull
  public final android.widget.TextView tvServerComplete;
  @NonNull
  public final android.widget.TextView tvServerDistance;
  @NonNull
  public final android.widget.TextView tvServerJiedanNumber;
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
   * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll;
   * every read and write happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityTaskDetailCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 29 is the array length: slot 0 for the root plus the 28 ids in sViewsWithIds. Giving a new
    // id slot 29 would need this count raised to 30.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
    this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[7];
    this.ivFinish = (android.widget.ImageView) bindings[2];
    this.llAlreadySentContainer = (android.widget.LinearLayout) bindings[26];
    this.llCancelDetailContainer = (android.widget.LinearLayout) bindings[22];
    this.llCancelTask = (android.widget.LinearLayout) bindings[27];
    this.llJiedanContainer = (android.widget.LinearLayout) bindings[15];
    this.llPaidan = (android.widget.LinearLayout) bindings[28];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, which bind checked against the layout name, once mapping is
    // done.
    this.mboundView0.setTag(null);
    this.rvImageList = (android.support.v7.widget.RecyclerView) bindings[13];
    this.topBarRelative = (android.widget.RelativeLayout) bindings[1];
    this.tvAddress = (android.widget.TextView) bindings[14];
    this.tvBroseOrders = (android.widget.TextView) bindings[9];
    this.tvCancelExplain = (android.widget.TextView) bindings[25];
    this.tvCancelMoney = (android.widget.TextView) bindings[24];
    this.tvCancelReason = (android.widget.TextView) bindings[23];
    this.tvCommunicate = (android.widget.TextView) bindings[21];
    this.tvCountDownTime = (android.widget.TextView) bindings[4];
    this.tvMoney = (android.widget.TextView) bindings[10];
    this.tvNickName = (android.widget.TextView) bindings[8];
    this.tvServerBounty = (android.widget.TextView) bindings[20];
    this.tvServerComplete = (android.widget.TextView) bindings[19];
    this.tvServerDistance = (android.widget.TextView) bindings[17];
    this.tvServerJiedanNumber = (android.widget.TextView) bindings[18];
    this.tvSubmit = (android.widget.TextView) bindings[3];
    this.tvTaskContent = (android.widget.TextView) bindings[12];
    this.tvTaskNumber = (android.widget.TextView) bindings[5];
    this.tvTaskTime = (android.widget.TextView) bindings[6];
    this.tvTaskTitle = (android.widget.TextView) bindings[11];
    this.xiaoguo = (com.nevermore.oceans.widget.RatingBar) bindings[16];
    // Attaches this binding to the root view so the binding library can look it up from that view
    // later.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly one bit, value 2; any non-zero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-written long.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for variable id 2, after casting the value to MyPublishOrderViewModel.
    // Null passes the cast, while an object of another type with id 2 throws ClassCastException.
    // Every other id leaves the model alone and returns false.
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
    // The constructor passed 0 observed fields to the superclass, so no field change is ever
    // reported as needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so hasPendingBindings turns false
    // afterwards. For example, right after construction the copy is 0x2 and the field becomes 0.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

@NonNull
  public static ActivityTaskDetailCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The four-argument overload hands the layout to
    // DataBindingUtil.inflate, which attaches the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTaskDetailCancelBinding)DataBindingUtil.<ActivityTaskDetailCancelBinding>inflate(inflater, com.lorridor.app.R.layout.activity_task_detail_cancel, root, attachToRoot, bindingComponent);
  }
@NonNull
  public static ActivityTaskDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the result to bind, so the new
    // root must carry the expected layout tag.
    return bind(inflater.inflate(com.lorridor.app.R.layout.activity_task_detail_cancel, null, false), bindingComponent);
  }
@NonNull
  public static ActivityTaskDetailCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityTaskDetailCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
    // RuntimeException naming the tag found. This stops a view from another layout from being cast
    // slot by slot into these fields.
    if (!"layout/activity_task_detail_cancel_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTaskDetailCancelBinding(bindingComponent, view);
  }
}
