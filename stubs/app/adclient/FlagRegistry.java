// Stand-in for the Google Mobile Ads flag registry: reads a flag's value.
package app.adclient;

public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final FlagReader reader = new FlagReader();
}
