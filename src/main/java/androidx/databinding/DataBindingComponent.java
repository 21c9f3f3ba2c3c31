package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app. The app has no
 * binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
