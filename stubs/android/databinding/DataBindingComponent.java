/*
 * Stand-in for the interface the data-binding compiler generates for each app (android.databinding
 * .DataBindingComponent). This app has no instance binding adapters, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
