/*
 * Draws a line that grows from p1 to p2. Each action raises t by 0.02, so the line is complete
 * after about 50 steps and the animation stops.
 */
package galterel.movable.object;

import java.awt.Color;
import java.awt.Graphics;

import galterel.cap.animation.Animation;
import galterel.movable.Scene;

public class Line extends DisplayObject {

	private Point p1;
	private Point p2;

	private float t;

	public Line(final Scene s, Point p1, Point p2, float time) {
		this.p1 = p1;
		this.p2 = p2;
		this.time = time;
		this.t = 0f;
		this.index = 0;
		aniCreate(s);// 创建动画
	}

	@Override
	protected void aniCreate(final Scene s) {
		ani = new Animation(10, Animation.MAXFRAME_UNLIMITED, false) {
			@Override
			public void repaint() {
				s.repaint();
			}

			@Override
			public void paint(Graphics g) {
				g.setColor(new Color(0, 177, 255));
				// Linear interpolation, e.g. p1 (0,0) and p2 (100,40) at t = 0.5 give (50,20); the
				// point pixels are read at each paint, so the line follows dragged points.
				int x2 = (int) ((p2.x - p1.x) * t + p1.x);
				int y2 = (int) ((p2.y - p1.y) * t + p1.y);// t越大，(x2,y2)越接近p2
				g.drawLine(p1.x, p1.y, x2, y2);
			}

			@Override
			protected void action(int frame) {
				if (t < 1f) {
					t += 0.02;
				} else {
					t = 1f;
					ani.stop();
				}
				repaint();
			}

		};

	}
}
