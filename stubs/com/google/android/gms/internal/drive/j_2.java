// Stand-in for the protobuf ByteString of the Drive client library (renamed j_2): holds bytes.
package com.google.android.gms.internal.drive;

public class j_2 {
    public final byte[] a;

    public j_2(byte[] bytes) {
        this.a = bytes.clone();
    }
}
