/*
 * Drives the popPage snap-in against an in-memory directory namespace. It must register for user
 * and organization pages, show a stored POP Account text through a page and report the first edit
 * to its property book. It must show a notice or an error text in a TextArea when the attribute or
 * the object is missing, and save the fields back into the attribute. Helpers build a user object
 * with or without the attribute, start the snap-in on one object and read the stored value. JUnit
 * makes a new instance per test, so each test has its own namespace and modified list.
 */
package com.novell.pfasnap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Component;
import java.awt.TextArea;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.Test;

public class popPageTest
{
    NDSNamespace ns = new NDSNamespace();
    /**
     * Acts as the property book: every setModified call adds the page whatever its flag, so the
     * tests count calls.
     */
    List<PageSnapin> modified = new ArrayList<>();


    /**
     * Defining the attribute first makes the schema count as extended. With a non-null account,
     * the single value goes in through getDetails, addAttribute and update, since getDetails hands
     * out a copy.
     */
    ObjectEntry jdoe( String popAccount ) throws Exception
    {
        ns.defineAttribute( "POP Account", NDSSyntax.SYN_CI_STRING );
        ObjectEntry entry = ns.addObject( "jdoe", "User" );
        if ( popAccount != null )
        {
            NSObject o = ns.getDetails( entry );
            NDSObjectAttribute a = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns.getAttributeDefinition( entry, "POP Account" ) );
            a.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( popAccount ) );
            o.addAttribute( a );
            ns.update( o );
        }
        return entry;
    }


    popPage start( popPage snapin, ObjectEntry entry )
    {
        // Opens the snap-in on exactly one object and passes no shell; calling this again on the
        // same snap-in re-points it at another object.
        PageSnapinContext context = new PageSnapinContext( ( m, p ) -> modified.add( p ), new ObjectEntryCollection( new ObjectEntry[] { entry } ) );
        snapin.initSnapin( new InitSnapinInfo( null, Shell.SNAPIN_PAGE, context ) );
        return snapin;
    }


    String stored( ObjectEntry entry ) throws Exception
    {
        // String.valueOf gives the attribute's values joined by commas, or "null" when the
        // attribute is absent.
        return String.valueOf( ns.getDetails( entry ).getAttribute( "POP Account" ) );
    }


    @Test
    public void registersForNdsUserAndOrganization()
    {
        List<String> scopes = new ArrayList<>();
        for ( RegistrationItem item : new popPage().getRegistration() )
        {
            NamespaceTypeScope s = item.getScope();
            scopes.add( s.getSnapinType() + " " + s.getNamespace() + " " + s.getObjectType() + " " + item.getClassName() );
        }
        // Exactly two registrations, in this order, both naming popPage itself.
        assertEquals( List.of( "SNAPIN_PAGE NDS User com.novell.pfasnap.popPage", "SNAPIN_PAGE NDS Organization com.novell.pfasnap.popPage" ), scopes );
    }


    @Test
    public void activePageShowsTheStoredAccountAndFlagsTheFirstEdit() throws Exception
    {
        popPage snapin = start( new popPage(), jdoe( "mail.example.com:jdoe:secret" ) );
        page p = ( page ) snapin.getPage();
        // The stored text reaches the fields once the page is made active, and loading it is not
        // reported as an edit.
        snapin.setActive( true );
        assertEquals( "mail.example.com:jdoe:secret", p.getData() );
        assertEquals( 0, modified.size() );
        p.teUser.setText( "jane" );
        // The first edit reports the snap-in itself to the property book, once.
        assertEquals( List.of( snapin ), modified );
    }


    @Test
    public void unextendedSchemaGivesTheNotice()
    {
        // Here the schema lacks the attribute, so getPage must return a TextArea holding the
        // notice instead of the page.
        popPage snapin = start( new popPage(), ns.addObject( "jdoe", "User" ) );
        Component c = snapin.getPage();
        assertEquals( ResourceBundle.getBundle( "com.novell.pfa" ).getString( "schema.not.extended" ), ( ( TextArea ) c ).getText() );
    }


    @Test
    public void objectNotInTheDirectoryGivesTheErrorAndNoData() throws Exception
    {
        // Never added to the namespace, so every lookup on it throws SPIException.
        ObjectEntry ghost = new ObjectEntry( "ghost", new ObjectType( "User", ns ) );
        popPage snapin = start( new popPage(), ghost );
        String text = ( ( TextArea ) snapin.getPage() ).getText();
        // The error text must begin with the exception's class name and name the object.
        assertTrue( text, text.startsWith( "com.novell.admin.common.exceptions.SPIException" ) && text.contains( "ghost" ) );

        // an object that can no longer be read once its page is shown
        page p = ( page ) start( snapin, jdoe( "mail.example.com:jdoe:secret" ) ).getPage();
        // Re-pointing the started snap-in at the missing object and activating it must empty the
        // fields rather than keep the old data.
        start( snapin, ghost ).setActive( true );
        assertEquals( "::", p.getData() );
    }


    @Test
    public void saveDataCreatesOrReplacesTheAttribute() throws Exception
    {
        // No attribute exists yet, so the first save must add it and the second must replace its
        // value.
        ObjectEntry entry = jdoe( null );
        popPage snapin = start( new popPage(), entry );
        page p = ( page ) snapin.getPage();
        snapin.setActive( true );
        p.setData( "mail.example.com:jdoe:secret" );
        assertTrue( snapin.saveData() );
        assertEquals( "mail.example.com:jdoe:secret", stored( entry ) );

        p.setData( "pop.example.com:jane:other" );
        assertTrue( snapin.saveData() );
        assertEquals( "pop.example.com:jane:other", stored( entry ) );

        start( snapin, new ObjectEntry( "ghost", new ObjectType( "User", ns ) ) );
        // saveData must report false when the object cannot be read.
        assertFalse( snapin.saveData() );
    }
}
