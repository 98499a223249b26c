// Stand-in for androidx AccessibilityNodeInfoCompat (renamed NodeInfo).
package app.access;

public class NodeInfo {
}
