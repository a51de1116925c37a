/*
 * Shows the construction lines behind a Bézier curve. Each pair of neighbouring control points
 * gets a linear equation, and t rises in steps of 1/1000. As it rises, a green line grows along
 * every control segment, and yellow lines join the moving points of neighbouring segments.
 */
package galterel.movable.object;

import java.awt.Color;
import java.awt.Graphics;

import galterel.cap.animation.Animation;
import galterel.math.ParametricEquation;
import galterel.movable.Scene;

public class DemoBezier extends DisplayObject {
	private Point[] points;
	private ParametricEquation<Float, Integer>[] pes;

	public DemoBezier(final Scene s, final Point... points) {
		this.points = points;
		pes = new ParametricEquation[points.length - 1];
		for (pi = 0; pi < pes.length; pi++) {
			pes[pi] = new ParametricEquation<Float, Integer>() {
				// Copies pi when the equation is created, so each equation keeps its own segment
				// index instead of reading the shared field later.
				private int i = pi;

				@Override
				public Integer xt(Float t) {
					float x = (points[i + 1].x - points[i].x) * t + points[i].x;
					return (int) x;
				}

				@Override
				public Integer yt(Float t) {
					float y = (points[i + 1].y - points[i].y) * t + points[i].y;
					return (int) y;
				}
			};
		}
		aniCreate(s);
	}

	private int pi;

	@Override
	protected void aniCreate(final Scene s) {
		ani = new Animation(10, Animation.MAXFRAME_UNLIMITED, false) {
			private float t = 0;
			private int times = 1000;

			@Override
			protected void action(int frame) {
				// No repaint is requested here; the scene's 20 ms repaint thread draws the
				// progress.
				if (t < 1f) {
					t += 1f / times;
				} else {
					t = 1f;
					ani.stop();
				}

			}

			@Override
			public void repaint() {
				s.repaint();
			}

			@Override
			public void paint(Graphics g) {
				for (int i = 0; i < pes.length; i++) {
					g.setColor(new Color(0, 255, 0));
					g.drawLine(points[i].x, points[i].y, pes[i].xt(t),
							pes[i].yt(t));
					if (t < 1 && i + 1 < pes.length) {
						g.setColor(new Color(255, 201, 14));
						g.drawLine(pes[i].xt(t), pes[i].yt(t),
								pes[i + 1].xt(t), pes[i + 1].yt(t));
					}
				}
			}

		};

	}

}
