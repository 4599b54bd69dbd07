/*
 * Property-page snap-in that shows and edits the single string attribute "POP Account" on User and
 * Organization objects. initSnapin stores the shell, context, property book and edited object, and
 * must run before the other callbacks that read them. getPage checks that the object's schema
 * defines the attribute and returns a page panel, or else a text area with a not-extended message
 * or the error text. setActive(true) loads the attribute's text into the panel, panel edits flag
 * the property book as modified, and saveData writes the panel's colon-joined string back as one
 * case-ignore string value.
 */
package com.novell.pfasnap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Component;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class popPage implements Registration, PageSnapin, ActionListener
{
    static String snapName = "popPage";
    static String snapDescription = "Provides access to POP Account attribute";

    static String attrPOPAccount = "POP Account";

    AttributeDefinition attrDefinition = null;

    Shell shell;
    SnapinContext context;
    Object type;
    /**
     * First object in the page context's collection; only this one is read and written.
     */
    ObjectEntry oEntry;
    /**
     * Told about unsaved edits so the console knows the page needs saving.
     */
    PropertyBook pBook;
    private page pagePanel = null;


    public void actionPerformed( ActionEvent event )
    {
        // Other commands are ignored; only the panel's first-edit event marks this page modified.
        if ( event.getActionCommand().equals( "page.modified" ) )
        {
            pBook.setModified( true, this );
        }
    }


    /**
     * Looks the name up in the object's schema and treats it as present when its definition has a
     * non-null syntax; NamespaceException gives false, while SPIException reaches the caller.
     */
    boolean attributeExists( String s ) throws SPIException
    {
        try
        {
            NDSNamespace nsi = ( NDSNamespace ) oEntry.getObjectType().getNamespace();
            com.novell.admin.ns.SchemaDefinition sd = nsi.getSchemaDefinition( oEntry );
            AttributeDefinition attrDef = sd.getAttributeDefinition( s );
            Syntax attSyntax = attrDef.getSyntax();
            System.out.println( "Syntax is: " + attSyntax );
            if ( attSyntax != null )
            {
                return true;
            }
            return false;
        }
        catch ( NamespaceException nsex )
        {
            return false;
        }
    }


    public boolean canSave()
    {
        // saving is only possible once the pagePanel has been created

        if ( pagePanel != null )
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * Returns the attribute's toString text, or null when it is absent or reading fails; setData
     * turns null into three empty fields.
     */
    String getAttribute( ObjectEntry oEntry, String attIn )
    {
        String attribute = null;
        try
        {
            NDSObjectAttribute oObjAttr;
            NDSNamespace nsi = ( NDSNamespace ) oEntry.getObjectType().getNamespace();
            NSObject nsObj = nsi.getDetails( oEntry );
            oObjAttr = ( NDSObjectAttribute ) nsObj.getAttribute( attIn );
            if ( null != oObjAttr )
            {
                attribute = oObjAttr.toString();
            }
        }
        catch ( SPIException spiex )
        {
            System.out.println( spiex );
        }

        return attribute;
    }


    public String getMenuName()
    {
        // This snap-in does not have any menu items to add
        return null;
    }


    public Component getPage()
    {
        // Return either the pagePanel if created or an description text area.
        try
        {
            // A new panel is built on each call and this snap-in listens to it, so canSave becomes
            // true only on this branch.
            if ( attributeExists( attrPOPAccount ) )
            {
                pagePanel = new page();
                pagePanel.addActionListener( this );
                return pagePanel;
            }
            else
            {
                TextArea ta = new TextArea();
                // Besides translating, this call creates the shared babelfish if no page has done
                // so yet.
                ta.setText( page.intl( "schema.not.extended" ) );
                return ta;
            }
        }
        catch ( SPIException SPIex )
        {
            TextArea ta = new TextArea();
            ta.setText( SPIex.toString() );
            return ta;
        }
    }


    /**
     * Two registration items share this class, one per object type scope.
     */
    public RegistrationItem[] getRegistration()
    {
        // This snap-in registers as a page for NDS User and Organization objects.

        NamespaceTypeScope scope = new NamespaceTypeScope( Shell.SNAPIN_PAGE, "NDS", "User" );
        NamespaceTypeScope scope2 = new NamespaceTypeScope( Shell.SNAPIN_PAGE, "NDS", "Organization" );

        return new RegistrationItem[]
        {
            new RegistrationItem( scope, this.getClass().getName() ),
            new RegistrationItem( scope2, this.getClass().getName() ),
        };
    }


    public String getSnapinDescription()
    {
        return snapDescription;
    }


    public String getSnapinName()
    {
        return snapName;
    }


    /**
     * For example "popPageTABID".
     */
    public String getTabID()
    {
        return snapName + "TABID";
    }


    public String getTabName()
    {
        // get the name that should appear on the tab
        return page.intl( "psnap.tab" );
    }


    public boolean hasHelp()
    {
        return false;
    }


    /**
     * Assumes the context is a PageSnapinContext, which follows from registering as a page
     * snap-in.
     */
    public boolean initSnapin( InitSnapinInfo initInfo )
    {
        // save the shell
        shell = initInfo.getShell();

        // save the type of the snapin
        type = initInfo.getSnapinType();

        // save the context
        context = initInfo.getSnapinContext();

        // get the property book, used to flag the page as modified
        pBook = ( ( PageSnapinContext ) context ).getPropertyBook();

        // the object this page edits
        oEntry = ( ( PageSnapinContext ) context ).getObjectCollection().getFirstElement();

        return true;
    }


    public boolean killActive()
    {
        return true;
    }


    public boolean saveData()
    {
        try
        {
            // On any of the four caught exceptions the message is printed and false returned,
            // leaving the panel dirty so the edits stay pending.
            String myData = pagePanel.getData();
            setAttribute( oEntry, attrPOPAccount, myData );
            pagePanel.dirty = false;

            return true;
        }
        catch ( SPIException e )
        {
            System.out.println( e );
        }
        catch ( ComponentCreationException e )
        {
            System.out.println( e );
        }
        catch ( NamespaceException e )
        {
            System.out.println( e );
        }
        catch ( SnapinVetoException e )
        {
            System.out.println( e );
        }
        return false;
    }


    /**
     * Each activation reloads the stored value, overwriting the fields and clearing the panel's
     * dirty flag.
     */
    public void setActive( boolean state )
    {
        if ( state )
        {
            if ( pagePanel != null )
            {
                pagePanel.setData( getAttribute( oEntry, attrPOPAccount ) );
            }
        }
    }


    void setAttribute( ObjectEntry oEntry, String name, String dataIn )
        throws SPIException, ComponentCreationException, NamespaceException, SnapinVetoException
    {
        NDSAttributeDefinition attrDef;
        NSObject nsObj;
        ObjectAttribute oa;
        NDSObjectAttribute oObjAttr;
        // The new value is built before the object is fetched, so a bad value fails before any
        // lookup.
        ValueComponent insert = NDSSyntax.SYN_CI_STRING.createValueComponent( dataIn );

        AdminNamespace nsi = oEntry.getObjectType().getNamespace();
        nsObj = nsi.getDetails( oEntry );

        oa = nsObj.getAttribute( name );
        // A missing attribute is created from its schema definition with the one value; an
        // existing one loses all its values and gets only the new one.
        if ( null == oa )
        {
            // the object attribute does not exist currently...
            attrDef = ( NDSAttributeDefinition ) nsi.getAttributeDefinition( oEntry, attrPOPAccount );
            oObjAttr = new NDSObjectAttribute( attrDef );
            oObjAttr.addComponent( insert );
            nsObj.addAttribute( oObjAttr );
        }
        else
        {
            oa.removeAllComponents();
            oa.addComponent( insert );
        }
        // Changes made to nsObj above are written back only by this call.
        nsi.update( nsObj );
    }


    public void showHelp()
    {
    }


    public void shutdownSnapin()
    {
    }
}
