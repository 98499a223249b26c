// Stand-in for the Google Mobile Ads internal client factory.
package client;

public class ServiceFactory {
}
