package galterel.mp.lightcomponent;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A light, non-Swing component: it keeps its bounds and paints itself onto the Graphics its owner
 * hands it. A plain one paints nothing; subclasses override paint and setForeground.
 */
public class LightComponent
{
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	
	public LightComponent()
	{
	}
	
	public LightComponent(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public void setLocation(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}
	
	public void setForeground(final Color c)
	{
	}
	
	public void paint(final Graphics g)
	{
	}
}
