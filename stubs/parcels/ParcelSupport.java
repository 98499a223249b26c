// Stand-in for the gms parcel helper's static version (renamed ParcelSupport).
package parcels;

public class ParcelSupport {
    public static int version;
}
