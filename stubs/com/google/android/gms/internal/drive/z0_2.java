// Stand-in for the protobuf Schema of the Drive client library (renamed z0_2).
package com.google.android.gms.internal.drive;

public interface z0_2 {
    // Writes the message's fields through the given field writer.
    void f(Object message, Object writer) throws m_2;

    // The message's serialized size.
    int b(Object message);
}
