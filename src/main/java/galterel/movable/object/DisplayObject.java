package galterel.movable.object;

import galterel.cap.animation.Animation;
import galterel.movable.Scene;

/**
 * Base for anything a Scene paints. Position is kept as a fraction of the scene size, and the
 * pixel position is derived from it.
 */
abstract public class DisplayObject implements Comparable<DisplayObject> {
	/**
	 * 相对自身所在容器的位置（x为水平方向的位置，y为竖直方向的位置）,是一个百分数
	 * （x为0和1时分别代表竖直边缘，y为0和1配以水平边缘） x、y均是真实位置相除所得到的结果。
	 */
	protected float fx;
	protected float fy;
	/**
	 * 真实x位置，真实y位置
	 */
	protected int x;
	protected int y;
	/**
	 * 动画
	 */
	protected Animation ani;
	/**
	 * 动画实际播放时长 = basicTime * time
	 * basicTime在包裹对象的Scene里头设置，默认为1000
	 */
	protected float time;
	/**
	 * 用于指示哪个DisplayObject先显示
	 */
	protected int index;
	/**
	 * 是否能用鼠标移动
	 */
	protected boolean isMovable = false;

	/**
	 * 创建动画对象
	 */
	protected abstract void aniCreate(Scene s);

	/**
	 * 开始创建的动画
	 */
	public void play() {
		// Returns only once the animation reports it is no longer playing, so the caller stays
		// blocked for the whole animation.
		do {
			ani.play();
		} while (ani.isPlaying());
	}

	/**
	 * 获取动画
	 * 
	 * @return 该DisplayObject的动画
	 */
	public Animation getAnimation() {
		return ani;
	}

	/**
	 * 在包裹它的Scene确定受影响后，会根据fx、fy的百分比来更新真实的x、y坐标
	 * 
	 * @param s
	 *            包裹它的Scene
	 */
	public void updateLocation(Scene s) {
		// E.g. fx = 0.5 on an 800-wide scene gives x = 400.
		x = (int) (fx * s.getWidth());
		y = (int) (fy * s.getHeight());
	}

	/**
	 * 获取真实x位置
	 * 
	 * @return x位置
	 */
	public int getX() {
		return x;
	}

	/**
	 * 获取真实y位置
	 * 
	 * @return y位置
	 */
	public int getY() {
		return y;
	}

	/**
	 * 获取序号
	 * 
	 * @return 序号
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * 实际播放时长 = basicTime * time basicTime在包裹对象的Scene里头设置，默认为1000
	 * 
	 * @return 返回实际播放时长
	 */
	public float getTime() {
		return time;
	}

	/**
	 * 该对象是否可移动
	 * 
	 * @return true:可移动，false:不可移动
	 */
	public boolean isMoveable() {
		return isMovable;
	}

	/**
	 * 设置动画
	 * 
	 * @param ani
	 *            Animation
	 */
	public void setAnimation(Animation ani) {
		this.ani = ani;
	}

	/**
	 * 设置序号
	 * 
	 * @param index
	 *            序号
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * 设置动画时长
	 * 
	 * @param time
	 *            实际播放时长 = basicTime * time basicTime在包裹对象的Scene里头设置，默认为1000
	 */
	public void setTime(float time) {
		this.time = time;
	}

	/**
	 * 设置该对象是可移动的
	 * 
	 * @param b
	 *            true:可移动，false:不可移动
	 */
	public void setMovable(boolean b) {
		isMovable = b;
	}

	/**
	 * 使表中对象按从下到上的顺序排列
	 */
	@Override
	public int compareTo(DisplayObject o) {
		// A lower index sorts first and is painted first, so objects with higher indices draw on
		// top.
		return this.index - o.index;
	}

}
