// Stand-in for the Google Mobile Ads background executors (renamed ms).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ms {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
