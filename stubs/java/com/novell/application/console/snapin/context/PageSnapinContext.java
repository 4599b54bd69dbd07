// Stand-in of the console's snap-in API: a page's property book and the objects it is opened on.
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;

public class PageSnapinContext implements SnapinContext
{
    private PropertyBook book;
    private ObjectEntryCollection objects;


    public PageSnapinContext( PropertyBook book, ObjectEntryCollection objects )
    {
        this.book = book;
        this.objects = objects;
    }


    public PropertyBook getPropertyBook()
    {
        return book;
    }


    public ObjectEntryCollection getObjectCollection()
    {
        return objects;
    }
}
