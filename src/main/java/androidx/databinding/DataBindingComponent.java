package androidx.databinding;

/**
 * The binding component type that the binding compiler generates: the app declares no binding
 * adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
