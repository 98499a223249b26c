/*
 * Shows the app's preference screen under a wooden action bar background. It unregisters
 * HomeActivity's shared preference change listener while this screen is paused and registers it
 * again on resume.
 */
package com.gallenex.malayalam.islamic.quiz;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {
	public static final int DEFAULT_ZERO = 0;
	public static int state;
   
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        
        getActionBar().setBackgroundDrawable(
        getResources().getDrawable(R.drawable.wooden_bar_002));
    }
    
    @Override
    public final void onPause() {
    	super.onPause();
        // Both HomeActivity static fields are checked on each call, so when either is null the
        // listener is neither removed nor added and the screen works without it.
        if(HomeActivity.sharedPreferences!=null && HomeActivity.prefChangeListener!=null) {
        	HomeActivity.sharedPreferences.unregisterOnSharedPreferenceChangeListener(HomeActivity.prefChangeListener);
        }
    }
    
    
    @Override
    public final void onResume() {
    	super.onResume();
    	if(HomeActivity.sharedPreferences!=null && HomeActivity.prefChangeListener!=null) {
    		HomeActivity.sharedPreferences.registerOnSharedPreferenceChangeListener(HomeActivity.prefChangeListener);
        }
    }
    
}
