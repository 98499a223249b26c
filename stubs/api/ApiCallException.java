// Stand-in for Play services' ApiException (a failed API call and its status).
package api;

import com.google.android.gms.common.api.Status;

public class ApiCallException extends Exception {
    public final Status status;

    public ApiCallException(Status status) {
        super(status.k + ": " + (status.l != null ? status.l : ""));
        this.status = status;
    }
}
