// Stand-in for the Google Mobile Ads handler base (renamed xv0): dispatches each message through a(Message).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class xv0 extends Handler {
    public xv0(Looper looper, int flags) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        a(msg);
    }

    public void a(Message msg) {
        super.dispatchMessage(msg);
    }
}
