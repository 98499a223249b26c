// Stand-in for the protobuf CodedOutputStream of the Drive client library (renamed l_2): writes
// tags, varints, fixed-width values and byte strings into a byte buffer.
package com.google.android.gms.internal.drive;

import java.io.ByteArrayOutputStream;

/**
 * The buffer grows as needed, so no write here runs out of space; a real CodedOutputStream over a
 * fixed array throws then.
 */
public class l_2 {
    // The bytes written so far.
    public final ByteArrayOutputStream a = new ByteArrayOutputStream();
    // The field writer that schemas write nested messages through.
    public Object b;

    // Writes a field tag: the field number and the wire type.
    public final void m(int fieldNumber, int wireType) throws m_2 {
        I((fieldNumber << 3) | wireType);
    }

    public final void r(byte value) throws m_2 {
        a.write(value);
    }

    // Writes a length-delimited byte string.
    public final void f(j_2 bytes) throws m_2 {
        I(bytes.a.length);
        a.write(bytes.a, 0, bytes.a.length);
    }

    // Fixed 64-bit, little-endian.
    public final void G(long value) throws m_2 {
        for (int i = 0; i < 8; i++) {
            a.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    // Fixed 32-bit, little-endian.
    public final void g(int value) throws m_2 {
        for (int i = 0; i < 4; i++) {
            a.write((value >> (8 * i)) & 0xFF);
        }
    }

    // Unsigned 32-bit varint.
    public final void I(int value) throws m_2 {
        D(value & 0xFFFFFFFFL);
    }

    // Signed 32-bit varint: negative values are sign-extended to ten bytes.
    public final void J(int value) throws m_2 {
        if (value >= 0) {
            I(value);
        } else {
            D(value);
        }
    }

    // Unsigned 64-bit varint.
    public final void D(long value) throws m_2 {
        while ((value & ~0x7FL) != 0) {
            a.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        a.write((int) value);
    }
}
