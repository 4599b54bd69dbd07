// Stand-in of the NDS directory: what a namespace offers its snap-ins.
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

public interface AdminNamespace
{
    NSObject getDetails( ObjectEntry entry ) throws SPIException;

    AttributeDefinition getAttributeDefinition( ObjectEntry entry, String name ) throws SPIException, NamespaceException;

    void update( NSObject object ) throws SPIException;
}
