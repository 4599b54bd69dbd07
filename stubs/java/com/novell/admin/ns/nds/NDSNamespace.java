// Stand-in of the NDS directory: an in-memory tree of objects and its schema.
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.Hashtable;

public class NDSNamespace implements AdminNamespace
{
    private SchemaDefinition schema = new SchemaDefinition();
    private Hashtable<String, NSObject> objects = new Hashtable<>();


    public void defineAttribute( String name, NDSSyntax syntax )
    {
        schema.addAttributeDefinition( new NDSAttributeDefinition( name, syntax ) );
    }


    public ObjectEntry addObject( String name, String objectClass )
    {
        objects.put( name, new NSObject( name ) );
        return new ObjectEntry( name, new ObjectType( objectClass, this ) );
    }


    public AttributeDefinition getAttributeDefinition( ObjectEntry entry, String name ) throws SPIException, NamespaceException
    {
        return getSchemaDefinition( entry ).getAttributeDefinition( name );
    }


    public NSObject getDetails( ObjectEntry entry ) throws SPIException
    {
        return stored( entry.getName() ).copy();
    }


    public SchemaDefinition getSchemaDefinition( ObjectEntry entry ) throws SPIException
    {
        stored( entry.getName() );
        return schema;
    }


    private NSObject stored( String name ) throws SPIException
    {
        NSObject object = objects.get( name );
        if ( object == null )
        {
            throw new SPIException( "no object " + name + " in the directory" );
        }
        return object;
    }


    public void update( NSObject object ) throws SPIException
    {
        stored( object.getName() );
        objects.put( object.getName(), object.copy() );
    }
}
