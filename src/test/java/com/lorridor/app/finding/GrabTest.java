/*
 * Runs the taker's side of a task in end-to-end screen tests. Each test first seeds the publisher
 * and the four nearby tasks through FindingCase. It then logs in a new taker and opens a task from
 * the home list with openRow. Buttons that open pop-ups are driven through tapForPopup, because
 * they ignore a quick second tap. The second test then logs the publisher in on the same app to
 * check what the taker's price application left behind.
 */
package com.lorridor.app.finding;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lzy.imagepicker.ui.ImageBroseActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A task's detail and photos, grabbing it at the bounty or at a price, withdrawing. */
public class GrabTest extends FindingCase {

    @Test
    public void detailShowsTaskAndPhotosAndTakerGrabsAtBountyThenWithdraws() {
        publishTasks(0);
        Activity main = taker();
        Activity detail = openRow(main, "帮忙搬几个箱子");
        assertTrue(detail instanceof MyOrderDetailAllActivity);
        Ui.waitFor(() -> Ui.text(detail, R.id.tv_task_title).equals("搬家帮手"), "detail loaded");
        assertEquals("帮忙搬几个箱子", Ui.text(detail, R.id.tv_reason));
        assertEquals("¥50.00", Ui.text(detail, R.id.tv_Bounty));
        // The exact place is withheld from a taker until the order is dispatched to them, so only
        // this hint shows.
        assertEquals("派单给您后可查看详细位置", Ui.text(detail, R.id.tv_locate));
        assertEquals("0.62km", Ui.text(detail, R.id.tv_long));
        assertEquals("接单", Ui.text(detail, R.id.tv_cancel_order));
        RecyclerView photos = detail.findViewById(R.id.mRecyclerView);
        assertEquals(2, photos.getAdapter().getItemCount());
        Screens.show(detail, "finding-detail");

        // This taps the second photo. The viewer should get index 1 and both picture URLs, so it
        // opens on the tapped one.
        photos.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_logo).performClick();
        // Robolectric records the started intent rather than opening the screen. The viewer is
        // launched by hand on the following lines.
        Intent viewer = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageBroseActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("current_position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("pics").size());
        Screens.show(Screens.start(viewer), "finding-photo");

        // While the task is not grabbed, this button offers to take it at the bounty. tv_sure
        // accepts the bounty, which sends price null through the grab call.
        tapForPopup(detail, R.id.ll_cancel_order);
        assertEquals("是否接受赏金价格", ((TextView) Ui.popup().findViewById(R.id.tv_title)).getText().toString());
        Ui.popup().findViewById(R.id.tv_sure).performClick();
        Ui.waitFor(() -> Ui.text(detail, R.id.tv_cancel_order).equals("取消接单"), "grabbed");
        assertEquals("抢单成功", Ui.toast());
        assertEquals("1人接单", Ui.text(detail, R.id.tv_receiver));

        // Once grabbed, the same button's pop-up asks to withdraw the application instead.
        tapForPopup(detail, R.id.ll_cancel_order);
        assertEquals("确认要取消订单吗?", ((TextView) Ui.popup().findViewById(R.id.tv_message)).getText().toString());
        Ui.popup().findViewById(R.id.tv_sure).performClick();
        // A withdrawal closes the detail screen, so the test waits for it to finish before
        // reopening the row.
        Ui.waitFor(detail::isFinishing, "withdrawn, detail closed");
        assertEquals("已取消接单", Ui.toast());
        Activity again = openRow(main, "帮忙搬几个箱子");
        Ui.waitFor(() -> Ui.text(again, R.id.tv_receiver).equals("0人接单"), "application gone");
        assertEquals("接单", Ui.text(again, R.id.tv_cancel_order));
    }

    @Test
    public void takerProposesPriceAndPublisherSeesItAndTheImMessage() {
        publishTasks(0);
        Activity main = taker();
        Activity detail = openRow(main, "笔记本无法开机");
        Ui.waitFor(() -> Ui.text(detail, R.id.tv_task_title).equals("修电脑"), "detail loaded");
        // An empty price must be refused with a toast, and the button must stay on 接单, which shows
        // nothing was sent.
        proposePrice(detail, "");
        Ui.waitFor(() -> Ui.toast().equals("请输入您的报价"), "empty price refused: " + Ui.toast());
        assertEquals("接单", Ui.text(detail, R.id.tv_cancel_order));
        proposePrice(detail, "150");
        Ui.waitFor(() -> Ui.text(detail, R.id.tv_cancel_order).equals("取消接单"), "grabbed at a price");

        // The publisher logs in on the same app. The home screen that opens then lists the
        // publisher's own task.
        Activity home = Session.logIn(PUBLISHER, "pass123");
        Activity own = openRow(home, "笔记本无法开机");
        assertTrue(own instanceof MyReleaseDetailAllActivity);
        // The applicant row loads asynchronously, so the test waits for it before checking that
        // the proposed 150 is shown.
        Ui.waitFor(() -> Screens.texts(own).contains("用户0002"), "applicant shown: " + Screens.texts(own));
        assertTrue(Screens.texts(own).toString(), Screens.texts(own).contains("¥150.00"));
        Screens.show(own, "finding-publisher-applicant");
        // The row's photo list is found by the task's position in the home adapter's data, taken
        // from rows.
        RecyclerView rowPhotos = Ui.list(list(home)).getLayoutManager()
                .findViewByPosition(rows(home).indexOf("笔记本无法开机")).findViewById(R.id.mRecyclerView);
        rowPhotos.getLayoutManager().findViewByPosition(0).performClick();
        Activity ownViaPhoto = Screens.waitForNext(home);
        Ui.waitFor(() -> Ui.text(ownViaPhoto, R.id.tv_task_title).equals("修电脑"), "own order via its photo");
        // On one's own order, the container holding the take button is hidden.
        assertEquals("no 接单 on one's own order", android.view.View.GONE, ownViaPhoto.findViewById(R.id.ll_container).getVisibility());
        List<String> got = new ArrayList<>();
        // The messages are read from the conversation keyed by the taker's user id. One of them
        // must be addressed to the publisher and carry the task content.
        for (EMMessage m : EMClient.getInstance().chatManager().getConversation("lorridor" + backend.userId(TAKER)).getAllMessages()) {
            got.add(m.getTo() + ":" + ((EMTextMessageBody) m.getBody()).getMessage());
        }
        assertTrue(got.toString(), got.contains("lorridor" + backend.userId(PUBLISHER) + ":笔记本无法开机"));
    }

    /** Taps 接单, declines the bounty and enters a price. */
    private static void proposePrice(Activity detail, String price) {
        // tv_cancel declines the bounty and leads to the price entry pop-up, which is read again
        // through Ui.popup.
        tapForPopup(detail, R.id.ll_cancel_order).findViewById(R.id.tv_cancel).performClick();
        Screens.idle();
        ((EditText) Ui.popup().findViewById(R.id.et_money)).setText(price);
        Ui.popup().findViewById(R.id.tv_sure).performClick();
        Screens.idle();
    }

    /** Taps the home list's row of the task with this content; returns the screen that opens. */
    static Activity openRow(Activity main, String content) {
        // The home list loads asynchronously, so the test waits until the content is among its
        // rows.
        Ui.waitFor(() -> rows(main).contains(content), content + " listed: " + rows(main));
        int pos = rows(main).indexOf(content);
        RecyclerView rv = Ui.list(list(main));
        // RecyclerView only lays out visible rows, so findViewByPosition would give null for an
        // off-screen row without this scroll.
        rv.scrollToPosition(pos);
        Screens.idle();
        rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.ll_content).performClick();
        return Screens.waitForNext(main);
    }
}
