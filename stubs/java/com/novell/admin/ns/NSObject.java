// Stand-in of the NDS directory: the details of one object, its attributes by name.
package com.novell.admin.ns;

import java.util.Hashtable;

public class NSObject
{
    private String name;
    private Hashtable<String, ObjectAttribute> attributes = new Hashtable<>();


    public NSObject( String name )
    {
        this.name = name;
    }


    public void addAttribute( ObjectAttribute attribute )
    {
        attributes.put( attribute.getName(), attribute );
    }


    public NSObject copy()
    {
        NSObject c = new NSObject( name );
        for ( ObjectAttribute a : attributes.values() )
        {
            c.addAttribute( a.copy() );
        }
        return c;
    }


    public ObjectAttribute getAttribute( String name )
    {
        return attributes.get( name );
    }


    public String getName()
    {
        return name;
    }
}
