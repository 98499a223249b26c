// Stand-in for Play services' AppSetIdInfo.
package appset;

public class AppSetIdResult {
    public final String id;

    public AppSetIdResult(String id) {
        this.id = id;
    }
}
