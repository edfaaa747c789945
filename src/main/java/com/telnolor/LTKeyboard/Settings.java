/*
 * Shows a preference screen built from the menu resource each time the activity is created.
 */
package com.telnolor.LTKeyboard;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.layout.menu);
    }
}
