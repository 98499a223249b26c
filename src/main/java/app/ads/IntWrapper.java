/*
 * Holds one fixed int and acts as an InitializationListener without overriding anything.
 */
package app.ads;

import init.InitializationListener;

public final class IntWrapper implements InitializationListener {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
