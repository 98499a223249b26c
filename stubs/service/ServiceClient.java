// Stand-in for a gms GmsClient subclass (renamed ServiceClient).
package service;

import remote.RemoteClient;

public class ServiceClient extends RemoteClient {
    public ServiceClient(Object service) {
        super(service);
    }
}
