// Stand-in for Play services' OnSuccessListener as the app set ID caller names it.
package listeners;

public interface SuccessListener {
    void onAppSetIdLoaded(Object result);
}
