// Stand-in of the NDS directory: a checked exception.
package com.novell.admin.ns;

public class ComponentCreationException extends Exception
{
    public ComponentCreationException( String message )
    {
        super( message );
    }
}
