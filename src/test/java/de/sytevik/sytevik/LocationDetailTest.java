/*
 * Robolectric tests drive LocationDetail with an intent carrying an "organisation" extra and a
 * comma-separated "content" extra, then check the text views it fills, the URL its WebView loads,
 * the transition on back, and the button that opens the launcher activity. Each test gets a fresh
 * activity from start, which runs the whole lifecycle through setup.
 */
package de.sytevik.sytevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailTest {

	private static Intent location(String content) {
		return new Intent().putExtra("organisation", "Moschee").putExtra("content", content);
	}

	private static LocationDetail start(Intent intent) {
		return Robolectric.buildActivity(LocationDetail.class, intent).setup().get();
	}

	private static String text(LocationDetail detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void showsLocation() {
		// Fields are read by position; the expected address joins street with number and postcode
		// with city, one line per part.
		LocationDetail detail = start(location("7,Hauptstr.,1,Ulm,Bayern,89073,Deutschland,moschee.de,50,Halal"));
		assertEquals("Moschee", text(detail, R.id.organisation));
		assertEquals("Hauptstr. 1\n89073 Ulm\nBayern\nDeutschland", text(detail, R.id.anschrift));
		assertEquals("moschee.de", text(detail, R.id.webseite));
		assertEquals("50", text(detail, R.id.gastkapazitaetzahl));
		assertEquals("Halal", text(detail, R.id.bemerkungstext));
		WebView webView = detail.findViewById(R.id.location_detail);
		// The first field, 7, must come back as the location_id query value.
		assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith(".php?location_id=7"));
	}

	@Test
	public void emptyFieldsKeepDefaultText() {
		// Nine commas give ten fields, with only the id filled.
		LocationDetail detail = start(location("7,,,,,,,,,"));
		for (int id : new int[] {R.id.webseite, R.id.gastkapazitaetzahl, R.id.bemerkungstext}) {
			assertEquals("keine Angabe", text(detail, id));
		}
	}

	@Test
	public void backLeavesWithPushUp() {
		LocationDetail detail = start(location("7,,,,,,,,,"));
		// Clearing the pending transition first proves that onBackPressed, not startup, sets
		// push_up.
		detail.overridePendingTransition(0, 0);
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
		assertEquals(R.anim.push_up_in, shadowOf(detail).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_up_out, shadowOf(detail).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void buttonAndLauncherOpenSyteVik() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("de.sytevik.sytevik");
		// The empty Intent shows the button works even without extras.
		for (Intent intent : new Intent[] {location("7,,,,,,,,,"), new Intent()}) {
			LocationDetail detail = start(intent);
			detail.findViewById(R.id.iftarfinderbutton).performClick();
			assertEquals(launch.getComponent(), shadowOf(detail).getNextStartedActivity().getComponent());
		}
		// Starting SyteVik with the launch intent checks that the target activity itself runs.
		Robolectric.buildActivity(SyteVik.class, launch).setup();
	}
}
