// Stand-in for Play services' TaskExecutors.
package tasks;

public class MainThreadExecutors {
    public static final MainThreadExecutor main = new MainThreadExecutor();
}
