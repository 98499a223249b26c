// Stand-in for the Google Mobile Ads flag reader: a flag reads as its default value.
package app.adclient;

import com.google.android.gms.internal.ads.ye;

public class FlagReader {
    public Object read(ye flag) {
        return flag.defaultValue;
    }
}
