// Stand-in for the Google Mobile Ads internal client registry: holds the client factory.
package client;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ServiceFactory services = new ServiceFactory();
}
