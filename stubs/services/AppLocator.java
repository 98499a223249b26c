// Stand-in for the Google Mobile Ads internal service locator.
package services;

import app.quiz.ui.LinkLauncher;

public class AppLocator {
    public static final AppLocator services = new AppLocator();

    public final LinkLauncher linkLauncher = new LinkLauncher();
    public final AdsClient adsClient = new AdsClient();
}
