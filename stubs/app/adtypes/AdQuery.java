// Stand-in for the ads SDK query-info request (renamed AdQuery): holds its request payload.
package app.adtypes;

public class AdQuery {
    public final Object payload;

    public AdQuery(Object payload) {
        this.payload = payload;
    }
}
