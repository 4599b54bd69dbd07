// Stand-in of the NDS directory: an attribute of an object with its values.
package com.novell.admin.ns;

import java.util.Vector;

public class ObjectAttribute implements Cloneable
{
    private AttributeDefinition definition;
    private Vector<ValueComponent> components = new Vector<>();


    public ObjectAttribute( AttributeDefinition definition )
    {
        this.definition = definition;
    }


    public void addComponent( ValueComponent component )
    {
        components.add( component );
    }


    public ObjectAttribute copy()
    {
        try
        {
            ObjectAttribute c = ( ObjectAttribute ) clone();
            c.components = new Vector<>( components );
            return c;
        }
        catch ( CloneNotSupportedException e )
        {
            throw new InternalError( e );
        }
    }


    public String getName()
    {
        return definition.getName();
    }


    public void removeAllComponents()
    {
        components.clear();
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for ( ValueComponent v : components )
        {
            sb.append( sb.length() > 0 ? "," : "" ).append( v );
        }
        return sb.toString();
    }
}
