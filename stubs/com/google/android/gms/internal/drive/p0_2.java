// Stand-in for the protobuf MessageLite of the Drive client library (renamed p0_2).
package com.google.android.gms.internal.drive;

public interface p0_2 {
}
