// Stand-in of the NDS directory: an attribute definition of the NDS schema.
package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;

public class NDSAttributeDefinition extends AttributeDefinition
{
    public NDSAttributeDefinition( String name, NDSSyntax syntax )
    {
        super( name, syntax );
    }
}
