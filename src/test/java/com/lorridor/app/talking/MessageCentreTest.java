/*
 * Follows the publisher after one taker has applied to his order. The main badge shows 3, split in
 * the centre into 2 system messages and 1 task message. Reading the task message and opening the
 * order it names clears the task counts, and reading the newest system message clears its dot.
 * Back on the main screen the badge drops to 1. Each count is checked only after the screens above
 * it have closed and the screen below has resumed, which is why the close and resume calls come in
 * that order.
 */
package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.MessageDetailActivity;
import com.lorridor.app.ui.mine.SystemMessageListActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;

import org.junit.Test;

/**
 * The publisher reads the task message the backend replacement wrote when the taker applied,
 * opens the order it names, and reads a system message; the unread counts follow.
 */
public class MessageCentreTest extends AppTest {
    private static final String PUB = "13900370001", TAKER = "13900370002";

    @Test
    public void taskAndSystemMessagesAreReadAndOpenTheirOrder() {
        String pub = Seed.publisher(PUB, 100);
        Seed.grab(Seed.user(TAKER), Seed.publish(pub, "搬家帮手", "帮忙把两箱书搬到三楼", "20"), null);
        Activity main = Session.logIn(PUB);
        View mainView = main.getWindow().getDecorView();
        Screens.waitUntil(() -> !Ui.badge(mainView, R.id.tv_message_num).isEmpty());
        // The 3 here is the 2 system messages plus the 1 task message, matching the counts the
        // centre shows below.
        assertEquals("3", Ui.badge(mainView, R.id.tv_message_num)); // welcome, real name passed, an application

        main.findViewById(R.id.rv_message).performClick();
        Activity centre = Screens.waitForNext(main);
        // The first task row is the message written when the taker applied.
        View task = Ui.firstRow(centre, R.id.rv_task_message_list);
        Ui.shows(centre, "实名认证通过");
        Screens.show(centre, "talking-centre");
        assertEquals("2", Ui.badge(centre, R.id.tv_system_num));
        assertEquals("1", Ui.badge(centre, R.id.tv_task_num));
        assertEquals("有人接单", Screens.texts(task).get(0));
        // Task rows show their per-row dot through the id tv_system_num as well.
        assertEquals("1", Ui.badge(task, R.id.tv_system_num));

        // The task message, then the order it names.
        task.performClick();
        Activity detail = Screens.waitForNext(centre);
        assertTrue(detail instanceof MessageDetailActivity);
        Ui.shows(detail, "用户0002申请接您发布的任务“搬家帮手”。");
        Ui.shows(detail, "帮忙把两箱书搬到三楼");
        Screens.show(detail, "talking-detail");
        assertTrue(Screens.texts(detail).contains("任务通知"));
        // The message detail opens the order it names when ll_container is clicked.
        detail.findViewById(R.id.ll_container).performClick();
        Activity order = Screens.waitForNext(detail);
        assertTrue(order instanceof MyReleaseDetailAllActivity);
        Ui.shows(order, "用户0002");
        Screens.close(order);
        Screens.close(detail);
        // The centre reloads its counts on resume, so the test polls until both the screen's task
        // count and the row's dot are empty.
        Screens.resume(centre);
        Screens.waitUntil(() -> Ui.badge(centre, R.id.tv_task_num).isEmpty()
                && Ui.badge(Ui.firstRow(centre, R.id.rv_task_message_list), R.id.tv_system_num).isEmpty());
        assertEquals("", Ui.badge(centre, R.id.tv_task_num));
        assertEquals("", Ui.badge(Ui.firstRow(centre, R.id.rv_task_message_list), R.id.tv_system_num));

        // The system messages, newest first; reading one clears its dot and the count.
        centre.findViewById(R.id.ll_system_message).performClick();
        Activity system = Screens.waitForNext(centre);
        assertTrue(system instanceof SystemMessageListActivity);
        // getChildCount counts only rows that have been laid out, so the test waits for both
        // system messages to appear.
        Screens.waitUntil(() -> Ui.list(system.findViewById(R.id.rv_system_message_list)).getChildCount() == 2);
        Screens.show(system, "talking-system");
        View first = Ui.firstRow(system, R.id.rv_system_message_list);
        // Newest first: the real-name message comes before the welcome message written earlier.
        assertEquals("实名认证通过", Screens.texts(first).get(0));
        first.performClick();
        Activity read = Screens.waitForNext(system);
        Ui.shows(read, "您的实名认证已通过审核。");
        assertTrue(Screens.texts(read).contains("系统通知"));
        Screens.close(read);
        Screens.resume(system);
        Screens.waitUntil(() -> Ui.badge(Ui.firstRow(system, R.id.rv_system_message_list), R.id.tv_system_num).isEmpty());
        assertEquals("", Ui.badge(Ui.firstRow(system, R.id.rv_system_message_list), R.id.tv_system_num));
        Screens.close(system);
        Screens.close(centre);
        Screens.resume(main);
        // 3 − 1 task message − 1 read system message leaves the unread welcome message, so the
        // main badge should settle at 1.
        Screens.waitUntil(() -> "1".equals(Ui.badge(mainView, R.id.tv_message_num)));
        assertEquals("1", Ui.badge(mainView, R.id.tv_message_num));
    }
}
