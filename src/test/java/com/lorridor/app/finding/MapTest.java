/*
 * Exercises the map panel of the home screen against orders published through FindingCase. The
 * test reaches the map with slideToMap and reads the AMap's private marker list by reflection. It
 * keeps only visible markers whose title is all digits and compares that id set after each filter
 * or place search. tapMarker turns a marker's latitude and longitude into screen pixels with the
 * Web Mercator formulas in worldX and worldY, so a real touch lands on it and starts the order
 * detail screen. MainScreenTest reuses slideToMap.
 */
package com.lorridor.app.finding;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The map panel with my position, the order markers, the filter drawer and the place search. */
public class MapTest extends FindingCase {

    @Test
    public void mapShowsOrdersFiltersSearchesPlacesAndOpensTappedOrder() {
        publishTasks(1);
        Activity main = taker();
        slideToMap(main);
        AMap map = ((MapView) main.findViewById(R.id.map)).getMap();
        // Five order markers are expected, but only a, b, c and d are named, so the containment
        // check below leaves the fifth open.
        Ui.waitFor(() -> orders(map).size() == 5, "markers of every open order: " + orders(map));
        assertTrue(orders(map).containsAll(ids(a, b, c, d)));
        // My position is any visible marker within 1e-6 degrees of these coordinates, a tolerance
        // that absorbs floating-point rounding.
        assertTrue("my position", markers(map).stream().anyMatch(m -> m.isVisible()
                && Math.abs(m.getPosition().latitude - 39.9087) < 1e-6 && Math.abs(m.getPosition().longitude - 116.3975) < 1e-6));
        Screens.show(main, "finding-map");

        Ui.tap(main, R.id.tv_screen);
        // The checks come in order: with nothing chosen, confirming shows the range prompt; with
        // only a range, the category prompt; with a minimum of 100 above a maximum of 50, the
        // reward-order error.
        Ui.tap(main, R.id.tv_sure_right);
        assertEquals("请选择任务范围", Ui.toast());
        Ui.tap(main, R.id.tv_task_range_5km_right);
        Ui.tap(main, R.id.tv_sure_right);
        assertEquals("请选择任务类别", Ui.toast());
        Ui.tap(main, R.id.tv_task_cate_jishu_right);
        ((EditText) main.findViewById(R.id.et_task_reward_start)).setText("100");
        ((EditText) main.findViewById(R.id.et_task_reward_end)).setText("50");
        Ui.tap(main, R.id.tv_sure_right);
        assertEquals("赏金最低值不得高于最大值", Ui.toast());
        ((EditText) main.findViewById(R.id.et_task_reward_end)).setText("500");
        Ui.tap(main, R.id.tv_sure_right);
        Ui.waitFor(() -> orders(map).equals(ids(b)), "技术类 within 5 km, ¥100-500: " + orders(map));
        List<Circle> circles = ReflectionHelpers.getField(map, "circles");
        // The first drawn circle is read reflectively; 5000 is the 5 km range in metres, compared
        // to within 0.1.
        assertEquals(5000, circles.get(0).getRadius(), 0.1);
        Screens.show(main, "finding-map-filtered");
        Ui.tap(main, R.id.tv_task_range_10km_right);
        Ui.tap(main, R.id.tv_task_cate_buxian_right);
        ((EditText) main.findViewById(R.id.et_task_reward_start)).setText("");
        ((EditText) main.findViewById(R.id.et_task_reward_end)).setText("");
        // Both bounds are relative to now, so the expected b and c are the open orders within 10
        // km that start 36 to 80 hours ahead.
        Ui.pickTime(main, R.id.tv_task_start_time, LocalDateTime.now().plusHours(36));
        Ui.pickTime(main, R.id.tv_task_end_time, LocalDateTime.now().plusHours(80));
        Ui.tap(main, R.id.tv_sure_right);
        Ui.waitFor(() -> orders(map).equals(ids(b, c)), "starting in 36-80 h within 10 km: " + orders(map));

        EditText place = main.findViewById(R.id.et_search_address);
        place.setText("雍和宫");
        View tips = main.findViewById(R.id.rv_address_lenovo);
        Ui.waitFor(() -> tips.isShown() && Ui.list(tips).getAdapter() != null
                && Ui.list(tips).getAdapter().getItemCount() == 1, "place tips");
        Ui.list(tips).getLayoutManager().findViewByPosition(0).performClick();
        Ui.waitFor(() -> orders(map).equals(ids(b, d)), "orders near 雍和宫: " + orders(map));
        // Picking the tip moves the camera to the place; only the latitude is compared, to 1e-6.
        assertEquals(39.947412, map.getCameraPosition().target.latitude, 1e-6);
        Screens.show(main, "finding-map-place");

        tapMarker(main, map, d);
        // Robolectric records the started intent instead of opening the screen; the intent carries
        // the detail class and the tapped order's id.
        Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderDetailAllActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(d, opened.getStringExtra("order_id"));
    }

    /** Drags the list panel's handle down, which brings up the map. */
    static void slideToMap(Activity main) {
        View panel = main.findViewById(R.id.slide_layout);
        long t = SystemClock.uptimeMillis();
        // A down at y 10, moves to 200 and 2000 and an up, each 50 ms apart, form one downward
        // drag; the 500 ms advance lets the panel settle before the filter button must show.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 2000, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 2000, 0));
        Screens.advance(500);
        assertTrue("map panel", main.findViewById(R.id.tv_screen).isShown());
    }

    static List<Marker> markers(AMap map) {
        // ReflectionHelpers returns the map's own markers list, not a snapshot, so each call sees
        // markers added since the last one.
        return ReflectionHelpers.getField(map, "markers");
    }

    /** The order ids of the visible order markers. */
    static Set<String> orders(AMap map) {
        Set<String> out = new TreeSet<>();
        for (Marker m : markers(map)) {
            // Only all-digit titles count as order ids: for titles "12", null and "abc" the set is
            // {"12"}. The TreeSet keeps the ids sorted in failure messages.
            if (m.isVisible() && m.getTitle() != null && m.getTitle().matches("\\d+")) {
                out.add(m.getTitle());
            }
        }
        return out;
    }

    static Set<String> ids(String... ids) {
        // Duplicate ids collapse; the result equals the set from orders whenever both hold the
        // same ids.
        return new TreeSet<>(java.util.Arrays.asList(ids));
    }

    /** Taps the map where the marker of the order shows (AMap's Web Mercator, 256-pixel tiles). */
    static void tapMarker(Activity main, AMap map, String order) {
        MapView view = main.findViewById(R.id.map);
        // findFirst().get() throws NoSuchElementException when no marker carries that order id as
        // its title.
        LatLng p = markers(map).stream().filter(m -> order.equals(m.getTitle())).findFirst().get().getPosition();
        CameraPosition c = map.getCameraPosition();
        // The camera target sits at the view's centre, so a marker's pixel is its world offset
        // from the target plus half the view size. The y value is then raised 4 pixels; a marker
        // at the target itself gives (width/2, height/2 − 4).
        float x = (float) (worldX(p.longitude, c.zoom) - worldX(c.target.longitude, c.zoom) + view.getWidth() / 2.0);
        float y = (float) (worldY(p.latitude, c.zoom) - worldY(c.target.latitude, c.zoom) + view.getHeight() / 2.0) - 4;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at one point, 50 ms apart, form a tap; idle lets the resulting click
        // run before the caller reads the started intent.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    private static double worldX(double lng, double zoom) {
        // World x in pixels: longitude 0 at zoom 0 gives 180/360 × 256 = 128, the middle of the
        // single 256-pixel tile, and each zoom step doubles it.
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    private static double worldY(double lat, double zoom) {
        double sin = Math.sin(Math.toRadians(lat));
        // Mercator y grows southward: latitude 0 gives sin 0 and log 1 = 0, so 0.5 × 256 = 128 at
        // zoom 0, while northern latitudes give less.
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }
}
