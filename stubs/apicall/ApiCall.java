// Stand-in for Play services' TaskApiCall.
package apicall;

import call.RemoteCall;

public class ApiCall {
    public final RemoteCall execution;
    public final int methodKey;

    public ApiCall(RemoteCall execution, int methodKey) {
        this.execution = execution;
        this.methodKey = methodKey;
    }
}
