// Stand-in of the console's snap-in API: what the console hands a snap-in it starts.
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;

public class InitSnapinInfo
{
    private Shell shell;
    private Object snapinType;
    private SnapinContext context;


    public InitSnapinInfo( Shell shell, Object snapinType, SnapinContext context )
    {
        this.shell = shell;
        this.snapinType = snapinType;
        this.context = context;
    }


    public Shell getShell()
    {
        return shell;
    }


    public Object getSnapinType()
    {
        return snapinType;
    }


    public SnapinContext getSnapinContext()
    {
        return context;
    }
}
