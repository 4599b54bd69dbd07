// Stand-in of the NDS directory: the schema, the attribute definitions by name.
package com.novell.admin.ns;

import java.util.Hashtable;

public class SchemaDefinition
{
    private Hashtable<String, AttributeDefinition> attributes = new Hashtable<>();


    public void addAttributeDefinition( AttributeDefinition definition )
    {
        attributes.put( definition.getName(), definition );
    }


    public AttributeDefinition getAttributeDefinition( String name ) throws NamespaceException
    {
        AttributeDefinition definition = attributes.get( name );
        if ( definition == null )
        {
            throw new NamespaceException( "the schema has no attribute " + name );
        }
        return definition;
    }
}
