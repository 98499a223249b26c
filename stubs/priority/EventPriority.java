// Stand-in for the transport runtime's Priority (renamed EventPriority).
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
