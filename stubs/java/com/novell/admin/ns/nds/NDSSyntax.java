// Stand-in of the NDS directory: the NDS syntaxes, of which only the case-ignore string is used.
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

public class NDSSyntax extends Syntax
{
    public static final NDSSyntax SYN_CI_STRING = new NDSSyntax( "SYN_CI_STRING" );


    NDSSyntax( String name )
    {
        super( name );
    }


    public ValueComponent createValueComponent( String value ) throws ComponentCreationException
    {
        if ( value == null )
        {
            throw new ComponentCreationException( "no value for " + this );
        }
        return new ValueComponent( value );
    }
}
