// Stand-in for the transport runtime's Clock (renamed TimeSource).
package time;

public interface TimeSource {
}
