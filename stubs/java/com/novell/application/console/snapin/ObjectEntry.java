// Stand-in of the console's snap-in API: an object of a namespace, as the console shows it.
package com.novell.application.console.snapin;

public class ObjectEntry
{
    private String name;
    private ObjectType type;


    public ObjectEntry( String name, ObjectType type )
    {
        this.name = name;
        this.type = type;
    }


    public String getName()
    {
        return name;
    }


    public ObjectType getObjectType()
    {
        return type;
    }
}
