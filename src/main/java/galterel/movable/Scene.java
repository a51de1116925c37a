/*
 * Animates a sequence of display objects on a black panel. A background thread repaints every 20
 * ms, and each paint rescales every object from its fractional position, stops or starts its
 * animation, draws it and rebuilds its hit shape. Adding objects blocks the calling thread while
 * each one plays, and on a pause also until Space is pressed. While paused, the mouse listener
 * lets the user drag movable objects by rewriting their fractional position, so the next paint
 * moves them. P toggles whether paint stops or starts every animation.
 */
package galterel.movable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;
import javax.swing.event.MouseInputListener;

import galterel.movable.object.DisplayObject;
import galterel.movable.object.MovableDisplayObject;

public class Scene extends JPanel {

	private static final long serialVersionUID = 429138392795482590L;
	/**
	 * 这里的basicTime是指1时间单位的size，
	 * 但所有的DisplayObject的动画都以此为时间单位
	 */
	private int basicTime;
	/**
	 * 使用线程安全的CopyOnWriteArrayList来存放DisplayObject
	 */
	private CopyOnWriteArrayList<DisplayObject> objects = new CopyOnWriteArrayList<DisplayObject>();
	/**
	 * 是否能使用鼠标
	 */
	private volatile boolean isMouseUsable;
	/**
	 * 是否暂停动画
	 */
	private boolean isStop;

	public Scene() {
		this(1000);
	}

	public Scene(int basicTime) {
		super();
		setFocusable(true);
		requestFocusInWindow();// 获取键盘焦点;
		enableInputMethods(false);
		this.basicTime = basicTime;
		isMouseUsable = false;
		setBackground(new Color(0, 0, 0));

		MouseInputListener mil = new MouseInputListener() {
			// 是否该拖动
			private boolean shouldDrag;
			// 要拖动的物体
			private MovableDisplayObject mdo = null;

			public void mouseClicked(MouseEvent e) {
			}

			// Picks the first movable object, in index order, whose shape holds the cursor;
			// objects that have no shape yet are skipped.
			public void mousePressed(MouseEvent e) {
				if (!isMouseUsable)
					return;
				for (DisplayObject o : objects) {
					if (!o.isMoveable())
						continue;
					MovableDisplayObject mdo = (MovableDisplayObject) o;
					if (mdo.getShape() != null && mdo.contain(e.getX(), e.getY())){
						this.mdo = mdo;
						shouldDrag = true;
						break;
					}
				}
			}

			public void mouseReleased(MouseEvent e) {
				if (!isMouseUsable)
					return;
				shouldDrag = false;
			}

			public void mouseEntered(MouseEvent e) {
			}

			public void mouseExited(MouseEvent e) {
			}

			public void mouseDragged(MouseEvent e) {
				if (!isMouseUsable)
					return;
				if (shouldDrag && mdo != null) {
					// setX and setY store the cursor as a fraction of the panel size, e.g. x 400
					// in an 800 wide panel gives 0.5, and the next paint turns the fraction back
					// into pixels.
					mdo.setX(Scene.this, e.getX());
					mdo.setY(Scene.this, e.getY());
					repaint();
				}
			}

			public void mouseMoved(MouseEvent e) {
			}

		};

		addMouseListener(mil);
		addMouseMotionListener(mil);
		addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				// Space ends a pause; P alone stops and restarts the animations.
				case KeyEvent.VK_SPACE:
					isMouseUsable = false;
					break;
				case KeyEvent.VK_P:
					isStop = !isStop;
					break;

				default:
					break;

				}
			}

			public void keyReleased(KeyEvent e) {
			}
		});

		new Thread() {
			// 多线程实现动画
			public void run() {
				while (true) {
					repaint();
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}
		}.start();
	}

	@Override
	public void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		g.setColor(getBackground());
		g.fillRect(0, 0, width, height);
		for (DisplayObject o : objects) {
			// Pixels are recomputed from the fractions first, so a resize or a drag shows up in
			// this drawing and in the hit shape rebuilt below.
			o.updateLocation(this);
			if (isStop){
				o.getAnimation().stop();
			}else{
				o.getAnimation().start();
			}
			o.getAnimation().paint(g);
			if (o.isMoveable()) {
				// 可移动的就初始化图形。
				MovableDisplayObject mdo = (MovableDisplayObject) o;
				mdo.initShape();
			}
		}
	}

	/**
	 * 逐一播放，即播放完前面的动画才播放后面的
	 * @param ob
	 *            数组对象，null代表暂停
	 */
	public void addObject(DisplayObject... ob) {
		// Call this off the Swing thread: pause waits for the Space handler, which runs on the
		// event thread, and addDObject returns only once the animation stops playing.
		for (DisplayObject o : ob) {
			if (o == null) {
				pause();
			} else {
				addDObject(o);
			}
		}
	}

	private void addDObject(DisplayObject o) {
		objects.add(o);
		// Stable sort by index, so points (index 1) draw over lines (index 0) and objects with
		// equal indexes keep their insertion order.
		Collections.sort(objects);
		o.play();
	}

	public int getBasicTime() {
		return basicTime;
	}

	public void setBasicTime(int basicTime) {
		this.basicTime = basicTime;
	}

	/**
	 * 暂停剧情直到用户按下空格。暂停期间可使用鼠标拖动意图。
	 */
	public void pause() {
		// Busy-waits in 5 ms steps until Space clears the flag, which is set once, so a press
		// between passes is not overwritten.
		isMouseUsable = true;
		do {
			// 可以拖动意图
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (isMouseUsable); // 按下空格后boolean变为false并退出循环
	}

	/**
	 * 每个对象添加前都先暂停，直到用户按下空格
	 * @param ob
	 *            数组对象
	 */
	public void pauseAndAddObject(DisplayObject... ob) {
		for (DisplayObject o : ob) {
			pause();
			addDObject(o);
		}
	}

}
