// Stand-in for the androidx.databinding runtime (not served here): the binding component type, unused by this app.
package androidx.databinding;

public interface DataBindingComponent {
}
