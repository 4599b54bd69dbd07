// Stand-in of the console's snap-in API: what the console calls on every snap-in.
package com.novell.application.console.snapin;

public interface Snapin
{
    boolean initSnapin( InitSnapinInfo initInfo );

    void shutdownSnapin();
}
