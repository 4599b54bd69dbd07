// Stand-in of the NDS directory: the syntax of an attribute's values.
package com.novell.admin.ns;

public class Syntax
{
    private String name;


    public Syntax( String name )
    {
        this.name = name;
    }


    public String toString()
    {
        return name;
    }
}
