/*
 * Resolves the SDK's resources by name at run time through Resources.getIdentifier, in the app's
 * own package. Each getResofR call makes a new lookup object.
 */
package com.zaltetro.lib.utils;

import android.content.Context;

/** Looks the SDK's resources up by name in the app's package. */
public class KFResUtil {
    private final Context context;

    private KFResUtil(Context context) {
        this.context = context;
    }

    public static KFResUtil getResofR(Context context) {
        return new KFResUtil(context);
    }

    public int getId(String name) { return get(name, "id"); }
    public int getLayout(String name) { return get(name, "layout"); }
    public int getDrawable(String name) { return get(name, "drawable"); }
    public int getString(String name) { return get(name, "string"); }
    public int getArray(String name) { return get(name, "array"); }

    private int get(String name, String type) {
        // For example, get("zaltetro_title_text", "id") gives that view's id, or 0 when the
        // package has no such resource.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
