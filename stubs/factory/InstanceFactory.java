// Stand-in for the dependency-injection Provider/Factory interface (renamed InstanceFactory).
package factory;

public interface InstanceFactory {
    Object get();
}
