// Stand-in for androidx AccessibilityNodeProviderCompat's platform provider (renamed
// NodeProvider): holds the compat provider it serves.
package app.access;

import app.purchase.AdRequestBuilder;

public class NodeProvider {
    public final AdRequestBuilder compat;

    public NodeProvider(AdRequestBuilder compat) {
        this.compat = compat;
    }
}
