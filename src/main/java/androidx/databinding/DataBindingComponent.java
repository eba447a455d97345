package androidx.databinding;

/**
 * Generated-style component interface of the app's data binding: the app declares no instance
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
