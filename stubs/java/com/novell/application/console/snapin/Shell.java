// Stand-in of the console's snap-in API: the console itself, and the kinds of snap-in it loads.
package com.novell.application.console.snapin;

public interface Shell
{
    String SNAPIN_PAGE = "SNAPIN_PAGE";
}
