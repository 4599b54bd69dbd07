/*
 * Arranges a container's visible children top to bottom in the order they were added, each at its
 * preferred size against the left inset, with vgap pixels between neighbours. setSizes scans the
 * visible children for the widest preferred and minimum widths and the total height, and keeps
 * them in instance fields that minimumLayoutSize and preferredLayoutSize report after adding
 * insets. layoutContainer places components from their own preferred sizes and does not read those
 * fields. A child whose preferred width is zero or less is stretched to the container's inner
 * width.
 */
package com.novell.pfasnap;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 *  Simple LayoutManager which vertically arranges components in a container,
 *  in the order of add.
 * <br>
 */

public class LinearLayout implements LayoutManager
{
    /**
     * Pixels placed between consecutive visible components, never above the first or below the
     * last.
     */
    private int vgap;
    /**
     * Size summaries filled by setSizes; minY is always copied from prefY, so the minimum and
     * preferred heights are equal.
     */
    private int minX = 0;
    private int minY = 0;
    private int prefX = 0;
    private int prefY = 0;
    /**
     * Cleared by minimumLayoutSize and preferredLayoutSize, after which layoutContainer skips its
     * own setSizes call.
     */
    private boolean sizeUnknown = true;


    /**
     * Creates a linear Layout Manager with no gap between components.
     */
    public LinearLayout()
    {
        this(0);
    }


    /**
     * Creates a linear Layout Manager with vertical gap between components.
     */
    public LinearLayout( int vgap )
    {
        this.vgap = vgap;
    }


    /**
     * This method is not used.
     */
    public void addLayoutComponent( String name, Component comp )
    {
    }


    /**
     * Layout accomplished by this routine.
     */
    public void layoutContainer( Container target )
    {
        Insets insets = target.getInsets();
        Dimension targSize = target.getSize();
        // Inner width, used only for children that report no usable width; a 300-pixel container
        // with 5-pixel left and right insets gives 290.
        int targWidth = targSize.width - ( insets.left + insets.right );
        int count = target.getComponentCount();

        if ( sizeUnknown )
        {
            setSizes( target );
        }

        int x = insets.left;
        int y = insets.top;
        int shown = 0;

        for ( int i = 0; i < count; i++ )
        {
            Component c = target.getComponent( i );

            if ( c.isVisible() )
            {
                Dimension d = c.getPreferredSize();

                if ( d.width <= 0 )
                {
                    d.width = targWidth;
                }

                // Post-increment means the gap goes before every visible child except the first:
                // three 20-pixel children with vgap 10 start at top, top+30 and top+60.
                if ( shown++ > 0 )
                {
                    y += vgap;
                }

                c.setBounds( x, y, d.width, d.height );
                y += d.height;
            }
        }
    }


    /**
     * Demo that adds one button per argument with 10-pixel gaps; pack sizes the frame from
     * preferredLayoutSize.
     */
    public static void main( String[] args )
    {
        Frame f = new Frame( "LinearLayout Test" );
        LinearLayout layout = new LinearLayout( 10 );
        f.setLayout( layout );

        for ( int i = 0; i < args.length; i++ )
        {
            Button b = new Button( args[i] );
            f.add( b );
        }

        f.pack();
        f.setVisible( true );
    }


    public Dimension minimumLayoutSize( Container target )
    {
        setSizes( target );
        Insets insets = target.getInsets();
        sizeUnknown = false;

        // Width is the widest minimum width, but height is the full preferred height, since
        // setSizes sets minY to prefY.
        return new Dimension( minX + insets.left + insets.right, minY + insets.top + insets.bottom );
    }


    public Dimension preferredLayoutSize( Container target )
    {
        setSizes( target );
        Insets insets = target.getInsets();
        sizeUnknown = false;

        return new Dimension( prefX + insets.left + insets.right, prefY + insets.top + insets.bottom );
    }


    public void removeLayoutComponent( Component comp )
    {
    }


    private void setSizes( Container target )
    {
        int i;
        int nComps = target.getComponentCount();
        Dimension dim;
        Component c = null;

        // Reset first so repeated calls recompute instead of accumulating.
        minY = 0;
        minX = 0;
        prefY = 0;
        prefX = 0;
        for ( i = 0; i < nComps; i++ )
        {
            c = target.getComponent( i );
            if ( c.isVisible() )
            {
                dim = c.getPreferredSize();
                if ( dim.width > prefX )
                {
                    prefX = dim.width;
                }
                // Each visible child adds its height plus one gap, so one surplus gap is removed
                // after the loop.
                prefY += ( dim.height + vgap );

                // widest minimum width
                dim = c.getMinimumSize();
                if ( dim.width > minX )
                {
                    minX = dim.width;
                }
            }
        }
        // Heights 20 and 30 with vgap 10 sum to 70, giving 60; with no visible children the sum
        // -10 is raised to 0.
        prefY = Math.max( 0, prefY - vgap );
        minY = prefY;
    }


    public String toString()
    {
        StringBuffer b = new StringBuffer( this.getClass().getName() );
        b.append( "[vgap=" ).append( vgap ).append( "]" );
        return b.toString();
    }
}
