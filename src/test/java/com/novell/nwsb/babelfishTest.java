/*
 * Checks babelfish, which turns keys, message arguments and dates into texts for a locale. Tests
 * cover main printing the family's texts, locale choice from an Accept-Language value or the
 * default language, missing keys and argument filling. Each test starts from cleared static state,
 * so a family set by one test cannot reach the next.
 */
package com.novell.nwsb;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Before;
import org.junit.Test;

public class babelfishTest {

	/**
	 * The expected texts are read from the same bundle, so the assertions hold whatever values it
	 * holds.
	 */
	static final ResourceBundle PFA = ResourceBundle.getBundle("res.pfa");
	/**
	 * A fixed instant: expected and actual dates are both formatted from it, so the clock never
	 * enters a result.
	 */
	static final Date DATE = new Date(1000000000000L);

	/**
	 * babelfish keeps rSpec and bowl in static fields, and clearing them before every test stops
	 * one test's setResourceFamily or load from leaking into another.
	 */
	@Before
	public void forgetFamily() {
		babelfish.rSpec = null;
		babelfish.bowl.clear();
	}

	/**
	 * The expected form of localize(Date): medium date plus medium time in the given locale.
	 */
	static String dateIn(Locale l) {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, l).format(DATE);
	}

	@Test
	public void mainPrintsTheFamilyTexts() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Captures standard output with autoflush; the finally block puts the old stream back even
		// if main throws.
		System.setOut(new PrintStream(buf, true));
		try {
			babelfish.main(new String[] { "de", "DE" });
		} finally {
			System.setOut(out);
		}
		// \R matches any line break, so the split does not depend on the platform's separator; the
		// second line must be download.save with {0} filled by Zero.
		String[] lines = buf.toString().split("\\R");
		assertEquals(PFA.getString("version"), lines[0]);
		assertEquals(PFA.getString("download.save").replace("{0}", "Zero"), lines[1]);
	}

	@Test
	public void acceptLanguageTakesTheFirstTag() {
		// Only the first tag, de-de, decides the locale, so the result equals the Germany format.
		assertEquals(dateIn(Locale.GERMANY), babelfish.getAcceptableFish("de-de;0.9,en-us;0.1").localize(DATE));
	}

	@Test
	public void noAcceptLanguageGivesTheDefaultFish() {
		String language = System.getProperty("user.language");
		// Both a null and an empty header must fall back to the language in this property, here
		// French; the old value is restored afterwards.
		System.setProperty("user.language", "fr");
		try {
			assertEquals(dateIn(Locale.FRENCH), babelfish.getAcceptableFish(null).localize(DATE));
			assertEquals(dateIn(Locale.FRENCH), babelfish.getAcceptableFish("").localize(DATE));
		} finally {
			System.setProperty("user.language", language);
		}
	}

	@Test
	public void missingKeyComesBackItself() {
		babelfish.setResourceFamily("res.pfa");
		// A key absent from the family comes back unchanged rather than failing.
		assertEquals("no.such.key", babelfish.getFish(Locale.US).localize("no.such.key"));
	}

	@Test
	public void argumentsAreFilledIn() {
		babelfish.setResourceFamily("res.pfa");
		babelfish fish = babelfish.getFish(Locale.US);
		// Arguments fill the numbered placeholders in order, for two and for three arguments.
		assertEquals("a-b", fish.localize("{0}-{1}", "a", "b"));
		assertEquals("a-b-c", fish.localize("{0}-{1}-{2}", "a", "b", "c"));
	}

	@Test
	public void loadMakesTheFamilyTextsComeBack() {
		babelfish.load("res.pfa");
		// After load, the default fish reads its texts from that family.
		assertEquals(PFA.getString("version"), babelfish.getDefaultFish().localize("version"));
	}
}
