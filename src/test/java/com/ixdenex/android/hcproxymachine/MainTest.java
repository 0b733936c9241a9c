/*
 * Checks, under Robolectric, what starting Main leaves behind: the app folder under the storage
 * root that LetturaScritturaFile names, a request for storage-write permission, and an empty unit
 * list.
 */
package com.ixdenex.android.hcproxymachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import com.ixdenex.android.hcproxymachine.resource.LetturaScritturaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startMakesTheFolderAsksStorageAndListsAnEmptyRoster() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();

		assertTrue(new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine").isDirectory());
		// Only the first permission of the last request is checked. Any others asked for in the
		// same request are not looked at.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(0, ((ListView) main.findViewById(R.id.listadials)).getAdapter().getCount());
	}
}
