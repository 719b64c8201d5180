/*
 * Checks the taker's browsing history in end-to-end screen tests. The taker opens two tasks'
 * details in a known order, returning to the main screen after each. The drawer's history entry
 * should then list both, newest first. Opening the older entry must lead back to that task's
 * detail.
 */
package com.lorridor.app.finding;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Ui;
import com.lorridor.app.bean.mine.BroseRecordBean;
import com.lorridor.app.ui.mine.BroseRecordActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders the taker viewed, newest first, in the drawer's 浏览记录, opening one again. */
public class HistoryTest extends FindingCase {

    @Test
    public void viewedOrdersAreListedNewestFirstAndOpenAgain() {
        publishTasks(0);
        Activity main = taker();
        // A is viewed before B, so a newest-first list should read B, then A.
        for (String content : new String[]{"帮忙搬几个箱子", "笔记本无法开机"}) {
            Activity detail = GrabTest.openRow(main, content);
            Ui.waitFor(() -> Ui.text(detail, R.id.tv_reason).equals(content), "viewed " + content);
            // The detail screen is closed and main resumed, so the next openRow starts from the
            // main screen.
            detail.finish();
            Screens.resume(main);
        }
        Activity history = Ui.drawer(main, R.id.tv_my_history);
        assertTrue(history instanceof BroseRecordActivity);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) Ui.list(history.findViewById(R.id.mRecyclerView)).getAdapter();
        Ui.waitFor(() -> adapter.getData().size() == 2, "history loaded");
        List<String> viewed = new ArrayList<>();
        for (Object o : adapter.getData()) {
            viewed.add(((BroseRecordBean) o).getNeedcontent());
        }
        assertEquals(List.of("笔记本无法开机", "帮忙搬几个箱子"), viewed);
        // Each task was viewed once, by this taker only.
        assertTrue(Screens.texts(history).contains("1人浏览"));
        Screens.show(history, "finding-history");

        // Position 1 is the older view, task A, whose order id the opened detail should carry.
        Ui.list(history.findViewById(R.id.mRecyclerView)).getLayoutManager().findViewByPosition(1).performClick();
        Activity again = Screens.waitForNext(history);
        assertTrue(again instanceof MyOrderDetailAllActivity);
        assertEquals(a, again.getIntent().getStringExtra("order_id"));
        Ui.waitFor(() -> Ui.text(again, R.id.tv_task_title).equals("搬家帮手"), "opened from history");
    }
}
