// Stand-in for the data binding runtime (android.databinding): the component interface; the tree binds no instance adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
