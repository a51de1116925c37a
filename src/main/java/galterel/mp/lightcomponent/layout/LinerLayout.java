/*
 * Positions light components inside a fixed width and height. Each add reruns the layout over
 * every component, and only the top-to-bottom direction places anything.
 */
package galterel.mp.lightcomponent.layout;

import java.util.ArrayList;

import galterel.mp.lightcomponent.LightComponent;

public class LinerLayout
{
	public static final int UP_TO_DOWN = 0;
	
	protected int width;
	protected int height;
	protected ArrayList<LightComponent> lcs;
	protected int direction;
	protected int margin;
	protected int padding;
	
	public LinerLayout(final int width, final int height, final int direction, final int margin, final int padding)
	{
		this.width = width;
		this.height = height;
		this.direction = direction;
		this.margin = margin;
		this.padding = padding;
		
		lcs = new ArrayList<>();
	}
	
	public void add(final LightComponent lc)
	{
		lcs.add(lc);
		setLocation();
	}
	
	// Centers the components horizontally and stacks them vertically as a centered block
	protected void setLocation()
	{
		switch (direction)
		{
			case UP_TO_DOWN:
				int totalHeight = 0;
				for (final LightComponent lc : lcs)
				{
					totalHeight += lc.getHeight();
				}
				// Gaps are counted between components, so a single component adds no padding.
				totalHeight += padding * (lcs.size() - 1);
				int deltaHeight = 0;
				for (final LightComponent lc : lcs)
				{
					final int x = (width - lc.getWidth()) / 2;
					// For height 100, heights 20 and 30 and padding 10, the block is 60 tall, so
					// the components land at y 20 and 50.
					int y = (height - totalHeight) / 2;
					y += deltaHeight;
					lc.setLocation(x, y);
					deltaHeight += lc.getHeight() + padding;
				}
				break;
		}
	}
}
