/*
 * Checks the taker's home task list: paging, the range, category and time filters, the bounty sort
 * and keyword search. Rows are read as task titles and compared as lists where order matters and
 * as sets where it does not. reload waits until the view model's order list LiveData holds a new
 * object after a tap, so each sort answer is seen before the next action.
 */
package com.lorridor.app.finding;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The home list of tasks near the taker, its filters, the bounty sort and the search box. */
public class TaskListTest extends FindingCase {

    @Test
    public void listPagesFiltersSortsAndSearchesTasksNearMe() {
        publishTasks(8);
        Activity main = taker();
        Screens.show(main, "finding-list");
        // The first page holds 10 rows; scrolling to the end requests the next page, which adds 2
        // more.
        assertEquals(10, rows(main).size());
        scrollToEnd(list(main));
        Ui.waitFor(() -> rows(main).size() == 12, "second page loaded");

        Ui.tap(main, R.id.lls_task_range);
        Ui.tap(main, R.id.tv_task_range_left_1km);
        Ui.waitFor(() -> rows(main).equals(List.of("帮忙搬几个箱子")), "1 km range: " + rows(main));
        Ui.tap(main, R.id.lls_task_range);
        Ui.tap(main, R.id.tv_task_range_left_5km);
        Ui.waitFor(() -> set(rows(main)).equals(set("帮忙搬几个箱子", "笔记本无法开机", "下午遛狗一小时")), "5 km range");
        Ui.tap(main, R.id.lls_task_range);
        Ui.tap(main, R.id.tv_task_range_left_buxian);
        // Removing the range brings back a first page of 10 rows.
        Ui.waitFor(() -> rows(main).size() == 10, "no range");

        Ui.tap(main, R.id.lls_task_cate);
        Ui.tap(main, R.id.tv_cate_left_jishu);
        Ui.tap(main, R.id.tv_cate_commit_left);
        Ui.waitFor(() -> set(rows(main)).equals(set("笔记本无法开机", "初中数学辅导两小时")), "技术类: " + rows(main));
        reload(main, R.id.lls_task_bounty); // by bounty they come in the same order as before
        Ui.waitFor(() -> rows(main).equals(List.of("初中数学辅导两小时", "笔记本无法开机")), "by bounty: " + rows(main));
        Ui.tap(main, R.id.lls_task_cate);
        Ui.tap(main, R.id.tv_cate_reset_left);
        Ui.tap(main, R.id.tv_cate_commit_left);
        // The bounty sort still holds after the category reset, so the first four rows of all
        // tasks come in bounty order.
        Ui.waitFor(() -> rows(main).size() == 10 && rows(main).subList(0, 4).equals(List.of("初中数学辅导两小时",
                "笔记本无法开机", "帮忙搬几个箱子", "下午遛狗一小时")), "all by bounty: " + rows(main));
        // The bounty sort is tapped again and waited on like the first time, so its answer cannot
        // arrive after the time filter's.
        reload(main, R.id.lls_task_bounty);

        Ui.tap(main, R.id.lls_task_time);
        Ui.pickTime(main, R.id.tv_left_start_time, LocalDateTime.now().plusHours(36));
        // Both bounds are relative to now, so the expected set is the tasks starting 36 to 80
        // hours ahead.
        Ui.pickTime(main, R.id.tv_left_end_timessss, LocalDateTime.now().plusHours(80));
        Ui.tap(main, R.id.tv_left_time_commit);
        Ui.waitFor(() -> set(rows(main)).equals(set("笔记本无法开机", "下午遛狗一小时")), "starting in 36-80 h: " + rows(main));
        Ui.tap(main, R.id.lls_task_time);
        Ui.tap(main, R.id.tv_left_time_Reset);
        Ui.tap(main, R.id.tv_left_time_commit);
        Ui.waitFor(() -> rows(main).size() == 10, "no time window");

        EditText search = main.findViewById(R.id.et_search_order_list);
        search.setText("电脑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor(() -> rows(main).equals(List.of("笔记本无法开机")), "search 电脑: " + rows(main));
        Screens.show(main, "finding-list-search");
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting an empty search lists a first page of 10 rows again.
        Ui.waitFor(() -> rows(main).size() == 10, "empty search lists all again");
    }

    /** Taps the view and waits for the list's next answer, so that it cannot overtake a later one. */
    private static void reload(Activity main, int id) {
        LoginViewModel vm = ViewModelProviders.of((FragmentActivity) main).get(LoginViewModel.class);
        Object before = vm.toMainOrderListLive.getValue();
        Ui.tap(main, id);
        // The check is on object identity, not equality, so a new answer with the same rows still
        // counts. That matters for the bounty tap, whose order can match the current one. The
        // value is read before the tap, so a quick answer is not missed.
        Ui.waitFor(() -> vm.toMainOrderListLive.getValue() != before, "the list loaded anew");
    }

    private static HashSet<String> set(List<String> l) {
        // Sets drop order and duplicates, so two row lists compare equal when they hold the same
        // titles.
        return new HashSet<>(l);
    }

    private static HashSet<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }
}
