package com.lorridor.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What a person does with the screens: tap what shows a text, type, open the drawer, answer a
 * dialog or pop-up, pick a time, read lists, badges and toasts.
 */
public final class Ui {
    private Ui() {
    }

    /** The first view under root (root included) that passes the test. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** The first shown text view under root that shows exactly this text. */
    public static TextView find(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /**
     * Taps the shown text as a finger would: the nearest clickable view around it takes the tap
     * (a label with nothing clickable around it is passed over for one that has; if none has, as
     * on a button switched off, the tap does nothing); then 0.1 s passes.
     */
    public static void tap(View root, String text) {
        Predicate<View> shows = v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString());
        View label = find(root, shows.and(v -> clickable(v) != null));
        if (label == null && find(root, shows) == null) {
            throw new AssertionError("no \"" + text + "\" among " + Screens.texts(root));
        }
        if (label != null) {
            clickable(label).performClick();
        }
        Screens.advance(100); // a person's pause: the screen redraws before the next tap
    }

    private static View clickable(View v) {
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    public static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    /** Taps the view with this id and lets the app answer (its clock stands: no timer falls due meanwhile). */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertTrue("no view " + root.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        Screens.idle();
    }

    /** Taps the keys of a number pad (the pay password's), one after another. */
    public static void typeDigits(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            tap(pad, String.valueOf(c));
        }
    }

    /** Taps the shown text (a list's row, a button) and returns the screen it opens. */
    public static Activity open(Activity a, String text) {
        tap(a, text);
        return Screens.waitForNext(a);
    }

    /** The same, once the screen opened shows {@code shown}. */
    public static Activity open(Activity a, String text, String shown) {
        Activity next = open(a, text);
        shows(next, shown);
        return next;
    }

    /** Taps the view with this id and returns the screen it opens. */
    public static Activity open(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle();
        return Screens.waitForNext(a);
    }

    /** Opens the drawer by the avatar at the top left and taps the entry with this id; the screen it opens. */
    public static Activity drawer(Activity main, int id) {
        main.findViewById(R.id.iv_headview).performClick();
        Screens.advance(500);
        return open(main, id);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        Screens.idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A badge's number as a person sees it: "" when it is not shown. */
    public static String badge(View parent, int id) {
        TextView t = parent.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    public static String badge(Activity a, int id) {
        return badge(a.getWindow().getDecorView(), id);
    }

    /** Waits until the screen shows the text. */
    public static void shows(Activity a, String text) {
        waitFor(() -> Screens.texts(a).contains(text), "\"" + text + "\" on " + a.getClass().getSimpleName());
    }

    /** Waits until the condition holds; fails naming what it waited for. */
    public static void waitFor(BooleanSupplier condition, String what) {
        assertTrue(what, Screens.waitUntil(condition));
    }

    /** The RecyclerView that is v or lies inside it. */
    public static RecyclerView list(View v) {
        return find(v, x -> x instanceof RecyclerView);
    }

    /** The first row of the list with that id, once it shows. */
    public static View firstRow(Activity a, int listId) {
        RecyclerView list = list(a.findViewById(listId));
        waitFor(() -> list.getChildCount() > 0, "a row in the list on " + a.getClass().getSimpleName());
        return list.getChildAt(0);
    }

    /** The content of the pop-up window shown last, while it shows; else null. */
    public static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    public static boolean dialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** Waits for a dialog with this button and taps it; the texts the dialog showed. */
    public static List<String> answer(String button) {
        waitFor(() -> dialogShown() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null,
                "a dialog with " + button);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = Screens.texts(root);
        tap(root, button);
        return texts;
    }

    /** The text of the latest toast; "" if none. */
    public static String toast() {
        return Objects.toString(ShadowToast.getTextOfLatestToast(), "");
    }

    /** Taps the view and waits for the toast it should bring. */
    public static void assertToast(Activity a, int id, String expected) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.showedToast(expected), "toast " + expected + ", latest " + toast());
    }

    /** Taps a time field and picks this time in the date and time pop-up that opens. */
    public static void pickTime(Activity a, int field, LocalDateTime t) {
        tap(a, field);
        View picker = popup();
        ((DatePicker) picker.findViewById(R.id.my_date_picker_date)).updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        TimePicker time = picker.findViewById(R.id.my_date_picker_time);
        time.setCurrentHour(t.getHour());
        time.setCurrentMinute(t.getMinute());
        picker.findViewById(R.id.my_date_picker_sure).performClick();
        Screens.idle();
    }

    /** A picture file in the app's cache folder, as a camera or gallery leaves one: PNG or JPEG by its name. */
    public static File photo(String name, int color) {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }
}
