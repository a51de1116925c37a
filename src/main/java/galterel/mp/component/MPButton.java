/*
 * Button whose size, hit area and look come from an MPShape. Painting goes through the shape's
 * Graphics2D, each model state recolors the shape, and the current bounds can be exported as a
 * LightComponent.
 */
package galterel.mp.component;

import java.awt.Graphics;
import java.awt.Graphics2D;

import galterel.mp.lightcomponent.LightComponent;
import galterel.mp.lightcomponent.LightCreater;
import galterel.mp.style.MPShape;

public class MPButton extends Button implements LightCreater
{
	private static final long serialVersionUID = -1084263364243451806L;
	protected MPShape shape;
	
	public MPButton(final MPShape shape)
	{
		this.shape = shape;
	}
	
	/**
	 * The size always comes from the shape, so the caller only picks the position.
	 */
	public void setBounds(final int x, final int y)
	{
		setBounds(x, y, shape.getWidth(), shape.getHeight());
	}
	
	public MPShape getShape()
	{
		return shape;
	}
	
	/**
	 * Swing hit testing calls contains, so points inside the rectangle but outside the shape do
	 * not count as over the button.
	 */
	@Override
	public boolean contains(final int x, final int y)
	{
		return shape.contains(x, y);
	}
	
	@Override
	public void paint(final Graphics g)
	{
		final Graphics2D g2d = shape.createGraphics2D(g);
		super.paint(g2d);
		// The icon is drawn last, at the origin, on top of the shape.
		if (getIcon() != null)
			getIcon().paintIcon(this, g2d, 0, 0);
	}
	
	@Override
	protected void paintNormal(final Graphics g)
	{
		shape.paint(g, getForeground(), getBackground());
	}
	
	@Override
	protected void paintRollover(final Graphics g)
	{
		shape.paint(g, getForeground().brighter(), getBackground());
	}
	
	@Override
	protected void paintPressed(final Graphics g)
	{
		shape.paint(g, getForeground(), getBackground().darker());
	}
	
	@Override
	public LightComponent createLightComponent()
	{
		return new LightComponent(getX(), getY(), getWidth(), getHeight());
	}
}
