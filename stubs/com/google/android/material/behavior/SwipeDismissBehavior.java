// Stand-in for material SwipeDismissBehavior: holds the drag start/end distances and the swipe
// direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;
}
