// Stand-in for androidx ObjectsCompat.equals (renamed ObjectUtils).
package util;

import java.util.Objects;

public class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
