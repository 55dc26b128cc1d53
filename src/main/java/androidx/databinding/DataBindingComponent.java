package androidx.databinding;

/**
 * The component handed to the generated bindings. The app's binding adapters are all static, so
 * the bindings ask it for no adapter instance.
 */
public interface DataBindingComponent {
}
