// Stand-in for the ads SDK AdFormat (renamed AdType).
package app.adtypes;

public enum AdType {
    BANNER
}
