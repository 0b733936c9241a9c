/*
 * Drives the workbook screen reached from Main's button and checks its legend and its two buttons.
 * Both buttons copy a bundled asset to the UNITS.xls path that RosterTest also uses. The file is
 * removed before each test, so no result carries over. The empty-workbook button keeps a file that
 * is already there, while the demo button overwrites it. A failed copy shows the exception message
 * in a toast instead of the done text.
 */
package com.ixdenex.android.hcproxymachine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NewExcelTest {

	/**
	 * This is the same path as RosterTest.UNITS, so both classes read and write one workbook file.
	 */
	private final File units = RosterTest.UNITS;

	@Before
	public void noWorkbook() {
		// delete returns false without error when nothing is there, so the first run needs no
		// setup.
		units.delete();
	}

	/** Opens the screen from Main's button, as a user does. */
	private Activity_NewExcel open() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.butNewExcel).performClick();
		// The click only queues the Intent, so the screen is built from that same Intent, extras
		// included.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_NewExcel.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Activity_NewExcel.class, next).setup().get();
	}

	/**
	 * Gives the expected bytes for a copy. Try-with-resources closes the stream even if the read
	 * fails.
	 */
	static byte[] asset(String name) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void legendShowsEachAbilityWithItsIconAndEachPowerWithItsSwatch() {
		Activity_NewExcel screen = open();
		LinearLayout abilities = (LinearLayout) screen.findViewById(R.id.listability);
		LinearLayout powers = (LinearLayout) screen.findViewById(R.id.listpower);
		assertEquals(17, abilities.getChildCount());
		assertEquals(13, powers.getChildCount());
		for (int i = 0; i < 17; i++) {
			View row = abilities.getChildAt(i);
			// Each row is matched by position to the activity's arrays, so their order must follow
			// the layout's child order.
			assertEquals(screen.abilities[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
			assertEquals(View.VISIBLE, row.findViewById(R.id.imgAbility).getVisibility());
			assertNotNull(screen.abilities[i], row.findViewById(R.id.imgAbility).getBackground());
		}
		for (int i = 0; i < 13; i++) {
			View row = powers.getChildAt(i);
			assertEquals(screen.powers[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
			// Power rows reuse the ability row with its icon hidden and a colour swatch on
			// txtPower.
			assertEquals(View.GONE, row.findViewById(R.id.imgAbility).getVisibility());
			assertNotNull(screen.powers[i], row.findViewById(R.id.txtPower).getBackground());
		}
	}

	@Test
	public void emptyWorkbookIsMadeOnlyWhereNoneIsThere() throws Exception {
		Activity_NewExcel screen = open();
		screen.findViewById(R.id.butEmptyXLS).performClick();
		assertArrayEquals(asset("EMPTY.xls"), Files.readAllBytes(units.toPath()));
		assertEquals("Empty Excel: done", ShadowToast.getTextOfLatestToast());

		// These three bytes differ from the asset, so a second click that overwrote the file would
		// fail the comparison below.
		Files.write(units.toPath(), new byte[] {1, 2, 3});
		screen.findViewById(R.id.butEmptyXLS).performClick();
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(units.toPath()));
	}

	@Test
	public void demoWorkbookReplacesAnExistingOne() throws Exception {
		Files.write(units.toPath(), new byte[] {1, 2, 3});
		open().findViewById(R.id.butDemoXLS).performClick();
		assertArrayEquals(asset("EXAMPLE.xls"), Files.readAllBytes(units.toPath()));
		assertEquals("Demo Excel: done", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedCopyShowsTheErrorInsteadOfDone() throws Exception {
		// The file inside makes units a non-empty directory, which File.delete cannot remove and
		// which cannot be opened for writing.
		File inside = new File(units, "x");
		units.mkdir();
		inside.createNewFile();
		try {
			open().findViewById(R.id.butDemoXLS).performClick();
			// The toast carries the stream's exception message: the path followed by "(Is a
			// directory)".
			assertEquals(units + " (Is a directory)", ShadowToast.getTextOfLatestToast());
		} finally {
			// The inner file must go first, since a non-empty directory is not deleted and would
			// break every later test on this path.
			inside.delete();
			units.delete();
		}
	}
}
