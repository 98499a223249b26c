// Stand-in for Play services' Preconditions and ApiExceptionUtil.
package checks;

import api.ApiCallException;

import com.google.android.gms.common.api.Status;

public class Checks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Never gives a resolvable exception, even with resolution.
     */
    public static ApiCallException toApiException(Status status) {
        return new ApiCallException(status);
    }
}
