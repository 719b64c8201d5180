package com.lorridor.app.talking;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.app.Screens;

/** Looking at this area's screens: lists (also inside the Oceans SwipeRefreshView) and badges. */
final class Ui {
    private Ui() {
    }

    /** The RecyclerView that is v or lies inside it. */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The first row of the list with that id, once it shows. */
    static View firstRow(Activity a, int listId) {
        RecyclerView list = list(a.findViewById(listId));
        if (!Screens.waitUntil(() -> list.getChildCount() > 0)) {
            throw new AssertionError("empty list on " + a.getClass().getSimpleName() + ": " + Screens.texts(a));
        }
        return list.getChildAt(0);
    }

    /** The texts shown under a view (a row, a dialog's window). */
    static java.util.List<String> textsOf(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** A badge's number as a person sees it: "" when it is not shown. */
    static String badge(View parent, int id) {
        TextView t = parent.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** Waits until the screen shows the text. */
    static void waitFor(Activity a, String text) {
        if (!Screens.waitUntil(() -> Screens.texts(a).contains(text))) {
            throw new AssertionError("\"" + text + "\" not on " + a.getClass().getSimpleName() + ": " + Screens.texts(a));
        }
    }
}
