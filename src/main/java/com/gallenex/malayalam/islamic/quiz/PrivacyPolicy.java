/*
 * Shows the privacy policy page: the activity sets its layout, then loads a bundled HTML file from
 * the app's assets into that layout's WebView.
 */
package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyPolicy extends Activity {
	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        
        WebView wv = (WebView) findViewById(R.id.wb_privacy_policy);
        wv.loadUrl("file:///android_asset/other/privacy_policy.html");
    }
}
