/*
 * Checks page, a panel of host, user and password fields whose data moves as one colon-joined
 * text. setData and getData must round-trip it, null must empty the fields, only the first edit
 * after setData may fire an action event, and the labels must be the pfa bundle's texts.
 */
package com.novell.pfasnap;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class pageTest
{
    @Test
    public void setDataThenGetDataGivesTheSameText()
    {
        page p = new page();
        // Covers an empty user, an empty host, and a password that itself holds a colon, which
        // must come back whole.
        for ( String s : new String[] { "mail.example.com:jdoe:secret", "mail.example.com::secret", ":jdoe:secret", "mail.example.com:jdoe:pa:ss" } )
        {
            p.setData( s );
            assertEquals( s, p.getData() );
        }
    }


    @Test
    public void nullClearsTheFields()
    {
        page p = new page();
        p.setData( "mail.example.com:jdoe:secret" );
        p.setData( null );
        // Three empty fields still join to two colons.
        assertEquals( "::", p.getData() );
    }


    @Test
    public void onlyTheFirstEditAfterSetDataFiresModified()
    {
        page p = new page();
        List<ActionEvent> events = new ArrayList<>();
        // events::add records every action event the page fires.
        p.addActionListener( events::add );
        p.setData( "mail.example.com:jdoe:secret" );
        // Filling the fields through setData must not count as an edit.
        assertEquals( 0, events.size() );

        p.teHost.setText( "pop.example.com" );
        p.teUser.setText( "jane" );
        // Two edits but one event: only the first edit after setData reports, with the command
        // page.modified.
        assertEquals( 1, events.size() );
        assertEquals( "page.modified", events.get( 0 ).getActionCommand() );
    }


    @Test
    public void labelsAreTheBundleTexts()
    {
        ResourceBundle pfa = ResourceBundle.getBundle( "com.novell.pfa" );
        page p = new page();
        String[] keys = { "psnap.host", "psnap.user", "psnap.pass" };
        for ( int i = 0; i < keys.length; i++ )
        {
            // Each field row is a panel whose first child is its label, in the order host, user,
            // password.
            JLabel l = ( JLabel ) ( ( JPanel ) p.getComponent( i ) ).getComponent( 0 );
            assertEquals( pfa.getString( keys[i] ), l.getText() );
        }
    }
}
