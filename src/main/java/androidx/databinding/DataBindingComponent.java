package androidx.databinding;

/**
 * Build glue: the data-binding compiler writes this interface for each app. The app's layouts use
 * no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
