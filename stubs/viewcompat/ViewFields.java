// Stand-in for androidx ViewCompat's cached reflection field (renamed ViewFields).
package viewcompat;

import java.lang.reflect.Field;

public class ViewFields {
    public static Field cachedField;
}
