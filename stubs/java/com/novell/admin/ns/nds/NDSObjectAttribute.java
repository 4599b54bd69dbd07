// Stand-in of the NDS directory: an attribute of an NDS object.
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ObjectAttribute;

public class NDSObjectAttribute extends ObjectAttribute
{
    public NDSObjectAttribute( NDSAttributeDefinition definition )
    {
        super( definition );
    }
}
