/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root-view tag string back into its layout id. getDataBinder reads the view's tag once
 * and switches on the layout id. It builds the binding only when the tag equals the exact string
 * expected for that layout; otherwise it throws, or it returns null for an id it does not list.
 * getLayoutId does the reverse lookup over the same family of tag strings, and convertBrIdToString
 * indexes a fixed static array of variable names. The only shared state is that static array, and
 * no method depends on another having been called first.
 */
package android.databinding;

import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityAboutUsBinding;
import com.lorridor.app.databinding.ActivityBindPhoneBinding;
import com.lorridor.app.databinding.ActivityBroseRecordBinding;
import com.lorridor.app.databinding.ActivityCancelTaskBinding;
import com.lorridor.app.databinding.ActivityChangePasswordBinding;
import com.lorridor.app.databinding.ActivityChatBinding;
import com.lorridor.app.databinding.ActivityCustomerServiceBinding;
import com.lorridor.app.databinding.ActivityDeliveryOrderDetailBinding;
import com.lorridor.app.databinding.ActivityEvaluationOrderBinding;
import com.lorridor.app.databinding.ActivityEvaluationOrdersOrderBinding;
import com.lorridor.app.databinding.ActivityFeedBackBinding;
import com.lorridor.app.databinding.ActivityGudienceAcitivityBinding;
import com.lorridor.app.databinding.ActivityHelpBinding;
import com.lorridor.app.databinding.ActivityHomePageBinding;
import com.lorridor.app.databinding.ActivityIndexPublishTaskBinding;
import com.lorridor.app.databinding.ActivityLoginBinding;
import com.lorridor.app.databinding.ActivityMainBinding;
import com.lorridor.app.databinding.ActivityMessageListBinding;
import com.lorridor.app.databinding.ActivityMinePositionBinding;
import com.lorridor.app.databinding.ActivityModifyNickBinding;
import com.lorridor.app.databinding.ActivityModifyPhoneNumberBinding;
import com.lorridor.app.databinding.ActivityMyInforBinding;
import com.lorridor.app.databinding.ActivityMyOrdersOrderBinding;
import com.lorridor.app.databinding.ActivityMyReleaseOrderBinding;
import com.lorridor.app.databinding.ActivityMySignBinding;
import com.lorridor.app.databinding.ActivityMyWalletBinding;
import com.lorridor.app.databinding.ActivityOnLineCommunicationBinding;
import com.lorridor.app.databinding.ActivityOrderCommentDetailBinding;
import com.lorridor.app.databinding.ActivityOrderCompletedBinding;
import com.lorridor.app.databinding.ActivityOrderPendingDetailBinding;
import com.lorridor.app.databinding.ActivityOrderPendingOrderDetailBinding;
import com.lorridor.app.databinding.ActivityPaymentPasswordBinding;
import com.lorridor.app.databinding.ActivityRealNameBinding;
import com.lorridor.app.databinding.ActivityRealNameCompleteBinding;
import com.lorridor.app.databinding.ActivityRegisterBinding;
import com.lorridor.app.databinding.ActivitySelectAreaBinding;
import com.lorridor.app.databinding.ActivitySettingBinding;
import com.lorridor.app.databinding.ActivitySplashBinding;
import com.lorridor.app.databinding.ActivitySystemMessageDetailBinding;
import com.lorridor.app.databinding.ActivitySystemMessageListBinding;
import com.lorridor.app.databinding.ActivityTaskDetailAlreadySentBinding;
import com.lorridor.app.databinding.ActivityTaskDetailBinding;
import com.lorridor.app.databinding.ActivityTaskDetailCancelBinding;
import com.lorridor.app.databinding.ActivityTaskDetailCompletedBinding;
import com.lorridor.app.databinding.ActivityTaskDetailWaitCommentBinding;
import com.lorridor.app.databinding.ActivityTaskMessageListBinding;
import com.lorridor.app.databinding.ActivityTaskPreviewBinding;
import com.lorridor.app.databinding.ActivityTestMainDetailBinding;
import com.lorridor.app.databinding.ActivityWebViewBinding;
import com.lorridor.app.databinding.ActivityWithDrawBinding;
import com.lorridor.app.databinding.DialogTakePictureLayoutBinding;
import com.lorridor.app.databinding.FragmentOrdersOrderBinding;
import com.lorridor.app.databinding.FragmentReleaseOrderBinding;
import com.lorridor.app.databinding.FragmentReleaseOrderStatusBinding;
import com.lorridor.app.databinding.HandActivitySwitcherBinding;
import com.lorridor.app.databinding.ItemMyorderAllBinding;
import com.lorridor.app.databinding.ItemMyorderCommentBinding;
import com.lorridor.app.databinding.ItemMyorderCompletedBinding;
import com.lorridor.app.databinding.ItemMyorderPendingBinding;
import com.lorridor.app.databinding.ItemMyorderPendingOrderBinding;
import com.lorridor.app.databinding.ItemReleaseOrderAllBinding;
import com.lorridor.app.databinding.ItemReleaseOrderCommentBinding;
import com.lorridor.app.databinding.ItemReleaseOrderCompletedBinding;
import com.lorridor.app.databinding.ItemReleasePendingBinding;
import com.lorridor.app.databinding.ItemReleasePendingOrderBinding;

/**
 * Concrete DataBinderMapper whose lookups are all hard-coded switches; it has no instance fields,
 * so every instance gives the same answers. Adding a layout takes its binding import, a case in
 * getDataBinder and a matching case in getLayoutId, with identical tag text in both, or the two
 * lookup directions stop agreeing.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing, since every lookup below is either a switch or static
   * data.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. The tag is read before the switch, so a null view
   * throws NullPointerException even when layoutId is not listed. For a listed id there are three
   * outcomes: a null tag throws RuntimeException, the expected tag returns a new binding, and any
   * other tag throws IllegalArgumentException. An unlisted id returns null. Both exceptions are
   * unchecked, so catching RuntimeException catches either.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Kept as Object because View.getTag can hold any value; the equals calls below are made on
    // the string literal, so a non-String tag simply fails to match instead of throwing
    // ClassCastException.
    final Object tag = view.getTag();
    // Case labels must be compile-time constants and may not repeat, so this only compiles when
    // the R.layout fields are final and distinct; each layout id therefore reaches exactly one
    // case.
    switch(layoutId) {
      // Every case follows this pattern, and none can fall through because each path ends in
      // return or throw. Example: R.layout.activity_about_us with tag "layout/activity_about_us_0"
      // returns an ActivityAboutUsBinding, but the same id with tag "layout/activity_help_0"
      // throws IllegalArgumentException, even though that tag is valid for another layout.
      case R.layout.activity_about_us:
      // A missing tag is reported with a plain RuntimeException, which gives it a different
      // exception type and message from a tag that is present but wrong.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Matching is exact and case-sensitive: the whole string, including the prefix and the _0
      // suffix, must be equal.
      if ("layout/activity_about_us_0".equals(tag)) {
        return new ActivityAboutUsBinding(bindingComponent, view);
      }
      // String concatenation calls the tag's toString, so a non-String tag appears in the message
      // as whatever that method returns.
      throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case R.layout.activity_bind_phone:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_bind_phone_0".equals(tag)) {
        return new ActivityBindPhoneBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      case R.layout.activity_brose_record:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_brose_record_0".equals(tag)) {
        return new ActivityBroseRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_brose_record is invalid. Received: " + tag);
      case R.layout.activity_cancel_task:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_cancel_task_0".equals(tag)) {
        return new ActivityCancelTaskBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_cancel_task is invalid. Received: " + tag);
      case R.layout.activity_change_password:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_change_password_0".equals(tag)) {
        return new ActivityChangePasswordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      // Each binding constructor receives the bindingComponent that was passed in, unchanged; this
      // method neither reads it nor checks it for null.
      case R.layout.activity_customer_service:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_customer_service_0".equals(tag)) {
        return new ActivityCustomerServiceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      case R.layout.activity_delivery_order_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_delivery_order_detail_0".equals(tag)) {
        return new ActivityDeliveryOrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_delivery_order_detail is invalid. Received: " + tag);
      case R.layout.activity_evaluation_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_evaluation_order_0".equals(tag)) {
        return new ActivityEvaluationOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_evaluation_order is invalid. Received: " + tag);
      case R.layout.activity_evaluation_orders_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_evaluation_orders_order_0".equals(tag)) {
        return new ActivityEvaluationOrdersOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_evaluation_orders_order is invalid. Received: " + tag);
      case R.layout.activity_feed_back:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_feed_back_0".equals(tag)) {
        return new ActivityFeedBackBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      case R.layout.activity_gudience_acitivity:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_gudience_acitivity_0".equals(tag)) {
        return new ActivityGudienceAcitivityBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_gudience_acitivity is invalid. Received: " + tag);
      case R.layout.activity_help:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_help_0".equals(tag)) {
        return new ActivityHelpBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      case R.layout.activity_home_page:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_home_page_0".equals(tag)) {
        return new ActivityHomePageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      case R.layout.activity_index_publish_task:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_index_publish_task_0".equals(tag)) {
        return new ActivityIndexPublishTaskBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_index_publish_task is invalid. Received: " + tag);
      // Traced: a login layout whose root carries "layout/activity_login_0" gets an
      // ActivityLoginBinding. Nothing is cached here, so every successful call constructs a fresh
      // binding object around the given view.
      case R.layout.activity_login:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case R.layout.activity_main:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_main_0".equals(tag)) {
        return new ActivityMainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case R.layout.activity_message_list:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_message_list_0".equals(tag)) {
        return new ActivityMessageListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      case R.layout.activity_mine_position:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_mine_position_0".equals(tag)) {
        return new ActivityMinePositionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_mine_position is invalid. Received: " + tag);
      case R.layout.activity_modify_nick:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_modify_nick_0".equals(tag)) {
        return new ActivityModifyNickBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_modify_nick is invalid. Received: " + tag);
      case R.layout.activity_modify_phone_number:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_modify_phone_number_0".equals(tag)) {
        return new ActivityModifyPhoneNumberBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_modify_phone_number is invalid. Received: " + tag);
      case R.layout.activity_my_infor:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_infor_0".equals(tag)) {
        return new ActivityMyInforBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_infor is invalid. Received: " + tag);
      // The tag "layout/fragment_orders_order_0" does not match here even though the names
      // overlap, because equals compares whole strings; that tag only succeeds under
      // R.layout.fragment_orders_order.
      case R.layout.activity_my_orders_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_orders_order_0".equals(tag)) {
        return new ActivityMyOrdersOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_orders_order is invalid. Received: " + tag);
      case R.layout.activity_my_release_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_release_order_0".equals(tag)) {
        return new ActivityMyReleaseOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_release_order is invalid. Received: " + tag);
      case R.layout.activity_my_sign:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_sign_0".equals(tag)) {
        return new ActivityMySignBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_sign is invalid. Received: " + tag);
      case R.layout.activity_my_wallet:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_wallet_0".equals(tag)) {
        return new ActivityMyWalletBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      // Tag strings are literals written inline in each case, not built from the layout name at
      // run time, so renaming a layout means editing the literal here and the one in getLayoutId
      // as well.
      case R.layout.activity_on_line_communication:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_on_line_communication_0".equals(tag)) {
        return new ActivityOnLineCommunicationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_on_line_communication is invalid. Received: " + tag);
      case R.layout.activity_order_comment_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_order_comment_detail_0".equals(tag)) {
        return new ActivityOrderCommentDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_comment_detail is invalid. Received: " + tag);
      case R.layout.activity_order_completed:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_order_completed_0".equals(tag)) {
        return new ActivityOrderCompletedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_completed is invalid. Received: " + tag);
      // Names that share a prefix stay apart: "layout/activity_order_pending_order_detail_0" fails
      // this equals check and throws, and is only accepted under
      // R.layout.activity_order_pending_order_detail.
      case R.layout.activity_order_pending_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_order_pending_detail_0".equals(tag)) {
        return new ActivityOrderPendingDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_pending_detail is invalid. Received: " + tag);
      case R.layout.activity_order_pending_order_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_order_pending_order_detail_0".equals(tag)) {
        return new ActivityOrderPendingOrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_pending_order_detail is invalid. Received: " + tag);
      case R.layout.activity_payment_password:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_payment_password_0".equals(tag)) {
        return new ActivityPaymentPasswordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_payment_password is invalid. Received: " + tag);
      case R.layout.activity_real_name:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_real_name_0".equals(tag)) {
        return new ActivityRealNameBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      case R.layout.activity_real_name_complete:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_real_name_complete_0".equals(tag)) {
        return new ActivityRealNameCompleteBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_real_name_complete is invalid. Received: " + tag);
      case R.layout.activity_register:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_register_0".equals(tag)) {
        return new ActivityRegisterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case R.layout.activity_select_area:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_select_area_0".equals(tag)) {
        return new ActivitySelectAreaBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
      case R.layout.activity_setting:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_setting_0".equals(tag)) {
        return new ActivitySettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      // An id that matches but arrives with another layout's tag, for example
      // "layout/activity_main_0" under R.layout.activity_splash, throws IllegalArgumentException.
      // An unknown id returns null instead.
      case R.layout.activity_splash:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case R.layout.activity_system_message_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_system_message_detail_0".equals(tag)) {
        return new ActivitySystemMessageDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
      case R.layout.activity_system_message_list:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_system_message_list_0".equals(tag)) {
        return new ActivitySystemMessageListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_system_message_list is invalid. Received: " + tag);
      // Each task_detail variant needs its own tag. A view inflated from
      // activity_task_detail_cancel but passed with this id throws IllegalArgumentException rather
      // than producing a binding of the wrong class.
      case R.layout.activity_task_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_detail_0".equals(tag)) {
        return new ActivityTaskDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      case R.layout.activity_task_detail_already_sent:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_detail_already_sent_0".equals(tag)) {
        return new ActivityTaskDetailAlreadySentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_detail_already_sent is invalid. Received: " + tag);
      case R.layout.activity_task_detail_cancel:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_detail_cancel_0".equals(tag)) {
        return new ActivityTaskDetailCancelBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_detail_cancel is invalid. Received: " + tag);
      case R.layout.activity_task_detail_completed:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_detail_completed_0".equals(tag)) {
        return new ActivityTaskDetailCompletedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_detail_completed is invalid. Received: " + tag);
      case R.layout.activity_task_detail_wait_comment:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_detail_wait_comment_0".equals(tag)) {
        return new ActivityTaskDetailWaitCommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_detail_wait_comment is invalid. Received: " + tag);
      case R.layout.activity_task_message_list:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_message_list_0".equals(tag)) {
        return new ActivityTaskMessageListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_message_list is invalid. Received: " + tag);
      case R.layout.activity_task_preview:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_task_preview_0".equals(tag)) {
        return new ActivityTaskPreviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task_preview is invalid. Received: " + tag);
      case R.layout.activity_test_main_detail:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_test_main_detail_0".equals(tag)) {
        return new ActivityTestMainDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_test_main_detail is invalid. Received: " + tag);
      case R.layout.activity_web_view:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_web_view_0".equals(tag)) {
        return new ActivityWebViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      // The exception text names the layout and echoes the received tag; a wrong tag "x" here
      // yields "The tag for activity_with_draw is invalid. Received: x".
      case R.layout.activity_with_draw:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_with_draw_0".equals(tag)) {
        return new ActivityWithDrawBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      // Fragment, item and dialog layouts go through the same tag check as activity layouts;
      // nothing in this method treats them differently.
      case R.layout.fragment_orders_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_orders_order_0".equals(tag)) {
        return new FragmentOrdersOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_orders_order is invalid. Received: " + tag);
      case R.layout.fragment_release_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_release_order_0".equals(tag)) {
        return new FragmentReleaseOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_release_order is invalid. Received: " + tag);
      case R.layout.fragment_release_order_status:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_release_order_status_0".equals(tag)) {
        return new FragmentReleaseOrderStatusBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_release_order_status is invalid. Received: " + tag);
      // Each binding class name is the layout name in camel case with Binding appended, here
      // HandActivitySwitcherBinding for hand_activity_switcher. Each class used in a case must be
      // among the imports at the top.
      case R.layout.hand_activity_switcher:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/hand_activity_switcher_0".equals(tag)) {
        return new HandActivitySwitcherBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for hand_activity_switcher is invalid. Received: " + tag);
      case R.layout.item_myorder_all:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_myorder_all_0".equals(tag)) {
        return new ItemMyorderAllBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_myorder_all is invalid. Received: " + tag);
      case R.layout.item_myorder_comment:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_myorder_comment_0".equals(tag)) {
        return new ItemMyorderCommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_myorder_comment is invalid. Received: " + tag);
      case R.layout.item_myorder_completed:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_myorder_completed_0".equals(tag)) {
        return new ItemMyorderCompletedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_myorder_completed is invalid. Received: " + tag);
      // Example of the exact-match rule: tag "layout/item_myorder_pending_0" returns
      // ItemMyorderPendingBinding here, while "layout/item_myorder_pending_order_0" under this
      // same id throws.
      case R.layout.item_myorder_pending:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_myorder_pending_0".equals(tag)) {
        return new ItemMyorderPendingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_myorder_pending is invalid. Received: " + tag);
      case R.layout.item_myorder_pending_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_myorder_pending_order_0".equals(tag)) {
        return new ItemMyorderPendingOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_myorder_pending_order is invalid. Received: " + tag);
      case R.layout.item_release_order_all:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_release_order_all_0".equals(tag)) {
        return new ItemReleaseOrderAllBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_release_order_all is invalid. Received: " + tag);
      case R.layout.item_release_order_comment:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_release_order_comment_0".equals(tag)) {
        return new ItemReleaseOrderCommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_release_order_comment is invalid. Received: " + tag);
      case R.layout.item_release_order_completed:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_release_order_completed_0".equals(tag)) {
        return new ItemReleaseOrderCompletedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_release_order_completed is invalid. Received: " + tag);
      // The name item_release_pending is used exactly as written, in both the id and the tag
      // literal, without the order segment that the neighbouring item_release_order layouts carry;
      // a tag spelled any other way does not match.
      case R.layout.item_release_pending:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_release_pending_0".equals(tag)) {
        return new ItemReleasePendingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_release_pending is invalid. Received: " + tag);
      case R.layout.item_release_pending_order:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_release_pending_order_0".equals(tag)) {
        return new ItemReleasePendingOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_release_pending_order is invalid. Received: " + tag);
      // Case order has no effect on which branch runs, since the switch jumps straight to the
      // matching label; this case sits after the item layouts yet behaves like every other.
      case R.layout.activity_chat:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_chat_0".equals(tag)) {
        return new ActivityChatBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      // Last listed layout; an id matched by no label skips the whole switch.
      case R.layout.dialog_take_picture_layout:
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_take_picture_layout_0".equals(tag)) {
        return new DialogTakePictureLayoutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_take_picture_layout is invalid. Received: " + tag);
    }
    // Reached only for an unlisted layout id. The tag is never examined on this path, even if it
    // is null or malformed, and the caller receives null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for every input and never reads
   * or checks the views array, so this mapper never supplies a binding for a multi-root layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, returning 0 when nothing matches;
   * Android resource ids are never 0, so callers can treat it as not found. Example:
   * "layout/activity_login_0" returns R.layout.activity_login, while "layout/activity_login_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so this early return gives null input
    // the same not-found result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive, the same rule getDataBinder applies. Duplicate labels would not compile, so
    // each tag maps to exactly one id.
    switch(tag) {
      // Label order does not affect the lookup, so a new tag can be added anywhere in this list.
      case "layout/item_myorder_pending_0":
        return R.layout.item_myorder_pending;
      case "layout/activity_brose_record_0":
        return R.layout.activity_brose_record;
      case "layout/activity_on_line_communication_0":
        return R.layout.activity_on_line_communication;
      case "layout/activity_message_list_0":
        return R.layout.activity_message_list;
      case "layout/activity_change_password_0":
        return R.layout.activity_change_password;
      case "layout/activity_task_detail_wait_comment_0":
        return R.layout.activity_task_detail_wait_comment;
      case "layout/activity_system_message_list_0":
        return R.layout.activity_system_message_list;
      case "layout/fragment_release_order_status_0":
        return R.layout.fragment_release_order_status;
      case "layout/activity_mine_position_0":
        return R.layout.activity_mine_position;
      case "layout/activity_evaluation_orders_order_0":
        return R.layout.activity_evaluation_orders_order;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_task_detail_already_sent_0":
        return R.layout.activity_task_detail_already_sent;
      case "layout/item_release_order_comment_0":
        return R.layout.item_release_order_comment;
      case "layout/item_release_order_all_0":
        return R.layout.item_release_order_all;
      case "layout/activity_payment_password_0":
        return R.layout.activity_payment_password;
      case "layout/activity_evaluation_order_0":
        return R.layout.activity_evaluation_order;
      case "layout/item_myorder_comment_0":
        return R.layout.item_myorder_comment;
      case "layout/activity_order_completed_0":
        return R.layout.activity_order_completed;
      case "layout/activity_task_detail_cancel_0":
        return R.layout.activity_task_detail_cancel;
      case "layout/activity_task_detail_completed_0":
        return R.layout.activity_task_detail_completed;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/fragment_orders_order_0":
        return R.layout.fragment_orders_order;
      case "layout/activity_home_page_0":
        return R.layout.activity_home_page;
      case "layout/activity_modify_nick_0":
        return R.layout.activity_modify_nick;
      case "layout/activity_my_release_order_0":
        return R.layout.activity_my_release_order;
      case "layout/activity_my_sign_0":
        return R.layout.activity_my_sign;
      case "layout/item_myorder_completed_0":
        return R.layout.item_myorder_completed;
      case "layout/item_myorder_pending_order_0":
        return R.layout.item_myorder_pending_order;
      case "layout/activity_my_orders_order_0":
        return R.layout.activity_my_orders_order;
      case "layout/activity_my_wallet_0":
        return R.layout.activity_my_wallet;
      case "layout/activity_order_pending_order_detail_0":
        return R.layout.activity_order_pending_order_detail;
      case "layout/item_release_order_completed_0":
        return R.layout.item_release_order_completed;
      case "layout/activity_my_infor_0":
        return R.layout.activity_my_infor;
      case "layout/fragment_release_order_0":
        return R.layout.fragment_release_order;
      case "layout/item_release_pending_0":
        return R.layout.item_release_pending;
      case "layout/activity_delivery_order_detail_0":
        return R.layout.activity_delivery_order_detail;
      case "layout/item_myorder_all_0":
        return R.layout.item_myorder_all;
      // Each return gives the R.layout constant named by the tag text between "layout/" and "_0";
      // this tag, for instance, yields R.layout.activity_chat.
      case "layout/activity_chat_0":
        return R.layout.activity_chat;
      case "layout/activity_help_0":
        return R.layout.activity_help;
      case "layout/activity_index_publish_task_0":
        return R.layout.activity_index_publish_task;
      case "layout/activity_customer_service_0":
        return R.layout.activity_customer_service;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_real_name_0":
        return R.layout.activity_real_name;
      case "layout/activity_feed_back_0":
        return R.layout.activity_feed_back;
      case "layout/activity_with_draw_0":
        return R.layout.activity_with_draw;
      case "layout/activity_bind_phone_0":
        return R.layout.activity_bind_phone;
      case "layout/activity_web_view_0":
        return R.layout.activity_web_view;
      case "layout/activity_task_message_list_0":
        return R.layout.activity_task_message_list;
      case "layout/activity_select_area_0":
        return R.layout.activity_select_area;
      case "layout/activity_gudience_acitivity_0":
        return R.layout.activity_gudience_acitivity;
      case "layout/activity_about_us_0":
        return R.layout.activity_about_us;
      case "layout/item_release_pending_order_0":
        return R.layout.item_release_pending_order;
      case "layout/activity_test_main_detail_0":
        return R.layout.activity_test_main_detail;
      case "layout/activity_task_preview_0":
        return R.layout.activity_task_preview;
      case "layout/activity_order_comment_detail_0":
        return R.layout.activity_order_comment_detail;
      case "layout/activity_system_message_detail_0":
        return R.layout.activity_system_message_detail;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_task_detail_0":
        return R.layout.activity_task_detail;
      case "layout/activity_real_name_complete_0":
        return R.layout.activity_real_name_complete;
      // Tags are not limited to activity layouts; this dialog tag resolves the same way as the
      // fragment and item tags.
      case "layout/dialog_take_picture_layout_0":
        return R.layout.dialog_take_picture_layout;
      case "layout/hand_activity_switcher_0":
        return R.layout.hand_activity_switcher;
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/activity_modify_phone_number_0":
        return R.layout.activity_modify_phone_number;
      case "layout/activity_order_pending_detail_0":
        return R.layout.activity_order_pending_detail;
      case "layout/activity_cancel_task_0":
        return R.layout.activity_cancel_task;
      // Unknown tags, including ones that differ only in letter case or suffix, leave the switch
      // here and reach the final return of 0.
      default:
        break;
    }
    // Shared not-found result for every non-null tag that no label matched.
    return 0;
  }

  /**
   * Turns a small integer id into a variable name by indexing InnerBrLookup.sKeys. Worked values:
   * 0 gives "_all", 1 gives "listener", 2 gives "model" and 3 gives "viewModel". An id of -1, 4 or
   * anything larger gives null rather than ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lower bound rejects negative ids, and the upper bound uses the array's own length, so
    // adding a name to sKeys widens the accepted range with no change here.
    String tmpVal = localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    return tmpVal;
  }

  /**
   * Holder for the name table. As a static nested class it is initialised on first access to
   * sKeys, which in this class happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is the id convertBrIdToString accepts for it, so
     * reordering or inserting entries changes the name returned for existing ids; entry 0 is
     * "_all".
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"listener"
      ,"model"
      ,"viewModel"};
  }
}
