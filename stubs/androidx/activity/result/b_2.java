// Stand-in for androidx ActivityResult (renamed b_2): the result code and the data intent.
package androidx.activity.result;

import android.content.Intent;

public class b_2 {
    public final int j;
    public final Intent k;

    public b_2(int resultCode, Intent data) {
        this.j = resultCode;
        this.k = data;
    }
}
