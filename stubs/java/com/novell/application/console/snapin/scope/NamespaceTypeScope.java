// Stand-in of the console's snap-in API: a kind of snap-in for one object class of one namespace.
package com.novell.application.console.snapin.scope;

public class NamespaceTypeScope
{
    private Object snapinType;
    private String namespace;
    private String objectType;


    public NamespaceTypeScope( Object snapinType, String namespace, String objectType )
    {
        this.snapinType = snapinType;
        this.namespace = namespace;
        this.objectType = objectType;
    }


    public Object getSnapinType()
    {
        return snapinType;
    }


    public String getNamespace()
    {
        return namespace;
    }


    public String getObjectType()
    {
        return objectType;
    }
}
