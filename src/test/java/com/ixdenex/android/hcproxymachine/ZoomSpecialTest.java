/*
 * Checks the screen that shows a figure's special text, opened from the first demo row's button,
 * and three static helpers that build linked text. The screen's text is a Spanned in which markers
 * such as ability names become image spans. The test matches each span to its source name and
 * drawable by position.
 */
package com.ixdenex.android.hcproxymachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.ixdenex.android.hcproxymachine.resource.html.HcmngHTMLtext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomSpecialTest {

	/** Opens the special of the first demo figure from its row's button. */
	private static Activity_ZoomSpecial open() throws Exception {
		// Runs the demo import first, so row 0 is the first demo figure.
		Main main = RosterTest.importDemo();
		RosterTest.row(main, 0).findViewById(R.id.butSpecial).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_ZoomSpecial.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Activity_ZoomSpecial.class, next).setup().get();
	}

	@Test
	public void specialScreenShowsTheFigureAndItsMarkersAsIcons() throws Exception {
		Activity_ZoomSpecial zoom = open();
		Spanned text = (Spanned) ((TextView) zoom.findViewById(R.id.txtSpecial)).getText();
		String shown = text.toString();
		assertTrue(shown, shown.startsWith("Captain Ember"));
		assertTrue(shown, shown.contains("Keyword: Hero, Fire"));
		// Bracketed tags such as [F] stay as plain text here, unlike the markers drawn as icons
		// below.
		assertTrue(shown, shown.contains("Range:6 [F][FF]"));
		assertTrue(shown, shown.contains("Flame Burst:"));
		assertTrue(shown, shown.contains("Ember Guard:"));

		ImageSpan[] icons = text.getSpans(0, text.length(), ImageSpan.class);
		// Both arrays follow the order the spans appear in the text. Each image name is looked up
		// as a drawable id in the app's package.
		String[] sources = {"Special", "a-fist", "impr_mov", "impr_hind", "SpecialCircle", "d-shield"};
		String[] images = {"special", "pwafist", "impr_mov", "impr_hind", "specialcircle", "pwdshield"};
		// Equal counts mean no marker beyond these six became an icon.
		assertEquals(sources.length, icons.length);
		for (int i = 0; i < icons.length; i++) {
			assertEquals(sources[i], icons[i].getSource());
			assertEquals(sources[i], zoom.getResources().getIdentifier(images[i], "drawable", zoom.getPackageName()),
					shadowOf(icons[i].getDrawable()).getCreatedFromResId());
			// Each icon covers one object-replacement character, so the marker word itself no
			// longer appears in the shown text.
			assertEquals("\uFFFC", shown.substring(text.getSpanStart(icons[i]), text.getSpanEnd(icons[i])));
		}
	}

	@Test
	public void backLeavesTheSpecialScreen() throws Exception {
		Activity_ZoomSpecial zoom = open();
		zoom.findViewById(R.id.butback).performClick();
		// isFinishing turns true once finish is called, so the back button closes this screen.
		assertTrue(zoom.isFinishing());
	}

	@Test
	public void linkHelpersGiveTextWithTheirLinks() {
		Spanned one = HcmngHTMLtext.simpleLink("https://example.org/units.zip", "units");
		assertEquals("units", one.toString());
		assertEquals("https://example.org/units.zip", one.getSpans(0, one.length(), URLSpan.class)[0].getURL());

		Spanned list = HcmngHTMLtext.elencoLink(new String[] {"https://a.example", "https://b.example"}, new String[] {"A", "B"});
		URLSpan[] links = list.getSpans(0, list.length(), URLSpan.class);
		assertEquals(2, links.length);
		assertEquals("https://b.example", links[1].getURL());
		// Each entry's link covers its "- " prefix and name; trim drops the whitespace or line
		// break around it.
		assertEquals("- B", list.subSequence(list.getSpanStart(links[1]), list.getSpanEnd(links[1])).toString().trim());

		Spanned mail = HcmngHTMLtext.linkSendMail("write", "me@example.org", "Hi", "Body");
		assertEquals("write", mail.toString());
		// Subject and body go into the mailto link as query parameters, while the shown text is
		// only the label.
		assertEquals("mailto:me@example.org?subject=Hi&body=Body", mail.getSpans(0, mail.length(), URLSpan.class)[0].getURL());
	}
}
