// Stand-in for androidx FontResourcesParserCompat.FontFileResourceEntry's weight/italic pair
// (renamed FontEntry).
package app.fonts;

public class FontEntry {
    public int index;
    public boolean enabled;
}
