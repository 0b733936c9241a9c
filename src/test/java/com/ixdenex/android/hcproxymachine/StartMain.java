/*
 * Prints, rather than checks, what Main shows at start: its class, its title and its view tree.
 * main runs only the start method through JUnitCore, so the Robolectric runner sets up the Android
 * environment first. The process then exits 0 or 1 by the outcome.
 */
package com.ixdenex.android.hcproxymachine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric, its host here, starts the launcher activity Main and the screen is
 * printed. Not a test; run by "mvn -q test-compile exec:exec".
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	public static void main(String[] args) {
		boolean ok = new JUnitCore().run(Request.method(StartMain.class, "start")).wasSuccessful();
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void start() {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		System.out.println("Activity: " + main.getClass().getName());
		System.out.println("Title: " + main.getTitle());
		print(main.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// Views without an id skip the lookup, since NO_ID has no resource entry name.
		if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
		// Adapter views also give their row count, because their children are only the rows laid
		// out.
		if (view instanceof AdapterView) line += " (" + ((AdapterView<?>) view).getCount() + " rows)";
		System.out.println(line);
		// Walks the tree depth-first, adding two spaces of indent for each level.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
