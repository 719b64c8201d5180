package com.lorridor.app.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.utils.SharedPreferencesHelper;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What a person does on the profile and settings screens: tap a text, type, open the drawer, answer a dialog. */
final class Ui {
    static final RequestService API = Api.getApiService(RequestService.class);

    private Ui() {
    }

    /** Clicks the first visible text that reacts to a click (itself or the row around it). */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" to tap in " + Screens.texts(a));
        v.performClick();
        Screens.idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners()) return c;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        Screens.idle();
    }

    /** Opens the drawer by the avatar at the top left and taps the entry with this id. */
    static Activity drawer(Activity main, int id) {
        main.findViewById(R.id.iv_headview).performClick();
        Screens.advance(500);
        main.findViewById(id).performClick();
        return Screens.waitForNext(main);
    }

    static boolean dialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** Waits for a dialog with this button, taps it; returns the texts the dialog showed. */
    static List<String> answer(String button) {
        assertTrue(Screens.waitUntil(() -> dialogShown()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        find(root, button).performClick();
        Screens.idle();
        return texts;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The logged-in user's token, as the screens read it. */
    static String token() {
        return (String) SharedPreferencesHelper.getInstance().getData("user_token", "");
    }

    static <T extends ResponseBean> T ok(T r) {
        if (r.getStatus() != 1) throw new AssertionError(r.getMessage());
        return r;
    }
}
