// Stand-in of the NDS directory: a checked exception.
package com.novell.admin.ns;

public class NamespaceException extends Exception
{
    public NamespaceException( String message )
    {
        super( message );
    }
}
