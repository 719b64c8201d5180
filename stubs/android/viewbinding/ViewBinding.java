/*
 * Stand-in for androidx's view-binding runtime interface android.viewbinding.ViewBinding, which
 * data binding 9.5.0's ViewDataBinding implements (its library is not served here).
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
