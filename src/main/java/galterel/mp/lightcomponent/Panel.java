/*
 * Light component container with optional edge lines. paint clips and translates to the panel's
 * rectangle, draws whichever of the four MPSegment edges are switched on, then paints the added
 * children in insertion order, with coordinates relative to the panel.
 */
package galterel.mp.lightcomponent;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import galterel.mp.style.MPSegment;

public class Panel extends LightComponent
{
	protected ArrayList<LightComponent> lcs;
	
	protected boolean up;
	protected boolean down;
	protected boolean left;
	protected boolean right;
	
	protected MPSegment sUp; 
	protected MPSegment sDown; 
	protected MPSegment sLeft; 
	protected MPSegment sRight;
	
	public Panel(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		// All edges start hidden until setSegment turns them on.
		up = false;
		down = false;
		left = false;
		right = false;
		
		sUp = new MPSegment(0, 0, width, 0, 1);
		// The bottom and right lines sit at height-1 and width-1 so that they stay inside the
		// clipped area.
		sDown = new MPSegment(0, height - 1, width, height - 1, 1);
		sLeft = new MPSegment(0, 0, 0, height, 0);
		sRight = new MPSegment(width - 1, 0, width - 1, height, 0);
		
		lcs = new ArrayList<>();
	}
	
	public void setSegment(final boolean up, final boolean down, final boolean left, final boolean right)
	{
		this.up = up;
		this.down = down;
		this.left = left;
		this.right = right;
	}
	
	public void setColor(final Color c)
	{
		sUp.setColor(c);
		sDown.setColor(c);
		sLeft.setColor(c);
		sRight.setColor(c);
	}
	
	public void add(final LightComponent lc)
	{
		lcs.add(lc);
	}
	
	@Override
	public void paint(final Graphics gg)
	{
		final Graphics g = gg.create(x, y, width, height);
		paintComponents(g);
		paintChildren(g);
		// The created graphics is disposed here, so the children must not keep it.
		g.dispose();
	}
	
	public void paintComponents(final Graphics g)
	{
		if (up)
			sUp.paint(g);
		if (down)
			sDown.paint(g);
		if (left)
			sLeft.paint(g);
		if (right)
			sRight.paint(g);
	}
	
	public void paintChildren(final Graphics g)
	{
		for (final LightComponent lc : lcs)
		{
			lc.paint(g);
		}
	}
}
