// Stand-in for androidx TypefaceCompat's StyleExtractor over font file entries (renamed StyleReader).
package app.style;

public interface StyleReader {
    int getIndex(Object item);

    boolean isEnabled(Object item);
}
