// Stand-in of the console: the host's part. It puts one object in a stand-in NDS directory, loads
// the pages a snap-in registers for that object's class into a property book, and saves on OK.
package standin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ConsoleHost implements Shell, PropertyBook
{
    static String attrPOPAccount = "POP Account";

    NDSNamespace namespace = new NDSNamespace();
    ObjectEntry entry;
    List<PageSnapin> pages = new ArrayList<>();
    JButton ok = new JButton( "OK" );


    public static void main( String[] args ) throws Exception
    {
        int a = args.length > 0 && args[0].equals( "--unextended-schema" ) ? 1 : 0;
        if ( args.length < a + 3 )
        {
            System.err.println( "usage: ConsoleHost [--unextended-schema] REGISTRATION_CLASS OBJECT_CLASS OBJECT_NAME [POP_ACCOUNT]" );
            System.exit( 2 );
        }
        ConsoleHost host = new ConsoleHost();
        NDSNamespace ns = host.namespace;
        if ( a == 0 )
        {
            ns.defineAttribute( attrPOPAccount, NDSSyntax.SYN_CI_STRING );
        }
        ObjectEntry entry = host.entry = ns.addObject( args[a + 2], args[a + 1] );
        if ( args.length > a + 3 )
        {
            NSObject object = ns.getDetails( entry );
            NDSObjectAttribute attr = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns.getAttributeDefinition( entry, attrPOPAccount ) );
            attr.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( args[a + 3] ) );
            object.addAttribute( attr );
            ns.update( object );
        }

        JTabbedPane tabs = new JTabbedPane();
        Registration registration = ( Registration ) Class.forName( args[a] ).getDeclaredConstructor().newInstance();
        for ( RegistrationItem item : registration.getRegistration() )
        {
            NamespaceTypeScope scope = item.getScope();
            if ( SNAPIN_PAGE.equals( scope.getSnapinType() ) && "NDS".equals( scope.getNamespace() )
                && entry.getObjectType().getName().equals( scope.getObjectType() ) )
            {
                PageSnapin page = ( PageSnapin ) Class.forName( item.getClassName() ).getDeclaredConstructor().newInstance();
                ObjectEntryCollection objects = new ObjectEntryCollection( new ObjectEntry[] { entry } );
                page.initSnapin( new InitSnapinInfo( host, SNAPIN_PAGE, new PageSnapinContext( host, objects ) ) );
                tabs.add( page.getTabName(), page.getPage() );
                page.setActive( true );
                host.pages.add( page );
            }
        }
        if ( host.pages.isEmpty() )
        {
            System.err.println( "No page is registered for NDS class " + entry.getObjectType().getName() );
            System.exit( 1 );
        }

        JButton cancel = new JButton( "Cancel" );
        host.ok.setEnabled( false );
        host.ok.addActionListener( e -> host.save() );
        cancel.addActionListener( e -> host.shutdown() );
        JPanel buttons = new JPanel();
        buttons.add( host.ok );
        buttons.add( cancel );

        JFrame frame = new JFrame( entry.getName() );
        frame.getContentPane().add( tabs, BorderLayout.CENTER );
        frame.getContentPane().add( buttons, BorderLayout.SOUTH );
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        frame.pack();
        frame.setVisible( true );
    }


    void save()
    {
        for ( PageSnapin page : pages )
        {
            page.killActive();
            if ( page.canSave() )
            {
                page.saveData();
            }
        }
        try
        {
            System.out.println( attrPOPAccount + " = " + namespace.getDetails( entry ).getAttribute( attrPOPAccount ) );
        }
        catch ( SPIException e )
        {
            System.out.println( e );
        }
        shutdown();
    }


    public void setModified( boolean modified, PageSnapin page )
    {
        ok.setEnabled( modified );
        if ( modified )
        {
            System.out.println( "modified: " + page.getTabName() );
        }
    }


    void shutdown()
    {
        for ( PageSnapin page : pages )
        {
            page.shutdownSnapin();
        }
        System.exit( 0 );
    }
}
