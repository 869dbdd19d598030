// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes for each app
// (here empty: the app's layouts use no instance binding adapters). DataBindingUtil and ViewDataBinding of
// databinding-runtime take it.
package androidx.databinding;

public interface DataBindingComponent {
}
