// Stand-in for Play services' RemoteCall (the work an API call does against the service).
package call;

public interface RemoteCall {
    void sendRequest(Object client, Object resultSink);
}
