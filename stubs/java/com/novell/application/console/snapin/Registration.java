// Stand-in of the console's snap-in API: how a snap-in says where the console is to load it.
package com.novell.application.console.snapin;

public interface Registration
{
    RegistrationItem[] getRegistration();
}
