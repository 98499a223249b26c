// Stand-in for material MaterialButtonToggleGroup.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout here, with no checked-button tracking.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
