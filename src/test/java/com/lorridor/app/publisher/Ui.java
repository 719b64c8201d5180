package com.lorridor.app.publisher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Taps on what a person sees: a view by its text, on a screen or in the latest pop-up window. */
final class Ui {
    private Ui() {
    }

    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text (then lets 0.1 s pass): the nearest clickable view around it takes the tap, if any does. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(root));
        }
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v != null) {
            v.performClick();
        }
        Screens.advance(100); // a person's pause: the screen redraws before the next tap
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The pop-up window shown last, if it is still showing. */
    static PopupWindow popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w : null;
    }

    /** Logs in through the login screen and opens 我的发布 from the main screen's menu. */
    static Activity myOrders(String phone) {
        Activity main = Session.logIn(phone, Seed.PASS);
        main.findViewById(R.id.tv_my_release).performClick();
        return Screens.waitForNext(main);
    }

    /** Taps a tab (or any view) by its id, then lets 0.1 s pass. */
    static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Screens.advance(100);
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity a, String text) {
        if (!Screens.waitUntil(() -> Screens.texts(a).contains(text))) {
            throw new AssertionError("\"" + text + "\" not on " + a.getClass().getSimpleName() + ": " + Screens.texts(a));
        }
    }

    /** Taps the text and returns the screen it opens, once that screen shows {@code shown}. */
    static Activity open(Activity a, String text, String shown) {
        click(a, text);
        Activity next = Screens.waitForNext(a);
        shows(next, shown);
        return next;
    }
}
