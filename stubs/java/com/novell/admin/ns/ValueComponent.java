// Stand-in of the NDS directory: one value of an attribute.
package com.novell.admin.ns;

public class ValueComponent
{
    private String value;


    public ValueComponent( String value )
    {
        this.value = value;
    }


    public String toString()
    {
        return value;
    }
}
