/*
 * Binds a list of chat messages to ListView rows, picking a sent or received row layout per
 * message and filling it as an image, an image thumbnail, a voice clip, a robot reply with
 * tappable links, or plain text with expression images and links. getView reuses rows through a
 * ViewHolder kept in each row's tag, so each call first resets the shared subviews and then lets
 * one content branch fill them. Voice rows share one MediaPlayer and the playingTask field with
 * VoiceClickListener, which calls playVoice; onError resets that player after a failure. The
 * context must be a KFChatActivity, because several click handlers cast it to reach its input and
 * more panels.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltetro.cache.ImageLoader;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFConstants;
import com.zaltetro.lib.utils.KFExpressionUtil;
import com.zaltetro.lib.utils.KFImageUtils;
import com.zaltetro.lib.utils.KFLog;
import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.utils.KFSettingsManager;
import com.zaltetro.lib.utils.KFUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnErrorListener so the adapter itself receives errors from its shared MediaPlayer.
 */
public class ChatAdapter extends BaseAdapter implements MediaPlayer.OnErrorListener{
	Context context;

	@Override
	public int getViewTypeCount() {
		// Two row types, matching getItemViewType's 0 for received and 1 for sent, so ListView
		// only hands back a recycled row of the same layout; the holder's sendProgress and
		// nicknameText exist in only one of them.
		return 2;
	}

	private LayoutInflater inflater;
	/**
	 * Raw list whose items every accessor casts to KFChatEntity, so any other element type throws
	 * ClassCastException when its row is bound.
	 */
	private List messages;

	/**
	 * Avatar URL for received messages; when null, getView falls back to a per-agent avatar or a
	 * bundled default.
	 */
	private String fromAvatar = null;
	/**
	 * Avatar URL shown on sent messages.
	 */
	private String toAvatar = null;

	String agentNickname;

	/**
	 * One player shared by all voice rows; playVoice resets and reuses it instead of creating one
	 * per clip.
	 */
	MediaPlayer mediaPlayer;

	private KFSettingsManager settingsManager;

	/**
	 * Keeps the given list itself rather than a copy, so later changes to it appear once the
	 * adapter is notified.
	 */
	public ChatAdapter(Context context, String agentnickname, ArrayList list, String fromAvatar, String toAvatar) {

		this.context = context;
		this.agentNickname = agentnickname;
		this.messages = list;

		this.fromAvatar = fromAvatar;
		this.toAvatar = toAvatar;

		inflater = LayoutInflater.from(context);

		// The player exists from the start and has this adapter as its error listener before any
		// playback.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnErrorListener(this);

        settingsManager = KFSettingsManager.getSettingsManager(context);

	}

	/**
	 * Playback task set and cleared by VoiceClickListener; null until a voice row is tapped and
	 * again after a second tap on the playing row.
	 */
	VoicePlaybackTask playingTask;

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		KFChatEntity chatEntity = (KFChatEntity) messages.get(position);

		int type;

		// Only issend == 1 counts as sent; any other value, including 0, is treated as received.
		boolean isSend = chatEntity.getIssend() == 1;
		if(!isSend) {
			type = 0;
		}
		else {
			type = 1;
		}
		return type;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;

		final KFChatEntity chatEntity = (KFChatEntity) messages.get(position);
		KFChatEntity beforeChatEntity = null;
		// The previous message is needed only to decide whether this row shows a timestamp; the
		// first row has no previous message.
		if (position > 0) {
			beforeChatEntity = (KFChatEntity) messages.get(position - 1);
		}

		boolean isSend = chatEntity.getIssend() == 1;
		// A new row inflates the layout for its direction and caches its subviews in a ViewHolder;
		// a recycled row has the same type thanks to getItemViewType, so its tag already holds a
		// matching holder.
		if (convertView == null) {

			if (isSend) {
				convertView = inflater.inflate(KFResUtil.getResofR(context).getLayout("zaltetro_message_toitem"), null);
			}
			else {
				convertView = inflater.inflate(KFResUtil.getResofR(context).getLayout("zaltetro_message_fromitem"), null);
			}

			holder = new ViewHolder();
			holder.headerImage = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_header"));
			
			holder.timeText = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_timestamp_textview"));
			
			holder.contentText = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_content"));
			// Caps bubble width at the value from KFUtils.getScreenWidth minus 150 pixels, e.g.
			// 930 when that value is 1080.
			holder.contentText.setMaxWidth(KFUtils.getScreenWidth(context)-150);
			
			holder.contentImage = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_content_image"));
			
			holder.voiceText = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_content_voice"));
			
			holder.voiceLength = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_voice_length"));

			holder.isSend = isSend;


			// Only sent rows have progress and error indicators, and only received rows have the
			// agent nickname; the other holder fields stay null for that row type.
			if (isSend) {
				holder.sendProgress = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_send_progress"));
				
				holder.sendError = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_send_error"));
			}
			else {
				holder.nicknameText = convertView.findViewById(KFResUtil.getResofR(context).getId("zaltetro_message_item_agentnickname"));
			}

			convertView.setTag(holder);
		}
		else  {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置时间戳：第一条消息，或与上一条消息的时间需要分隔时显示时间戳，否则不显示
		if(beforeChatEntity == null || KFUtils.showTime(chatEntity.getTimestamp(), beforeChatEntity.getTimestamp())){
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(KFUtils.friendlyTime(chatEntity.getTimestamp(), context));
		}else{
			holder.timeText.setVisibility(View.GONE);
		}

		// Tapping the bubble, image, avatar or whole row hides the soft keyboard and both panels;
		// the cast requires the context to be a KFChatActivity.
		holder.contentText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                KFUtils.showSysSoftKeybord(context, false);
                ((KFChatActivity)context).inputPanel.setVisibility(View.GONE);
                ((KFChatActivity)context).morePanel.setVisibility(View.GONE);
            }});

		holder.contentImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                KFUtils.showSysSoftKeybord(context, false);
                ((KFChatActivity)context).inputPanel.setVisibility(View.GONE);
                ((KFChatActivity)context).morePanel.setVisibility(View.GONE);
            }});

		// A new listener on each bind carries this row's current message, so a recycled row plays
		// its own clip, not the one it showed before.
		holder.voiceText.setOnClickListener(new VoiceClickListener(this, chatEntity, isSend));

		if (isSend) {
			// Only sent rows have an error icon to attach this listener to.
			holder.sendError.setOnClickListener(new SendErrorClickListener(this, chatEntity));
		}

		// Returning true consumes long presses on text and voice bubbles, so the views' default
		// long-press handling does not run.
		holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});

		holder.voiceText.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});


		holder.headerImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                KFUtils.showSysSoftKeybord(context, false);
                ((KFChatActivity)context).inputPanel.setVisibility(View.GONE);
                ((KFChatActivity)context).morePanel.setVisibility(View.GONE);
            }
		});

		// A non-blank explicit avatar URL is used first for each direction.
		if(!isSend && fromAvatar != null && fromAvatar.trim().length() > 0){
			ImageLoader.getInstance(context).display(fromAvatar, holder.headerImage, false);

		}
		else if(isSend &&  this.toAvatar != null && this.toAvatar.trim().length() > 0){
			ImageLoader.getInstance(context).display(this.toAvatar, holder.headerImage, false);
		}

		// Received rows with fromAvatar null get the avatar stored for their agent name, unless
		// the agent is the robot, which gets the bundled default drawable.
		if(!isSend && !chatEntity.getAgentname().equals(KFConstants.ZALTETRO_ROBOT_NAME) && fromAvatar == null){
			ImageLoader.getInstance(context).display(settingsManager.getAgentavatar(chatEntity.getAgentname()), holder.headerImage, false);

		}
		else if(!isSend && fromAvatar == null){
			holder.headerImage.setImageResource(KFResUtil.getResofR(context).getDrawable("zaltetro_ic_sex_female"));
		}

		// Clears text, drawables, placeholder image and voice length left from a recycled row; the
		// robot branch relies on this empty text because it only appends.
		holder.contentText.setText("");
		holder.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		holder.contentImage.setImageResource(KFResUtil.getResofR(context).getDrawable("zaltetro_favoritespic_pic"));

		holder.voiceLength.setText("");

		if (!isSend) {
			holder.nicknameText.setText("");
			holder.nicknameText.setText(settingsManager.getAgentnickname(chatEntity.getAgentname()));
		}

		holder.contentText.setVisibility(View.VISIBLE);

		// sendstatus 1 shows the spinner, 2 hides both indicators and 3 shows the error icon;
		// other values leave both as the recycled row had them, and received rows skip all three.
		if (isSend && chatEntity.getSendstatus() == 1) {
			holder.sendProgress.setVisibility(View.VISIBLE);
			holder.sendError.setVisibility(View.GONE);
		}
		else if (isSend && chatEntity.getSendstatus() == 2) {
			holder.sendProgress.setVisibility(View.GONE);
			holder.sendError.setVisibility(View.GONE);
		}
		else if(isSend && chatEntity.getSendstatus() == 3){
			holder.sendProgress.setVisibility(View.GONE);
			holder.sendError.setVisibility(View.VISIBLE);
		}

		// All media views start hidden so the matching content branch shows only what it needs.
		holder.contentImage.setVisibility(View.GONE);
		holder.voiceText.setVisibility(View.GONE);
		holder.voiceLength.setVisibility(View.GONE);

		/*---------------------------- 根据消息类型不同分情况填充消息内容 -------------------------------*/
		
		if (chatEntity.getContent().startsWith("<img") == true) 
		{
			holder.contentText.setVisibility(View.GONE);
			holder.contentImage.setVisibility(View.VISIBLE);
			// Drops the first 10 and last 2 characters, so <img src="a.png"> yields a.png; the
			// content must be at least 12 characters long for substring to succeed.
			String imgUrl = chatEntity.getContent().substring(10, chatEntity.getContent().length() - 2).trim();

			ImageLoader.getInstance(context).display(imgUrl, holder.contentImage, false);
		}
		else if(chatEntity.getContent().endsWith(".jpg") || chatEntity.getContent().endsWith(".jpeg") || chatEntity.getContent().endsWith(".png") || chatEntity.getContent().endsWith(".bmp") || chatEntity.getContent().endsWith(".gif"))
		{
			// Content ending in an image extension is treated as an image path whose thumbnail is
			// drawn as an ImageSpan over a single space, so the picture appears inside the text
			// view.
			Bitmap imgThumbnail = KFImageUtils.loadImgThumbnail(chatEntity.getContent(), context);
			ImageSpan imgSpan = new ImageSpan(context, imgThumbnail);

			String fromString = " ";
			SpannableString spanStr = new SpannableString(fromString);
			spanStr.setSpan(imgSpan, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.contentText.setText(spanStr);
			holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		else if(chatEntity.getContent().endsWith(".amr") || chatEntity.getContent().endsWith(".wav"))
		{
			// Voice rows hide the text bubble and, for sent rows, the send spinner even while
			// sendstatus is 1.
			holder.contentText.setVisibility(View.GONE);
			if (isSend) {
				holder.sendProgress.setVisibility(View.GONE);
			}

			holder.voiceText.setVisibility(View.VISIBLE);
			holder.voiceLength.setVisibility(View.VISIBLE);

			// Received clips put the voice icon on the left, sent clips on the right.
			if(!isSend){
				holder.voiceText.setCompoundDrawablesWithIntrinsicBounds(KFResUtil.getResofR(context).getDrawable("zaltetro_chatfrom_voice_playing"), 0, 0, 0);
				if(chatEntity.getVoicelength() != null){
					// Width is 40 pixels per unit of voicelength, capped at 300: "5" gives 200,
					// "10" gives 300; voicelength must parse as an integer or parseInt throws.
					holder.voiceText.setWidth(Integer.parseInt(chatEntity.getVoicelength()) * 40 <= 300 ? Integer.parseInt(chatEntity.getVoicelength()) * 40 : 300);
					holder.voiceLength.setText(chatEntity.getVoicelength() + "\"");
				}
			}else{
				holder.voiceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, KFResUtil.getResofR(context).getDrawable("zaltetro_chatto_voice_playing"), 0);
				if(chatEntity.getVoicelength() != null){
					holder.voiceText.setWidth(Integer.parseInt(chatEntity.getVoicelength()) * 40 <= 300 ? Integer.parseInt(chatEntity.getVoicelength()) * 40 : 300);
					holder.voiceLength.setText(chatEntity.getVoicelength() + "\"");
				}
			}

		}
		else if(chatEntity.getContent().startsWith("robot_message:") == true)
		{
			// Drops the 14-character robot_message: prefix.
			String msgContent = chatEntity.getContent().substring(14);
			String msgStr = msgContent;

			// 匹配文本中形如"数字:文字"的链接
			Boolean hasHttpLink = false;
			String httpRegExString = "[0-9]+:[0-9A-Za-z:/[-]_#[?][(),\"\"][“”（），、。？][ ][=][.][&][\\u4e00-\\u9fa5]]*";
			Pattern httpPattern = Pattern.compile(httpRegExString);
			Matcher httpMatcher = httpPattern.matcher(msgStr);

			int lastend = 0;
			// Each match splits at its first colon into an id and a label: "2:Opening hours" gives
			// id "2" and label "Opening hours". Text before the match is appended plain and the
			// label as a RobotLinkSpan.
			while (httpMatcher.find()) {

				hasHttpLink = true;
				holder.contentText.append(msgStr.substring(lastend,httpMatcher.start()));

				// 获取匹配到的具体字符
				String matchedString= msgStr.substring(httpMatcher.start(),httpMatcher.end());
				String linkId = matchedString.split(":")[0];
				String linkString = matchedString.substring(linkId.length()+ 1);

				// 将每段匹配到的超链接生成超链接Span
				RobotLinkSpan clickableSpan = new RobotLinkSpan(this, linkId, linkString);

				// 生成文本可点击超链接
				SpannableString clickableLinkText = new SpannableString(linkString);
				clickableLinkText.setSpan(clickableSpan, 0, linkString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				holder.contentText.append(clickableLinkText);

				// Advancing lastend past each match makes the next plain segment start right after
				// it.
				lastend = httpMatcher.end();

			}

			// With no match, the whole message is set as plain text.
			if(hasHttpLink == false){
				holder.contentText.setText(msgStr);
			}

			// LinkMovementMethod is what makes the clickable spans respond to taps.
			holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());

		}
		else
		{
			String msgStr = chatEntity.getContent();
			msgStr = KFExpressionUtil.CNtoFace(context, msgStr);
			
			SpannableString spannableString;
			try {
				// Names zaltetro_f000 to zaltetro_f099 and zaltetro_f100 to zaltetro_f105 become face
				// images. If this throws, the row keeps the empty text set above.
				spannableString = KFExpressionUtil.getExpressionString(context, msgStr, "appkefu_f0[0-9]{2}|appkefu_f10[0-5]");
				holder.contentText.setText(spannableString);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 先关闭自动链接
			holder.contentText.setAutoLinkMask(0);

			// 解析文本中的http链接
			String httpRegExString = "https?://[0-9A-Za-z:/[-]_#[?][=][.][&]]*";
			Pattern httpPattern = Pattern.compile(httpRegExString);

			// 链接以应用的url scheme加appkefu_uid参数为前缀
			String scheme = String.format("%s/?%s=",
										  KFUtils.getUrlScheme(context),
										  "zaltetro_uid");

			android.text.util.Linkify.addLinks(holder.contentText, httpPattern, scheme, null, new android.text.util.Linkify.TransformFilter() {

				@Override
				public String transformUrl(Matcher match, String url) {
					return url;
				}
			});

			// Restores e-mail and phone auto-linking; TextView applies this mask on later setText
			// calls, such as the next bind of this recycled row.
			holder.contentText.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);

		}
		
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                KFUtils.showSysSoftKeybord(context, false);
                ((KFChatActivity)context).inputPanel.setVisibility(View.GONE);
                ((KFChatActivity)context).morePanel.setVisibility(View.GONE);
            }
		});

		return convertView;
	}

	/**
	 * Reset returns the shared player to the idle state that setDataSource needs, and prepareAsync
	 * prepares the clip without blocking the UI thread, with onPrepared starting it. Any exception
	 * is only printed, so the caller gets no sign of failure.
	 */
	final void playVoice(String url) {
		try {
			// Recreated when null, with the same error listener the constructor sets.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnErrorListener(this);
			}
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);

			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					mediaPlayer.start();
				}
			});
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Logs the codes and resets the shared player so the next playVoice can set a new source;
	 * returning false lets MediaPlayer call its completion listener, which this adapter does not
	 * set.
	 */
	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		KFLog.d("mediaplayer error what:"+what+ " extra:"+ extra);
		this.mediaPlayer.reset();
		return false;
	}
}
