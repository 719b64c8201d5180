/*
 * Checks what a freshly created taker sees on the main screen, using the Session, Ui and Screens
 * helpers. The test reads the unread badge and the drawer's user fields. It then taps each drawer
 * entry in turn, checks which activity starts, and finishes that activity before the next tap.
 * Last, it resumes the main screen, reaches the map panel through MapTest.slideToMap and searches
 * a place; it expects the empty-result toast because no order has been published.
 */
package com.lorridor.app.finding;

import android.app.Activity;
import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.BroseRecordActivity;
import com.lorridor.app.ui.mine.MessageListActivity;
import com.lorridor.app.ui.mine.MyInforActivity;
import com.lorridor.app.ui.mine.MyWalletActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrdersOrderActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseOrderActivity;
import com.lorridor.app.ui.mine.setting.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The main screen of a new user before anything is published: the unread badge, the user data in
 * the left drawer and the screens its entries open, and a place search that finds no order.
 */
public class MainScreenTest extends FindingCase {

    @Test
    public void badgeDrawerAndPlaceSearchWithoutOrders() {
        Activity main = Session.newUser(TAKER);
        Ui.waitFor(() -> main.findViewById(R.id.tv_message_num).isShown(), "unread badge");
        assertEquals("1", Ui.text(main, R.id.tv_message_num));
        Ui.tap(main, R.id.iv_headview);
        // The nickname shows only after the drawer opens, so the test waits for it; the label
        // carries the current text, so a mismatch shows what appeared instead.
        Ui.waitFor(() -> Ui.text(main, R.id.tv_nick_name).equals("用户0002"), "user data: " + Ui.text(main, R.id.tv_nick_name));
        assertEquals("ID:" + backend.userId(TAKER), Ui.text(main, R.id.tv_user_id));
        Ui.waitFor(() -> main.findViewById(R.id.tv_is_whether_real).getVisibility() == View.VISIBLE, "not verified yet");
        Screens.advance(500);
        Screens.show(main, "finding-drawer");

        // Each row pairs the view id to tap with the activity class that tap must start; the ids
        // are boxed as Integer, hence the cast in the loop.
        Object[][] entries = {{R.id.iv_headimage, MyInforActivity.class}, {R.id.tv_my_release, MyReleaseOrderActivity.class},
                {R.id.tv_my_oprder, MyOrdersOrderActivity.class}, {R.id.tv_my_history, BroseRecordActivity.class},
                {R.id.tv_my_wallet, MyWalletActivity.class}, {R.id.tv_setting, SettingActivity.class},
                {R.id.tv_my_service, com.hyphenate.helpdesk.easeui.ui.ChatActivity.class},
                {R.id.rv_message, MessageListActivity.class}};
        for (Object[] e : entries) {
            Ui.tap(main, (Integer) e[0]);
            Activity opened = Screens.waitForNext(main);
            assertEquals(e[1], opened.getClass());
            // Finishing the opened screen returns to the main screen, so every entry is tapped
            // from the same starting point.
            opened.finish();
        }

        Screens.resume(main);
        MapTest.slideToMap(main);
        ((android.widget.EditText) main.findViewById(R.id.et_search_address)).setText("故宫");
        View tips = main.findViewById(R.id.rv_address_lenovo);
        // Tapping row 0 needs the tip list shown and its adapter set, because findViewByPosition
        // returns null for a row not yet laid out.
        Ui.waitFor(() -> tips.isShown() && Ui.list(tips).getAdapter() != null, "place tips");
        Ui.list(tips).getLayoutManager().findViewByPosition(0).performClick();
        Ui.waitFor(() -> Ui.toast().equals("没有查询到数据"), "no order near the place: " + Ui.toast());
    }
}
