// Stand-in for the Google Mobile Ads OnInitializationCompleteListener (the app's code overrides none
// of its methods).
package init;

public interface InitializationListener {
}
