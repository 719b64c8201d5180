/*
 * Static helpers that open KFAPIs customer-service screens (chat, FAQ, leave-message, web chat) or
 * the tag list, each using the Context the caller passes in. Most methods share the groupId and
 * title fields, so changing those fields changes the group they act on, while the four topic chats
 * pass their own fixed group ids and titles. startChat2 and startECChat attach a KFCallBack whose
 * handlers mostly just log. In startChat2, the top-right button handler also shows a toast and
 * opens TagListActivity through showTagList. No state is kept between calls beyond the two static
 * fields.
 */
package com.zaltetro.androidstudiodemo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zaltetro.androidstudiodemo.activity.TagListActivity;
import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.interfaces.KFCallBack;
import com.zaltetro.lib.ui.activity.KFWebBrowserActivity;

public class ZaltetroHelper {
	/**
	 * Read by startChat, startChat2, startECChat, the robot chat, clearMessages, showFAQ and
	 * leaveMessage, so they all address the same group.
	 */
	private static String groupId = "YOUR_GROUP_ID"; //AppKeFu客服ID
    private static String title = "小微客服";
	
	// 开始聊天
    public static void startChat(Context context, String customInfo){
    	// 传递自定义信息
    	KFAPIs.startChat(context, groupId, title, null, true, 5, null, customInfo, false, false, null);
    }
    
    // 开始工商聊天
    public static void startGongshangChat(Context context, String customInfo){
    	// 传递自定义信息
    	KFAPIs.startChat(context, "YOUR_GONGSHANG_GROUP_ID", "小微工商客服", null, true, 5, null, customInfo, false, false, null);
    }
    
    // 开始会计聊天
    public static void startKuaijiChat(Context context, String customInfo){
    	// 传递自定义信息
    	KFAPIs.startChat(context, "YOUR_KUAIJI_GROUP_ID", "小微会计客服", null, true, 5, null, customInfo, false, false, null);
    }
    
    // 开始社保聊天
    public static void startShebaoChat(Context context, String customInfo){
    	// 传递自定义信息
    	KFAPIs.startChat(context, "YOUR_SHEBAO_GROUP_ID", "小微社保客服", null, true, 5, null, customInfo, false, false, null);
    }
    
    // 开始外勤聊天
    public static void startWaiqinChat(Context context, String customInfo){
    	// 传递自定义信息
    	KFAPIs.startChat(context, "YOUR_WAIQIN_GROUP_ID", "小微外勤客服", null, true, 5, null, customInfo, false, false, null);
    }
    
    /**
     * Unlike startChat, this passes no custom info but does pass a callback, so button and goods
     * clicks inside the chat screen come back to the handlers below.
     */
    public static void startChat2(final Context context) {
    	KFAPIs.startChat(context, groupId, title, null, false, 0, null, null, false, false, new KFCallBack() {
			@Override
			public void OnChatActivityTopRightButtonClicked() {
				Log.d("KFMainActivity", "右上角回调接口调用");
				Toast.makeText(context, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
				
				// Uses the Context captured from startChat2, so that Context must still be able to
				// start an activity when the button is pressed.
				showTagList(context);
			}

			@Override
			public void OnECGoodsImageViewClicked(String goodsInfo) {
				// These goods handlers log only fixed labels and ignore goodsInfo, unlike the
				// matching handlers in startECChat.
				Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
			}

			@Override
			public void OnECGoodsTitleDetailClicked(String goodsInfo) {
				Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
			}

			@Override
			public void OnECGoodsPriceClicked(String goodsInfo) {
				Log.d("KFMainActivity", "OnECGoodsPriceClicked");
			}

			@Override
			public void OnEcGoodsInfoClicked(String goodsInfo) {
			}
			
			@Override
    	    public void OnFaqButtonClicked() {
				Log.d("KFMainActivity", "OnFaqButtonClicked");
    	    }

			@Override
			public Boolean useTopRightBtnDefaultAction() {
				return true;
			}

			@Override
			public Boolean userSelfFaqAction() {
				return false;
			}
		});
    }
    
	public static void startECChat(final Context context) {
		// The goods description is sent twice: once as an HTML string with an image tag, and again
		// as separate image, title, price and link arguments, together with the "goodsCallbackId"
		// string.
		KFAPIs.startECChat(context, groupId, title, "商品简介商品简介商品简介商品简介商品简介 100元  <img src=\"http://zaltetro.com/ZalteTro/images/dingyue.jpg\">",
		                true, 5, null, null, false, true, "http://zaltetro.com/ZalteTro/images/dingyue.jpg", "商品简介商品简介商品简介商品简介商品简介", "100元", "http://zaltetro.com", "goodsCallbackId", false, new KFCallBack() {

			@Override
			public void OnChatActivityTopRightButtonClicked() {
				Log.d("KFMainActivity", "右上角回调接口调用");
				
				Toast.makeText(context, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void OnECGoodsImageViewClicked(String goodsInfo) {
				// Appends goodsInfo straight after the label with no separator.
				Log.d("KFMainActivity", "OnECGoodsImageViewClicked" + goodsInfo);
			}

			@Override
			public void OnECGoodsTitleDetailClicked(String goodsInfo) {
				Log.d("KFMainActivity", "OnECGoodsIntroductionClicked" + goodsInfo);
			}

			@Override
			public void OnECGoodsPriceClicked(String goodsInfo) {
				Log.d("KFMainActivity", "OnECGoodsPriceClicked" + goodsInfo);
			}

			@Override
			public void OnEcGoodsInfoClicked(String goodsInfo) {
				Log.d("KFMainActivity", "OnEcGoodsInfoClicked" + goodsInfo);
			}

			@Override
			public Boolean useTopRightBtnDefaultAction() {
				return true;
			}

			@Override
			public Boolean userSelfFaqAction() {
				return false;
			}

			@Override
			public void OnFaqButtonClicked() {
				Log.d("KFMainActivity", "OnFaqButtonClicked");
			}

		});
	}
    
	
	/*
		kefu robot demo
	*/
    public static void startChatRobot(final Context context) {
        //设置聊天窗口标题
		//设置聊天窗口客服图标头像
		//设置聊天窗口访客图标头像
        KFAPIs.startChat(context, groupId, title, null, false, 0, "http://203.0.113.10/PHP/XMPP/gyfd/chat/web/img/kefu-avatar.png", "http://203.0.113.10/PHP/XMPP/gyfd/chat/web/img/user-avatar.png", true, false, null);
 
    }

    //展示标签列表
	public static void showTagList(final Context context){
        // An intent started from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
        // which is not set here, so callers should pass an Activity.
        context.startActivity(new Intent(context, TagListActivity.class));
	}

	//清空聊天记录
    public static void clearMessages(Context context){
    	// Clears records only for groupId, so histories of the four topic groups stay untouched.
    	KFAPIs.clearMessageRecords(groupId, context);
    	
    	// The toast appears straight after the call, without any check of the outcome.
    	Toast.makeText(context, "清空聊天记录", Toast.LENGTH_LONG).show();
    }

    //显示常见问题窗口
    public static void showFAQ(final Context context){
    	KFAPIs.showFAQ(context, groupId);
    }

    //进入留言窗口
    public static void leaveMessage(final Context context) {
    	KFAPIs.startLeaveMessage(context, groupId);
    }
    
    //在网页版聊天窗口中聊天
    public static void chatWithWap(final Context context){
        // Opens a web page inside the library's browser activity instead of the native chat
        // screen.
        Intent intent = new Intent(context, KFWebBrowserActivity.class);
        // The menu flag, title and page URL are passed as plain extras under these keys.
        intent.putExtra("ismenu", true);
        intent.putExtra("title", "wap测试");
        intent.putExtra("url", "http://free.zaltetro.com/ZalteTro/float/wap/chat.php?wg=wgdemo&robot=false&hidenav=true");
        context.startActivity(intent);
    }
	
}
