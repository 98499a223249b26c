// Stand-in for the Google Mobile Ads internal holder of an app-open ad's full-screen content callback.
package client;

import state.QuizState;

public class ContentCallbackSlot {
    public QuizState j;
}
