/*
 * Swing panel with three labelled text fields for host, user and password, stacked by
 * LinearLayout, whose labels come from a lazily created shared babelfish through intl. setData
 * splits a colon-separated string across the fields and getData joins them back the same way.
 * Every field's document reports edits to this panel, and the first edit after setData sets dirty
 * and sends a single "page.modified" action event to registered listeners. The busy flag is true
 * from construction until the first setData and for the length of each setData, so text set by
 * code never counts as an edit.
 */
package com.novell.pfasnap;

import com.novell.nwsb.babelfish;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class page extends JPanel implements DocumentListener
{
    JTextField teHost;
    JTextField teUser;
    JTextField tePass;

    /**
     * Set by the first reported edit; cleared by setData, and callers may also clear it directly
     * after saving.
     */
    boolean dirty = false;
    boolean busy;

    /**
     * Shared by all pages; created on the first intl call and reused afterwards.
     */
    static babelfish fish = null;
    /**
     * Passed to babelfish.setResourceFamily, which keeps only the first family name it is given.
     */
    static String myIntlResources = "com.novell.pfa";

    /**
     * Chain built by AWTEventMulticaster; null while no listener is registered.
     */
    protected ActionListener aList = null;


    public page()
    {
        // Stays true until setData runs, so no modification events fire before data is loaded.
        busy = true;
        setLayout( new LinearLayout( 10 ) );
        setBorder( BorderFactory.createEmptyBorder( 30, 30, 30, 30 ) );
        JLabel l;

        l = new JLabel( intl( "psnap.host" ) );
        teHost = new JTextField( 30 );
        register( teHost );
        JPanel hostPanel = new JPanel();
        hostPanel.setLayout( new BorderLayout( 10, 10 ) );
        hostPanel.add( l, BorderLayout.WEST );
        hostPanel.add( teHost, BorderLayout.CENTER );
        add( hostPanel );

        l = new JLabel( intl( "psnap.user" ) );
        teUser = new JTextField( 30 );
        register( teUser );
        JPanel userPanel = new JPanel();
        userPanel.setLayout( new BorderLayout( 10, 10 ) );
        userPanel.add( l, BorderLayout.WEST );
        userPanel.add( teUser, BorderLayout.CENTER );
        add( userPanel );

        l = new JLabel( intl( "psnap.pass" ) );
        tePass = new JPasswordField( 30 );
        register( tePass );
        JPanel passPanel = new JPanel();
        passPanel.setLayout( new BorderLayout( 10, 10 ) );
        passPanel.add( l, BorderLayout.WEST );
        passPanel.add( tePass, BorderLayout.CENTER );
        add( passPanel );
    }


    public void addActionListener( ActionListener aListener )
    {
        aList = AWTEventMulticaster.add( aList, aListener );
    }


    public void changedUpdate( DocumentEvent e )
    {
        handleUpdate( e );
    }


    protected void fireActionEvent( ActionEvent event )
    {
        if ( aList == null )
        {
            return;
        }

        if ( !busy )
        {
            aList.actionPerformed( event );
        }
    }


    public String getData()
    {
        // Fields are joined with colons; a colon in the host or user shifts later fields when read
        // back by setData, while one in the password survives because setData splits into at most
        // three parts.
        StringBuffer sb = new StringBuffer( teHost.getText() );
        sb.append( ":" );
        sb.append( teUser.getText() );
        sb.append( ":" );
        sb.append( tePass.getText() );

        return sb.toString();
    }


    protected void handleUpdate( DocumentEvent e )
    {
        if ( busy )
        {
            return;
        }

        // Only the first change after a reset fires; later keystrokes send nothing until dirty is
        // cleared again.
        if ( !dirty )
        {
            dirty = true;
            ActionEvent event = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "page.modified" );
            fireActionEvent( event );
        }
    }


    public void insertUpdate( DocumentEvent e )
    {
        handleUpdate( e );
    }


    /**
     * First call fixes the resource family and builds a babelfish for the JVM's default language
     * and region; a token with no translation comes back unchanged.
     */
    static String intl( String token )
    {
        if ( fish == null )
        {
            babelfish.setResourceFamily( myIntlResources );
            fish = babelfish.getDefaultFish();
        }
        return fish.localize( token );
    }


    public static void main( String[] args )
    {
        JFrame frame = new JFrame( "page test" );
        page p = new page();
        // With the three-part split this yields host "aaa", user "bbb" and password "ccc:ddd".
        p.setData( "aaa:bbb:ccc:ddd" );
        p.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent event )
            {
                System.out.println( "ActionEvent: " + event.getActionCommand() );
            }
            }
        );
        p.dirty = false;
        frame.getContentPane().add( p );
        frame.pack();
        frame.show();
    }


    private void register( JTextComponent txt )
    {
        // Listening on the document means text set by code also arrives here, which is why the
        // busy flag exists.
        Document d = txt.getDocument();
        d.addDocumentListener( this );
    }


    public void removeActionListener( ActionListener aListener )
    {
        aList = AWTEventMulticaster.remove( aList, aListener );
    }


    public void removeUpdate( DocumentEvent e )
    {
        handleUpdate( e );
    }


    public void setData( String s )
    {
        busy = true;

        if ( s == null )
        {
            teHost.setText( "" );
            teUser.setText( "" );
            tePass.setText( "" );
        }
        else
        {
            // Limit 3 keeps any further colons in the password; "h:u" gives two parts, so the
            // password field is emptied.
            String[] parts = s.split( ":", 3 );
            if ( parts.length > 0 )
            {
                teHost.setText( parts[0] );
            }
            else
            {
                teHost.setText( "" );
            }

            if ( parts.length > 1 )
            {
                teUser.setText( parts[1] );
            }
            else
            {
                teUser.setText( "" );
            }

            if ( parts.length > 2 )
            {
                tePass.setText( parts[2] );
            }
            else
            {
                tePass.setText( "" );
            }

        }
        // Cleared only after all setText calls, so the changes just made do not mark the page
        // dirty.
        busy = false;
        dirty = false;
    }
}
