// Stand-in of the console's snap-in API: an object's class and the namespace that holds it.
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;

public class ObjectType
{
    private String name;
    private AdminNamespace namespace;


    public ObjectType( String name, AdminNamespace namespace )
    {
        this.name = name;
        this.namespace = namespace;
    }


    public String getName()
    {
        return name;
    }


    public AdminNamespace getNamespace()
    {
        return namespace;
    }
}
