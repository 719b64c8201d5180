package com.lorridor.app;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorridor.app.ui.GudienceAcitivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start command (README): the backend replacement on loopback, then the app from its launcher,
 * a first run (splash, guide swiped to its end, login) and a later run (splash with the ad, login).
 * Each screen is printed and saved under target/screenshots/.
 */
public class AppStartTest extends AppTest {

    @Test
    public void firstRunShowsGuideThenLoginAndLaterRunShowsAdBeforeLogin() throws Exception {
        Activity splash = Screens.launch();
        Screens.show(splash, "01-splash-first-run");
        Screens.advance(1000);
        Activity guide = Screens.next(splash);
        assertTrue(guide instanceof GudienceAcitivity);
        assertTrue(splash.isFinishing());
        Screens.show(guide, "02-guide");
        Activity login = Screens.next(swipeToEnd(guide));
        assertTrue(login instanceof LoginActivity);
        Screens.show(login, "03-login");

        Activity later = Screens.launch();
        splashAd(later);
        Screens.show(later, "04-splash-ad");
        assertEquals(View.VISIBLE, later.findViewById(R.id.btn_tiaoguo).getVisibility());
        assertNull(Screens.next(later));
        Screens.advance(3000);
        login = Screens.next(later);
        assertTrue(login instanceof LoginActivity);
        Screens.show(login, "05-login");
    }

    /** The splash screen's ad, once it has loaded and shows (a second after the start at the earliest). */
    public static ImageView splashAd(Activity splash) {
        LoginViewModel model = ViewModelProviders.of((FragmentActivity) splash).get(LoginViewModel.class);
        Screens.waitUntil(() -> model.toGetImgAds.getValue() != null);
        Screens.advance(1000);
        ImageView ad = splash.findViewById(R.id.image);
        assertTrue(Screens.waitUntil(() -> ad.getDrawable() != null));
        return ad;
    }

    /** Swipes the guide's pages to the last one, then once more to the left, as a finger would. */
    static Activity swipeToEnd(Activity guide) {
        ViewPager pager = guide.findViewById(R.id.view_pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            Screens.idle();
        }
        long t = SystemClock.uptimeMillis();
        int w = pager.getWidth() > 0 ? pager.getWidth() : 1080;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.5f, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.1f, 500, 0));
        Screens.idle();
        return guide;
    }
}
