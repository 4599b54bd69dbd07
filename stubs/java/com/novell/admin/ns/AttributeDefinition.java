// Stand-in of the NDS directory: an attribute's name and syntax in the schema.
package com.novell.admin.ns;

public class AttributeDefinition
{
    private String name;
    private Syntax syntax;


    public AttributeDefinition( String name, Syntax syntax )
    {
        this.name = name;
        this.syntax = syntax;
    }


    public String getName()
    {
        return name;
    }


    public Syntax getSyntax()
    {
        return syntax;
    }
}
