// Stand-in of the console's snap-in API: a checked exception.
package com.novell.application.console.snapin;

public class SnapinVetoException extends Exception
{
}
