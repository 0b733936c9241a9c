/*
 * Imports a workbook into the app's database from Main's menu and checks the roster built from it.
 * The checks cover row text, bolt icons, the team grid, dial values and colours, click moves that
 * survive a restart, loading a single unit, a broken file, and how odd rows are read.
 * ZoomSpecialTest also uses importDemo and row. importDemo writes the demo asset over UNITS.xls,
 * so every test that calls it starts from the same two-figure roster.
 */
package com.ixdenex.android.hcproxymachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDebug;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdenex.android.hcproxymachine.datasource.DbMng;
import com.ixdenex.android.hcproxymachine.resource.LetturaScritturaFile;
import com.ixdenex.android.hcproxymachine.resource.Unit;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RosterTest {

	/**
	 * This is the file the import menu item reads, and the one NewExcelTest writes.
	 */
	static final File UNITS = new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine/UNITS.xls");

	/** Puts the demo workbook in place, imports it from Main's menu and returns the new Main. */
	static Main importDemo() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// The file is written after setup, so Main's start does not see it and only the menu click
		// imports it.
		Files.write(UNITS.toPath(), NewExcelTest.asset("EXAMPLE.xls"));
		shadowOf(main).clickMenuItem(R.id.importtoexcel);
		return main;
	}

	static View row(Main main, int position) {
		// Running queued main-looper work first lets the list lay out its rows after an import or
		// click before its children are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.listadials);
		// getChildAt counts only the views on screen, so the adapter position is shifted by the
		// first visible one. A position that is not on screen gives null.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void click(Main main, int position, int button) {
		row(main, position).findViewById(button).performClick();
	}

	@Test
	public void importedDemoListsEachFigureAtItsFirstClick() throws Exception {
		Main main = importDemo();
		assertEquals(2, ((ListView) main.findViewById(R.id.listadials)).getAdapter().getCount());
		View row = row(main, 0);
		assertEquals("D001 Captain Ember", text(row, R.id.txtUnitCodeName));
		assertEquals("Hero, Fire", text(row, R.id.txtKeywords));
		// Span range 0..4 covers the start of the text, where the two bolt images sit in that
		// order.
		ImageSpan[] bolts = ((Spanned) ((TextView) row.findViewById(R.id.txtBolds)).getText()).getSpans(0, 4, ImageSpan.class);
		assertEquals("pwboltf", bolts[0].getSource());
		assertEquals("pwboltff", bolts[1].getSource());

		GridView teams = (GridView) row.findViewById(R.id.teamsgrid);
		assertEquals(2, teams.getAdapter().getCount());
		assertEquals(View.VISIBLE, teams.getChildAt(1).findViewById(R.id.ico).getVisibility());

		assertEquals(View.VISIBLE, row.findViewById(R.id.layoutdial1).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.layoutdial2).getVisibility());
		// Only the second demo figure shows a second dial block.
		assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.layoutdial2).getVisibility());
		assertEquals("1", text(row, R.id.txtClixNum1));
		assertEquals(R.drawable.mboot, shadowOf(((ImageView) row.findViewById(R.id.imgSpeed)).getBackground()).getCreatedFromResId());
		assertEquals("8", text(row, R.id.txtSpeed));
		assertEquals(Color.RED, ((ColorDrawable) row.findViewById(R.id.txtSpeed).getBackground()).getColor());
		assertEquals("17", text(row, R.id.txtDefense));
		// Speed sits on a flat red colour, while defense uses a shaped drawable instead.
		assertTrue(row.findViewById(R.id.txtDefense).getBackground() instanceof GradientDrawable);
	}

	@Test
	public void damageAndHealMoveTheClickWithinTheDialAndAreKept() throws Exception {
		Main main = importDemo();
		// One damage click moves figure 1 from click 1 to click 2, where attack reads 9.
		click(main, 0, R.id.clixadd);
		assertEquals("2", text(row(main, 0), R.id.txtClixNum1));
		assertEquals("9", text(row(main, 0), R.id.txtAttack));
		// Two heals from click 2 end at 1, not 0, because the count stops at the dial's first
		// click.
		click(main, 0, R.id.clixrem);
		click(main, 0, R.id.clixrem);
		assertEquals("1", text(row(main, 0), R.id.txtClixNum1));
		// Five damage clicks from 1 would reach 6, but the count stops at 5, where speed reads KO.
		for (int i = 0; i < 5; i++) click(main, 0, R.id.clixadd);
		assertEquals("5", text(row(main, 0), R.id.txtClixNum1));
		assertEquals("KO", text(row(main, 0), R.id.txtSpeed));

		click(main, 1, R.id.clixadd2);
		// A fresh Main reads the stored state, so the asserts below show the clicks were saved and
		// not just drawn.
		Main again = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("5", text(row(again, 0), R.id.txtClixNum1));
		// clixadd2 moved only figure 2's second dial: dial 1 stays at 1 and dial 2 reads 2.
		assertEquals("1", text(row(again, 1), R.id.txtClixNum1));
		assertEquals("2", text(row(again, 1), R.id.txtClixNum2));
	}

	@Test
	public void getUnitLoadsOneFigureWithItsDials() throws Exception {
		importDemo();
		// Counting open SQLite connections before and after getUnit catches a connection that the
		// call leaves open.
		int connections = SQLiteDebug.getDatabaseInfo().dbStats.size();
		Unit unit = DbMng.getUnit(RuntimeEnvironment.getApplication(), 2);
		assertEquals("no connection is left open", connections, SQLiteDebug.getDatabaseInfo().dbStats.size());
		assertEquals("Iron Warden", unit.Name);
		assertEquals(2, unit.actualClixs.length);
		// Index 1 is the second dial. It holds the speed symbol's name and its value as text.
		assertEquals("m-transport-boot", unit.actualClixs[1].Speed);
		assertEquals("7", unit.actualClixs[1].SPEEDval);
	}

	@Test
	public void aBrokenWorkbookShowsTheErrorAndKeepsTheRoster() throws Exception {
		Main main = importDemo();
		// Plain text is not an xls file, so the second import fails and the two figures from the
		// first import stay.
		Files.write(UNITS.toPath(), "not a workbook".getBytes());
		shadowOf(main).clickMenuItem(R.id.importtoexcel);
		assertEquals("Error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(2, ((ListView) main.findViewById(R.id.listadials)).getAdapter().getCount());
	}

	/**
	 * Appends a row at the current physical row count. Double values become numeric cells;
	 * anything else is cast to String and throws if it is not one.
	 */
	private static void cells(HSSFSheet sheet, Object... values) {
		HSSFRow row = sheet.createRow(sheet.getPhysicalNumberOfRows());
		for (int c = 0; c < values.length; c++) {
			if (values[c] instanceof Double) row.createCell(c).setCellValue((Double) values[c]);
			else row.createCell(c).setCellValue((String) values[c]);
		}
	}

	@Test
	public void importReadsPastBlankRowsLeavesOutRowsWithoutNumbersAndKeepsQuotesAndWholeNumbers() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet units = wb.createSheet("UNITS"), dials = wb.createSheet("DIALS");
		cells(units, "Code");
		// The apostrophes in the name and special check that quotes reach the database intact, and
		// 25.0 must come back as whole-number points 25.
		cells(units, "U1", "Bob's", "", "3", 25.0, "C", "", "it's special", "");
		// "many" in the points column is not a number, so U2 is left out, leaving 2 units.
		cells(units, "U2", "Bad", "", "3", "many", "C", "", "", "");
		// The blank row at index 3 is counted, so U3 lands at index 4. Removing the blank
		// afterwards leaves a gap that the import must read past.
		HSSFRow blank = units.createRow(3);
		cells(units, "U3", "Last", "", "3", 30.0, "C", "", "", "");
		units.removeRow(blank);
		cells(dials, "Code");
		cells(dials, "U1", 1.0, 1.0, 5.0, "red", "", "", "", "", "", "", "", "", "m-boot", "a-fist", "d-shield", "g-tiny", "", "");
		// This dial row and the next hold the words "second" and "one" in number columns, so both
		// are dropped and U1 keeps one dial with speed 5.
		cells(dials, "U1", 1.0, "second", 4.0, "", "", "", "", "", "", "", "", "", "m-boot", "a-fist", "d-shield", "g-tiny", "", "");
		cells(dials, "U1", "one", 3.0, 4.0, "", "", "", "", "", "", "", "", "", "m-boot", "a-fist", "d-shield", "g-tiny", "", "");
		blank = dials.createRow(4);
		cells(dials, "U3", 1.0, 1.0, 6.0, "", "", "", "", "", "", "", "", "", "m-boot", "a-fist", "d-shield", "g-tiny", "", "");
		dials.removeRow(blank);
		try (FileOutputStream out = new FileOutputStream(UNITS)) {
			wb.write(out);
		}
		shadowOf(main).clickMenuItem(R.id.importtoexcel);

		Unit[] roster = DbMng.getUnits(main);
		assertEquals(2, roster.length);
		// U3's dial comes after the gap in DIALS; its speed 6 shows the gap did not end the read.
		assertEquals("6", roster[1].actualClixs[0].SPEEDval);
		assertEquals("Bob's", roster[0].Name);
		assertEquals("it's special", roster[0].Special);
		assertEquals(25, roster[0].Points);
		assertEquals("5", roster[0].actualClixs[0].SPEEDval);
		// With only one dial row left, a damage click cannot move U1 past click 1.
		click(main, 0, R.id.clixadd);
		assertEquals("1", text(row(main, 0), R.id.txtClixNum1));
	}
}
