// Stand-in for the protobuf Internal helper of the Drive client library (renamed x_2).
package com.google.android.gms.internal.drive;

import java.nio.charset.Charset;

public final class x_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
