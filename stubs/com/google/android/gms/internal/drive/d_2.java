// Stand-in for the protobuf AbstractMessageLite of the Drive client library (renamed d_2): keeps
// the memoized serialized size (-1 until computed).
package com.google.android.gms.internal.drive;

public abstract class d_2 implements p0_2 {
    private int serializedSize = -1;

    public int a() {
        return serializedSize;
    }

    public void b(int size) {
        serializedSize = size;
    }
}
