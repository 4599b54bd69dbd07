// Stand-in of the NDS directory: a checked exception.
package com.novell.admin.common.exceptions;

public class SPIException extends Exception
{
    public SPIException( String message )
    {
        super( message );
    }
}
