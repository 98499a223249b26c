// Stand-in for androidx ActivityResultCallback (renamed c_2).
package androidx.activity.result;

public interface c_2 {
    void onActivityResult(Object result);
}
