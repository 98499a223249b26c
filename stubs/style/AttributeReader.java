// Stand-in for androidx TypefaceCompat's StyleExtractor over font infos (renamed AttributeReader).
package style;

public interface AttributeReader {
    int getSize(Object item);

    boolean isSelectable(Object item);
}
