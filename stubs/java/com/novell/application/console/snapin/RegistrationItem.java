// Stand-in of the console's snap-in API: one scope and the snap-in class that serves it.
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class RegistrationItem
{
    private NamespaceTypeScope scope;
    private String className;


    public RegistrationItem( NamespaceTypeScope scope, String className )
    {
        this.scope = scope;
        this.className = className;
    }


    public NamespaceTypeScope getScope()
    {
        return scope;
    }


    public String getClassName()
    {
        return className;
    }
}
