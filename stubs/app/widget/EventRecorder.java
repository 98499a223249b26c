// Stand-in for the ads SDK QueryInfoGenerationCallback (renamed EventRecorder).
package app.widget;

public class EventRecorder {
}
