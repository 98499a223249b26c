// Stand-in for Play services' TaskApiCall.Builder.
package apicall;

import call.RemoteCall;

public class ApiCallBuilder {
    public RemoteCall execution;
    public int methodKey;

    public ApiCall build() {
        return new ApiCall(execution, methodKey);
    }
}
