package com.lorridor.app.finding;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.nevermore.oceans.widget.SwipeRefreshView;

import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The finding-work jobs' common ground: a publisher with tasks around Tian'anmen (where the
 * location stand-in puts the taker), and a new taker on the main screen.
 */
public abstract class FindingCase extends AppTest {
    static final String PUBLISHER = "13900000001", TAKER = "13800000002";
    /** The publisher's token. */
    String pub;
    /** Order ids: A 0.6 km, B 1.3 km, C 3 km, D 8 km north (near 雍和宫), and far ones 30 km away. */
    String a, b, c, d;

    /** The publisher and the tasks they publish (content, bounty, place, category, start in hours, photos). */
    void publishTasks(int far) {
        pub = Seed.publisher(PUBLISHER, 5000);
        a = Seed.publish(pub, "搬家帮手", "帮忙搬几个箱子", "50", "天安门广场", 39.903124, 116.397903, 2, 24, 2);
        b = Seed.publish(pub, "修电脑", "笔记本无法开机", "120", "王府井百货大楼", 39.914539, 116.410681, 1, 48, 1);
        c = Seed.publish(pub, "遛狗", "下午遛狗一小时", "30", "天坛公园", 39.882205, 116.406612, 3, 72, 0);
        d = Seed.publish(pub, "家教辅导", "初中数学辅导两小时", "200", "安定门外", 39.980000, 116.420000, 1, 6, 0);
        for (int i = 1; i <= far; i++) {
            Seed.publish(pub, "远处任务" + i, "郊区帮忙" + i, "" + (20 + i), "顺义", 40.13, 116.65, 2, 100 + i, 0);
        }
    }

    /** A new taker, logged in; the main screen once its list has loaded. */
    Activity taker() {
        Activity main = Session.newUser(TAKER);
        Ui.waitFor(() -> !rows(main).isEmpty(), "tasks listed");
        return main;
    }

    static SwipeRefreshView list(Activity main) {
        return main.findViewById(R.id.recycler_task_list);
    }

    /** Scrolls a list (a RecyclerView, or the one inside a view) to its last row, as a finger would. */
    static void scrollToEnd(View v) {
        android.support.v7.widget.RecyclerView rv = Ui.list(v);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.idle();
    }

    /** The contents of the tasks the home list holds, in its order. */
    @SuppressWarnings("unchecked")
    static List<String> rows(Activity main) {
        List<String> out = new ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<Object, ?>) list(main).getAdapter()).getData()) {
            out.add(((MainOrderListBean) o).getNeedcontent());
        }
        return out;
    }

    /**
     * Taps a button that ignores a second tap within a second (Utlis.isInvalidClick) until the
     * popup it opens shows, as a person taps again when nothing happened.
     */
    static View tapForPopup(Activity screen, int id) {
        PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.waitFor(() -> {
            screen.findViewById(id).performClick();
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
        }, "popup from " + id);
        return Ui.popup();
    }
}
