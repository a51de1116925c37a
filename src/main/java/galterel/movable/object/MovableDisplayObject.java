package galterel.movable.object;

import java.awt.Shape;

import galterel.movable.Scene;

/**
 * Display object with a hit shape that the Scene can drag with the mouse.
 */
public abstract class MovableDisplayObject extends DisplayObject {

	/**
	 * 代表了图形的形状，用于鼠标识别。
	 */
	protected Shape shape;

	/**
	 * 没有location参数就意味着该点要绘制在整个Scene的中央。
	 * 
	 * @param s
	 *            包裹它的Scene。
	 */
	public MovableDisplayObject(Scene s) {
		this(s, 0.5f, 0.5f, 1f);
	}

	/**
	 * 没有location参数就意味着该点要绘制在整个Scene的中央。
	 * 
	 * @param s
	 *            包裹它的Scene。
	 */
	public MovableDisplayObject(Scene s, float time) {
		this(s, 0.5f, 0.5f, time);
	}

	/**
	 * 
	 * @param s
	 *            包裹它的Scene。
	 * @param x
	 *            代表x位置的百分数。
	 * @param y
	 *            代表y位置的百分数。
	 */
	public MovableDisplayObject(Scene s, float x, float y) {
		this(s, x, y, 1f);
	}

	/**
	 * 
	 * @param s
	 *            包裹它的Scene。
	 * @param x
	 *            代表x位置的百分数。
	 * @param y
	 *            代表y位置的百分数。
	 * @param time
	 *            动画占用时间的倍数。
	 */
	public MovableDisplayObject(Scene s, float x, float y, float time) {
		this.fx = x;
		this.fy = y;
		index = 0;
		// Order matters: x and y must be set before initShape reads them, and time must be set
		// before aniCreate, which Point uses to compute its delay.
		updateLocation(s);
		this.time = time;
		isMovable = true;// 可移动
		aniCreate(s);
		initShape();
		// Runs last, so a subclass can override values set above, such as index.
		childInit();
	}

	/**
	 * 在updateLocation(s)之后调用，此时真实x和y已可获取
	 */
	public abstract void initShape();

	/**
	 * 自身子类可以用来初始化的函数
	 */
	protected void childInit(){}

	/**
	 * 此图形是否包含该点。
	 * 
	 * @param x
	 *            传入的x。
	 * @param y
	 *            传入的y。
	 * @return 包含：true，不包含：false。
	 */
	public boolean contain(double x, double y) {
		// Throws if no shape is set yet; the Scene checks getShape() first.
		return shape.contains(x, y);
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * 获取形状。
	 * 
	 * @return 形状
	 */
	public Shape getShape() {
		return shape;
	}

	/**
	 * 设定x位置，换句话说就是用户在使用鼠标换所在位置时，可使用此函数
	 * 
	 * @param s
	 *            包裹它的Scene。
	 * @param x
	 *            真实x位置。
	 */
	public void setX(Scene s, int x) {
		// E.g. x = 200 on an 800-wide scene gives fx = 0.25; x itself changes on the next
		// updateLocation. A zero width gives an infinite or NaN fraction.
		this.fx = (float) x / s.getWidth();
	}

	/**
	 * 设定y位置，换句话说就是用户在使用鼠标换所在位置时，可使用此函数
	 * 
	 * @param s
	 *            包裹它的Scene。
	 * @param y
	 *            真实y位置。
	 */
	public void setY(Scene s, int y) {
		this.fy = (float) y / s.getHeight();
	}

	/**
	 * 设置形状
	 * 
	 * @param shape
	 *            形状
	 */
	public void setShape(Shape shape) {
		this.shape = shape;
	}
}
