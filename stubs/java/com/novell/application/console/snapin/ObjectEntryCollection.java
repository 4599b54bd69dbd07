// Stand-in of the console's snap-in API: the objects a property book is opened on.
package com.novell.application.console.snapin;

public class ObjectEntryCollection
{
    private ObjectEntry[] entries;


    public ObjectEntryCollection( ObjectEntry[] entries )
    {
        this.entries = entries;
    }


    public ObjectEntry getFirstElement()
    {
        return entries[0];
    }
}
