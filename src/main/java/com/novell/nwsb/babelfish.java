package com.novell.nwsb;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/* Abstract access to Localized Strings
*
*/

public class babelfish {

	/* class variables */
	static ResourceBundle resources = null;
	static Hashtable bowl = new Hashtable();
	static String rSpec = null;

	/* instance variables */
	Locale myLoc;
	ResourceBundle myBundle;

	private static Locale firstLocale(String acceptLanguage) {
		/* pull first valid Locale from Accept-Languages header
		 * i.e. 'de,en-gb;0.9,en-us;0.1' would return (de)
		 */

		if (acceptLanguage == null) return null;
		if (acceptLanguage.equals("")) return null;
		String tag = acceptLanguage;
		int comma = tag.indexOf(",");
		if (comma > 0) {
			tag = tag.substring(0, comma);
		}
		int semi = tag.indexOf(";");
		if (semi > 0) {
			tag = tag.substring(0, semi);
		}
		int dash = tag.indexOf("-");
		if (dash > 0) {
			String _lang = tag.substring(0, dash).toLowerCase();
			String _country = tag.substring(dash + 1).toUpperCase();
			return new Locale(_lang, _country);
		}
		return new Locale(tag.toLowerCase(), "");

	}

	public static babelfish getAcceptableFish(String acceptLanguage) {
		/* Accept-Language Aware Constructor */
		Locale _tryLoc = firstLocale(acceptLanguage);
		if (_tryLoc != null) return getFish(_tryLoc);
		return getDefaultFish();
	}

	public static babelfish getDefaultFish() {
		String _lang = System.getProperty("user.language");
		if (_lang == null) _lang = "en";
		String _country = System.getProperty("user.region");
		if (_country == null) _country = "";
		return getFish(new Locale(_lang, _country));
	}

	public static babelfish getFish(Locale l) {
		/* basic constructor, particular Locale provided */
		babelfish fish = new babelfish();
		fish.myLoc = l;
		fish.myBundle = null;
		return fish;
	}

	public static void load (String r) {
		/* load 'constructs' the default resource bundle */
		if (rSpec != null) return;
		try {
			rSpec = r;
			resources = ResourceBundle.getBundle(rSpec);
			bowl.put(Locale.getDefault(), resources);
		} catch (MissingResourceException m) {
			System.out.println(m);
		}
	}

	public static void load (String r, Locale l) {
		/* load 'constructs' the default resource bundle */
		if (rSpec != null) return;
		try {
			rSpec = r;
			resources = ResourceBundle.getBundle(rSpec, l);
			bowl.put(l, resources);
		} catch (MissingResourceException m) {
			System.out.println(m);
		}
	}

	private ResourceBundle loadResources() throws MissingResourceException {
		/* routine to load and cache a Locale's Resources. via setResourceFamily */

		ResourceBundle _rb =
				ResourceBundle.getBundle(rSpec, myLoc);
		bowl.put(this.myLoc, _rb);
		return _rb;

	}

	public String localize(String key) {
		/* if no localization is found, the key itself is returned */

		/* is my resource bundle here - if not, is my tongue loaded? */
		if (myBundle == null) {
			if (bowl.containsKey(myLoc)) {
				myBundle = (ResourceBundle) bowl.get(myLoc);
			} else {
				try {
					myBundle = loadResources();
				} catch (MissingResourceException m) {
					/* not available, the key is returned */
				}
			}
		}

		if (myBundle == null) return key;

		String _s = key;
		try {
			_s = myBundle.getString(key);
		} catch (MissingResourceException m) {
			/* no localization for this key */
		}
		return _s;
	}

	public String localize(String key, Object arg) {
		/* with Message lookup */
		String _fmt = localize(key);
		MessageFormat _mf = new MessageFormat(_fmt);
		return _mf.format(new Object[] {
			arg
		}).toString();
	}

	public String localize(String key, Object arg, Object arg1) {
		/* with Message lookup */
		String _fmt = localize(key);
		MessageFormat _mf = new MessageFormat(_fmt);
		return _mf.format(new Object[] {
			arg, arg1
		}).toString();
	}

	public String localize(String key, Object arg, Object arg1, Object arg2) {
		/* with Message lookup */
		String _fmt = localize(key);
		MessageFormat _mf = new MessageFormat(_fmt);
		return _mf.format(new Object[] {
			arg, arg1, arg2
		}).toString();
	}

	public String localize(Date date) {
		/* special case of Date */
		DateFormat _df;
		if (myLoc != null) {
			_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, myLoc);
		} else {
			_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		}
		return _df.format(date);
	}

	public static void main(String[] args) {
		setResourceFamily("res.pfa");
		babelfish fish = getFish(new Locale(args[0], args[1]));
		System.out.println(fish.localize("version"));
		System.out.println(fish.localize("download.save", "Zero"));
		System.out.println(fish.localize(new Date()));
		System.out.println(firstLocale("de"));
		System.out.println(firstLocale("de-ge"));
		System.out.println(firstLocale("de-ge;0.9,en-us;0.1"));
	}

	public static void setResourceFamily(String r) {
		if (rSpec == null) rSpec = r;

	}
}
