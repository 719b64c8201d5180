package com.lorridor.app.finding;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorridor.app.R;
import com.lorridor.app.Screens;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J10: the home list of tasks near the taker, its filters, the bounty sort and the search box. */
public class TaskListTest extends FindingCase {

    @Test
    public void listPagesFiltersSortsAndSearchesTasksNearMe() {
        publishTasks(8);
        Activity main = taker();
        Screens.show(main, "finding-list");
        assertEquals(10, rows(main).size());
        scrollToEnd(list(main));
        waitFor(() -> rows(main).size() == 12, "second page loaded");

        tap(main, R.id.lls_task_range);
        tap(main, R.id.tv_task_range_left_1km);
        waitFor(() -> rows(main).equals(List.of("帮忙搬几个箱子")), "1 km range: " + rows(main));
        tap(main, R.id.lls_task_range);
        tap(main, R.id.tv_task_range_left_5km);
        waitFor(() -> set(rows(main)).equals(set("帮忙搬几个箱子", "笔记本无法开机", "下午遛狗一小时")), "5 km range");
        tap(main, R.id.lls_task_range);
        tap(main, R.id.tv_task_range_left_buxian);
        waitFor(() -> rows(main).size() == 10, "no range");

        tap(main, R.id.lls_task_cate);
        tap(main, R.id.tv_cate_left_jishu);
        tap(main, R.id.tv_cate_commit_left);
        waitFor(() -> set(rows(main)).equals(set("笔记本无法开机", "初中数学辅导两小时")), "技术类: " + rows(main));
        tap(main, R.id.lls_task_bounty);
        waitFor(() -> rows(main).equals(List.of("初中数学辅导两小时", "笔记本无法开机")), "by bounty: " + rows(main));
        tap(main, R.id.lls_task_cate);
        tap(main, R.id.tv_cate_reset_left);
        tap(main, R.id.tv_cate_commit_left);
        waitFor(() -> rows(main).size() == 10 && rows(main).subList(0, 4).equals(List.of("初中数学辅导两小时",
                "笔记本无法开机", "帮忙搬几个箱子", "下午遛狗一小时")), "all by bounty: " + rows(main));
        tap(main, R.id.lls_task_bounty);

        tap(main, R.id.lls_task_time);
        pickTime(main, R.id.tv_left_start_time, 36);
        pickTime(main, R.id.tv_left_end_timessss, 80);
        tap(main, R.id.tv_left_time_commit);
        waitFor(() -> set(rows(main)).equals(set("笔记本无法开机", "下午遛狗一小时")), "starting in 36-80 h: " + rows(main));
        tap(main, R.id.lls_task_time);
        tap(main, R.id.tv_left_time_Reset);
        tap(main, R.id.tv_left_time_commit);
        waitFor(() -> rows(main).size() == 10, "no time window");

        EditText search = main.findViewById(R.id.et_search_order_list);
        search.setText("电脑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main).equals(List.of("笔记本无法开机")), "search 电脑: " + rows(main));
        Screens.show(main, "finding-list-search");
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main).size() == 10, "empty search lists all again");
    }

    private static HashSet<String> set(List<String> l) {
        return new HashSet<>(l);
    }

    private static HashSet<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }
}
