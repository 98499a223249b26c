// Stand-in for the Google Play services ObjectWrapper: holds the object it is given.
package wrap;

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
