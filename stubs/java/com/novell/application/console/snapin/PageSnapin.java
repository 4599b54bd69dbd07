// Stand-in of the console's snap-in API: what a property book calls on one of its pages.
package com.novell.application.console.snapin;

import java.awt.Component;

public interface PageSnapin extends Snapin
{
    Component getPage();

    String getTabName();

    void setActive( boolean state );

    boolean killActive();

    boolean canSave();

    boolean saveData();
}
