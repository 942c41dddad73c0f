/*
 * Stand-in for androidx.databinding.DataBindingComponent (AndroidX data binding runtime), which no
 * registry serves. The app's binding classes only pass it along; this app declares no binding
 * adapters of its own, so it holds nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
