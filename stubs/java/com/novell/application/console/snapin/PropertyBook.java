// Stand-in of the console's snap-in API: the window that holds the pages of one object.
package com.novell.application.console.snapin;

public interface PropertyBook
{
    void setModified( boolean modified, PageSnapin page );
}
