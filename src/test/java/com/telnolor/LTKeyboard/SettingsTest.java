/*
 * Starts the settings screen the way the launcher does, clicks every row of its preference list
 * once, and then checks the titles and the saved values. It also checks that a second instance
 * reads the saved values back. A click turns a check box row on, and on a list row it opens a
 * dialog in which the second entry is picked. The values are stored in the default shared
 * preferences, which both instances read.
 */
package com.telnolor.LTKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void launcherShowsPreferencesAndKeepsChoices() {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent must name Settings, so the app opens on this screen.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Settings.class.getName(), launch.getComponent().getClassName());
		Settings settings = Robolectric.buildActivity(Settings.class, launch).setup().get();

		ListView list = settings.getListView();
		ListAdapter adapter = list.getAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Preference preference = (Preference) adapter.getItem(i);
			titles.add(preference.getTitle().toString());
			// One click checks a check box preference; the later assertions expect each check box
			// to start unchecked.
			list.performItemClick(null, i, i);
			if (preference instanceof ListPreference) {
				// The first idle lets the dialog opened by the click appear before
				// getLatestAlertDialog is read; the second lets the entry at index 1 be saved
				// before the loop moves to the next row.
				shadowOf(Looper.getMainLooper()).idle();
				ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		// The titles must match in this order, one for each adapter row.
		int[] expected = {R.string.dictionary, R.string.use_built_in_dictionary, R.string.use_user_defined_dictionary,
				R.string.keyboard_layout, R.string.special_characters_input,
				R.string.vibrator, R.string.use_vibrator, R.string.vibrator_lengths};
		List<String> expectedTitles = new ArrayList<>();
		for (int id : expected)
			expectedTitles.add(context.getString(id));
		assertEquals(expectedTitles, titles);
		assertEquals(context.getString(R.string.use_vibrator_summary),
				settings.findPreference("use_vibrator").getSummary().toString());

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		for (String key : Arrays.asList("use_built_in_dictionary", "use_user_defined_dictionary",
				"special_characters_input", "use_vibrator"))
			assertTrue(key, prefs.getBoolean(key, false));
		// Picking index 1 in each list dialog must store these values.
		assertEquals("qwerty_dc", prefs.getString("keyboard_layout", null));
		assertEquals("40", prefs.getString("vibrator_lengths", null));

		// A new activity built from the same intent must show the stored choices.
		Settings reopened = Robolectric.buildActivity(Settings.class, launch).setup().get();
		assertTrue(((CheckBoxPreference) reopened.findPreference("use_vibrator")).isChecked());
		assertEquals("40", ((ListPreference) reopened.findPreference("vibrator_lengths")).getValue());
	}
}
