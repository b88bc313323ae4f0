package androidx.databinding;

/** The app's binding-adapter component, as the data-binding compiler generates it: it has none. */
public interface DataBindingComponent {
}
