/*
 * Draws a Bézier curve through the given control points, growing it from t = 0 toward t = 1 as a
 * chain of straight segments, each covering 1/150 of t. Coordinates come from the Bernstein form,
 * using binomial coefficients taken from a precomputed Pascal's triangle.
 */
package galterel.movable.object;

import java.awt.Color;
import java.awt.Graphics;

import galterel.cap.animation.Animation;
import galterel.math.ParametricEquation;
import galterel.movable.Scene;

public class Bezier extends DisplayObject {
	private float t = 0f;
	/**
	 * 杨辉三角
	 */
	private int[][] yh;
	private ParametricEquation<Float, Integer> bezier;

	public Bezier(final Scene s, final Point... points) {
		yh = new int[points.length + 1][points.length];
		// Row n of yh holds the binomial coefficients needed for n+1 points, e.g. three points use
		// row 2 = 1, 2, 1.
		for (int i = 1; i < points.length; i++)
			for (int j = 0; j < points.length; j++) {
				if (j == 0 || j == i)
					yh[i][j] = 1;
				else
					yh[i][j] = yh[i - 1][j - 1] + yh[i - 1][j];
			}

		bezier = new ParametricEquation<Float, Integer>() {

			@Override
			public Integer xt(Float t) {
				// x(t)=所有(yh[n][i]*x[i]*(1-t)^(n-i)*t^i)的和
				int n = points.length - 1;

				float total = 0;
				// For three points at t = 0.5 this sums 0.25 x0 + 0.5 x1 + 0.25 x2, then truncates
				// the result to an int pixel.
				for (int i = 0; i <= n; i++) {
					total += yh[n][i] * points[i].x * Math.pow(1 - t, n - i)
							* Math.pow(t, i);
				}
				return (int) total;
			}

			@Override
			public Integer yt(Float t) {
				// y(t)=所有(yh[n][i]*y[i]*(1-t)^(n-i)*t^i)的和
				int n = points.length - 1;
				float total = 0;
				for (int i = 0; i <= n; i++) {
					total += yh[n][i] * points[i].y * Math.pow(1 - t, n - i)
							* Math.pow(t, i);
				}
				return (int) total;
			}

		};

		aniCreate(s);
	}

	@Override
	protected void aniCreate(final Scene s) {
		ani = new Animation(10, Animation.MAXFRAME_UNLIMITED, false) {
			private int times = 150;
			private int parts = 1;

			@Override
			public void repaint() {
				s.repaint();
			}

			@Override
			public void paint(Graphics g) {
				g.setColor(new Color(0, 177, 255));
				int x1 = bezier.xt(0f);
				int y1 = bezier.yt(0f);
				// Draws parts segments, each spanning 1/150 of t, so the curve is drawn up to t =
				// parts/150.
				for (int i = 1; i <= parts; i++) {
					float f = 1f / times * i;
					int x2 = bezier.xt(f);
					int y2 = bezier.yt(f);
					g.drawLine(x1, y1, x2, y2);
					x1 = x2;
					y1 = y2;
				}
			}

			@Override
			protected void action(int frame) {
				if (t < 1f) {
					t += 1f / times;
					parts++;
				} else {
					t = 1f;
					parts = times;
					ani.stop();
				}
				repaint();
			}

		};

	}

}
