package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares none, so the interface is empty.
 */
public interface DataBindingComponent {
}
