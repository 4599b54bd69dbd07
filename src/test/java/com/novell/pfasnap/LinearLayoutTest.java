/*
 * Checks that LinearLayout stacks components top down at their preferred sizes, left-aligned
 * inside the border insets, with the constructor's gap between neighbours.
 */
package com.novell.pfasnap;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.junit.Test;

public class LinearLayoutTest
{
    static JPanel box( int width, int height )
    {
        JPanel p = new JPanel();
        p.setPreferredSize( new Dimension( width, height ) );
        return p;
    }


    @Test
    public void stacksComponentsTopDownWithTheGap()
    {
        JPanel target = new JPanel( new LinearLayout( 10 ) );
        target.setBorder( BorderFactory.createEmptyBorder( 1, 2, 3, 4 ) );
        target.add( box( 50, 20 ) );
        target.add( box( 80, 30 ) );
        target.add( box( 60, 5 ) );

        Dimension pref = target.getPreferredSize();
        // Width is the widest child plus the side insets, 2+80+4 = 86; height is the top inset,
        // every child, one gap between each pair and the bottom inset, 1+20+10+30+10+5+3 = 79.
        assertEquals( new Dimension( 2 + 80 + 4, 1 + 20 + 10 + 30 + 10 + 5 + 3 ), pref );

        target.setSize( pref );
        target.doLayout();
        // Each y is the previous y plus height plus gap, 1, 1+20+10 = 31, 31+30+10 = 71, and each
        // child keeps its own preferred width.
        assertEquals( new Rectangle( 2, 1, 50, 20 ), target.getComponent( 0 ).getBounds() );
        assertEquals( new Rectangle( 2, 31, 80, 30 ), target.getComponent( 1 ).getBounds() );
        assertEquals( new Rectangle( 2, 71, 60, 5 ), target.getComponent( 2 ).getBounds() );
    }
}
