// Stand-in for the protobuf write failure of the Drive client library (renamed m_2).
package com.google.android.gms.internal.drive;

import java.io.IOException;

public class m_2 extends IOException {
}
