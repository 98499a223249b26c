// Stand-in for the ads SDK query-info generator (renamed oo): holds the request and the callback it
// was asked to answer; the stand-in ad service generates no query info.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adtypes.AdType;
import app.widget.EventRecorder;

public class oo {
    public final Context context;
    public final AdType format;
    public final Object payload;
    public final Object extra;
    public final int mode;
    public EventRecorder callback;

    public oo(Context context, AdType format, Object payload, Object extra, int mode) {
        this.context = context;
        this.format = format;
        this.payload = payload;
        this.extra = extra;
        this.mode = mode;
    }

    public void P(EventRecorder callback) {
        this.callback = callback;
    }
}
