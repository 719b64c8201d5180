package com.lorridor.app.finding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.lorridor.backend.Backend;
import com.nevermore.oceans.widget.SwipeRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.assertTrue;

/**
 * The finding-work jobs' common ground: the backend replacement, a publisher with tasks around
 * Tian'anmen (where the location stand-in puts the taker), and a new taker on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class FindingCase {
    static final String PUBLISHER = "13900000001", TAKER = "13800000002";
    Backend backend;
    Publisher publisher;
    /** Order ids: A 0.6 km, B 1.3 km, C 3 km, D 8 km north (near 雍和宫), and far ones 30 km away. */
    int a, b, c, d;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The publisher and the tasks they publish (content, place, bounty, category, start). */
    void publishTasks(int far) {
        publisher = new Publisher(PUBLISHER, "张三", "110105198503120012", 5000);
        a = publisher.publish("搬家帮手", "帮忙搬几个箱子", "天安门广场", 39.903124, 116.397903, 50, 2, 24, 2);
        b = publisher.publish("修电脑", "笔记本无法开机", "王府井百货大楼", 39.914539, 116.410681, 120, 1, 48, 1);
        c = publisher.publish("遛狗", "下午遛狗一小时", "天坛公园", 39.882205, 116.406612, 30, 3, 72, 0);
        d = publisher.publish("家教辅导", "初中数学辅导两小时", "安定门外", 39.980000, 116.420000, 200, 1, 6, 0);
        for (int i = 1; i <= far; i++) {
            publisher.publish("远处任务" + i, "郊区帮忙" + i, "顺义", 40.13, 116.65, 20 + i, 2, 100 + i, 0);
        }
    }

    /** A new taker, logged in; the main screen once its list has loaded. */
    Activity taker() {
        Activity main = Session.newUser(TAKER);
        assertTrue(Screens.waitUntil(() -> !rows(main).isEmpty()));
        return main;
    }

    static SwipeRefreshView list(Activity main) {
        return main.findViewById(R.id.recycler_task_list);
    }

    /** Scrolls a list (a RecyclerView, or the one inside a view) to its last row, as a finger would. */
    static void scrollToEnd(View v) {
        android.support.v7.widget.RecyclerView rv = recycler(v);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.idle();
    }

    static android.support.v7.widget.RecyclerView recycler(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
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

    /** Clicks a view and lets the app answer; waits until the condition holds. */
    static void tap(Activity screen, int id) {
        View v = screen.findViewById(id);
        assertTrue(screen.getClass().getSimpleName() + " has no view " + id, v != null);
        v.performClick();
        Screens.idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition, String what) {
        assertTrue(what, Screens.waitUntil(condition));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps a button that ignores a second tap within a second (Utlis.isInvalidClick) until the
     * popup it opens shows, as a person taps again when nothing happened.
     */
    static View tapForPopup(Activity screen, int id) {
        android.widget.PopupWindow before = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> {
            screen.findViewById(id).performClick();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow() != before;
        }, "popup from " + id);
        return popup();
    }

    /** Taps a time field and picks the time {@code hours} from now in the picker that opens. */
    static void pickTime(Activity main, int field, int hours) {
        tap(main, field);
        View picker = popup();
        java.util.Calendar t = java.util.Calendar.getInstance();
        t.add(java.util.Calendar.HOUR_OF_DAY, hours);
        ((android.widget.DatePicker) picker.findViewById(R.id.my_date_picker_date))
                .updateDate(t.get(java.util.Calendar.YEAR), t.get(java.util.Calendar.MONTH), t.get(java.util.Calendar.DAY_OF_MONTH));
        ((android.widget.TimePicker) picker.findViewById(R.id.my_date_picker_time)).setCurrentHour(t.get(java.util.Calendar.HOUR_OF_DAY));
        picker.findViewById(R.id.my_date_picker_sure).performClick();
        Screens.idle();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
    }

    static String toast() {
        return Objects.toString(ShadowToast.getTextOfLatestToast(), "");
    }
}
