// Stands where the data-binding compiler's generated androidx.databinding.DataBindingComponent
// would be. No binding adapter here is an instance method, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
