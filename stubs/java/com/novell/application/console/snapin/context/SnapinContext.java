// Stand-in of the console's snap-in API: where a snap-in is started.
package com.novell.application.console.snapin.context;

public interface SnapinContext
{
}
