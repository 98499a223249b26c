// Stand-in for gms BaseGmsClient (renamed RemoteClient): holds its bound service interface.
package remote;

public class RemoteClient {
    private final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
