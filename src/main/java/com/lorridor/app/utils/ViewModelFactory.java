/*
 * Returns the ViewModel of the given class scoped to an activity or fragment through
 * ViewModelProviders. Repeated calls with the same owner and class get the same instance, which
 * outlives configuration changes.
 */
package com.lorridor.app.utils;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelFactory {

    @NonNull
    public static <T extends ViewModel> T provide(@NonNull FragmentActivity fragmentActivity,
                                                  @NonNull Class<T> modelClass) {
        return ViewModelProviders.of(fragmentActivity).get(modelClass);
    }

    @NonNull
    public static <T extends ViewModel> T provide(@NonNull Fragment fragment,
                                                  @NonNull Class<T> modelClass) {
        return ViewModelProviders.of(fragment).get(modelClass);
    }
}
