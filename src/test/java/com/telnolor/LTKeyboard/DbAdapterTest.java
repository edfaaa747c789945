/*
 * Runs DbAdapter under Robolectric against a dictionary database that each test creates by opening
 * the adapter and that is closed after the test. The tests cover prefix suggestions ranked by use,
 * use counts kept across reopening, and plain create, read, update and delete. The expected words
 * come from the list present right after open. One test reads the file directly so that its
 * expected order does not depend on the adapter.
 */
package com.telnolor.LTKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final File file = context.getDatabasePath("dictionary");
	private DbAdapter db;

	@Before
	public void open() {
		// The file must not exist before open, so each test starts from a database created by this
		// open call rather than one left by an earlier test.
		assertFalse(file.exists());
		db = new DbAdapter(context).open();
		assertTrue(file.exists());
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * Collects column 1, which holds the word in every query here, from each row and then closes
	 * the cursor; the cursor must not be null.
	 */
	private static List<String> words(Cursor cursor) {
		List<String> words = new ArrayList<>();
		for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext())
			words.add(cursor.getString(1));
		cursor.close();
		return words;
	}

	@Test
	public void usesLiftAWordAndAreKeptAfterReopening() {
		int all = db.fetchAll().getCount();
		// An unknown word adds no row, as the unchanged count shows.
		db.increaseFreq("nežinomas");
		assertEquals(all, db.fetchAll().getCount());
		assertEquals(Arrays.asList("šalis", "šaltas", "šaltinis"), words(db.fetch("šal", 5)));
		for (int i = 0; i < 18; i++)
			db.increaseFreq("ŠALTINIS");
		db.close();
		db = new DbAdapter(context).open();
		assertEquals(Arrays.asList("šaltinis", "šalis", "šaltas"), words(db.fetch("šal", 5)));
	}

	@Test
	public void suggestsWordsOfAPrefixMostUsedFirst() {
		// Reads the file directly so that the expected order by freq does not depend on DbAdapter.
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		List<String> ranked = words(copy.rawQuery("SELECT _id, word FROM words WHERE word LIKE 'lab%' ORDER BY freq DESC", null));
		copy.close();
		assertEquals(Arrays.asList("labas", "labai", "labanakt", "labiau"), ranked);
		assertEquals(ranked, words(db.fetch("LAB", 2)));
		assertEquals(Arrays.asList("labas", "labai", "labanakt"), words(db.fetch("Laba", 2)));
		assertEquals(2, db.fetch("ka", 2).getCount());
		// A prefix with no match gives null, not an empty cursor, unlike fetch(id) below.
		assertNull(db.fetch("qqq", 5));
	}

	@Test
	public void keepsTheWordList() {
		int all = db.fetchAll().getCount();
		long id = db.create("žiema");
		// The cursor from fetch(id) is read without moveToFirst, so it must already be on its row.
		assertEquals("žiema", db.fetch(id).getString(1));
		assertEquals(id, db.fetch("žiema").getLong(0));
		assertTrue(db.update(id, "žiemos"));
		assertEquals("žiemos", db.fetch(id).getString(1));
		assertEquals(all + 1, db.fetchAll().getCount());
		assertTrue(db.delete(id));
		// Once the row is gone, delete and update both return false, and fetch(id) gives an empty
		// cursor.
		assertFalse(db.delete(id));
		assertFalse(db.update(id, "vasara"));
		assertEquals(0, db.fetch(id).getCount());
		assertEquals(all, db.fetchAll().getCount());
	}
}
