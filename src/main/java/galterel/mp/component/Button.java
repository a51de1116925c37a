/*
 * Swing button whose painting is split into normal, rollover and pressed hooks chosen from the
 * button model; here the hooks draw nothing.
 */
package galterel.mp.component;

import java.awt.Graphics;

import javax.swing.ButtonModel;
import javax.swing.JButton;

public class Button extends JButton
{
	private static final long serialVersionUID = -4533104309680420075L;

	public Button()
	{
		setOpaque(false);
		setBorderPainted(false);
	}

	/**
	 * Does not call super, so the look-and-feel never paints text or background and only a hook
	 * draws; pressed takes priority over rollover.
	 */
	@Override
	protected void paintComponent(final Graphics g)
	{
		final ButtonModel model = getModel();
		final boolean isPressed = model.isPressed();
		final boolean isRollover = model.isRollover();
		if (isPressed)
		{
			paintPressed(g);
		}
		else if (isRollover)
		{
			paintRollover(g);
		}
		else
		{
			paintNormal(g);
		}
	}

	protected void paintNormal(final Graphics g)
	{
	}

	protected void paintRollover(final Graphics g)
	{
	}

	protected void paintPressed(final Graphics g)
	{
	}
}
