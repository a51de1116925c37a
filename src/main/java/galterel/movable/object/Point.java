/*
 * A draggable dot whose radius grows from 0 to 5 pixels, one pixel per animation frame, painted
 * over any lines beneath it.
 */
package galterel.movable.object;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Ellipse2D;

import galterel.cap.animation.Animation;
import galterel.movable.Scene;

public class Point extends MovableDisplayObject {
	public static final int RADIUS = 5;
	private int radius = 0;

	public Point(Scene s) {
		super(s);
	}

	public Point(Scene s, float time) {
		super(s, time);
	}

	public Point(Scene s, float x, float y) {
		super(s, x, y);
	}

	public Point(Scene s, float x, float y, float time) {
		super(s, x, y, time);
	}

	@Override
	protected void childInit() {
		index = 1;// 点要显示在线上面，故值为1
	}

	@Override
	protected void aniCreate(final Scene s) {
		// Spreads the growth over basicTime * time across 5 frames, e.g. basicTime 1000 and time 1
		// give a delay of 200 per frame.
		int delay = (int) (s.getBasicTime() * time / RADIUS);
		ani = new Animation(delay, RADIUS, false) {

			@Override
			public void repaint() {
				s.repaint();
			}

			@Override
			public void paint(Graphics g) {
				g.setColor(s.getBackground());
				g.fillOval(x - RADIUS, y - RADIUS, RADIUS * 2, RADIUS * 2);// 覆盖其他线
				g.setColor(new Color(0, 177, 255, 127));
				g.fillOval(x - radius, y - radius, radius * 2, radius * 2);
				g.setColor(new Color(0, 177, 255));
				g.drawOval(x - radius, y - radius, radius * 2, radius * 2);
			}

			@Override
			protected void action(int frame) {
				if (radius < RADIUS) {
					radius++;
				} else {
					ani.stop();
				}
				ani.repaint();

			}

		};
	}

	@Override
	public void initShape() {
		// The hit area always uses the full radius, so a dot can be grabbed while it is still
		// growing; the scene rebuilds it after each paint at the current x and y.
		shape = new Ellipse2D.Double(x - RADIUS, y - RADIUS, RADIUS * 2,
				RADIUS * 2);
	}

}
