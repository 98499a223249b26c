// Stand-in for androidx AccessibilityNodeProviderCompat's API 26 platform provider (renamed
// NodeProviderV26).
package app.access;

import app.purchase.AdRequestBuilder;

public class NodeProviderV26 extends NodeProvider {
    public NodeProviderV26(AdRequestBuilder compat) {
        super(compat);
    }
}
