package galterel.cap.animation;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * 游戏开发之图像动画<br>
 * LeteAni = new Animation(rate, maxFrame, isRepeat) {<br>
 *          public void action(int frame) {<br>
 *          System.out.println("FRAME:"+frame);<br>
 *          x = x + 1;<br>
 *          y = -x*x + 2;<br>
 *          colVal = x;<br>
 *          gc.drawImage(image_Bird, x, y);<br>
 *          }<br>
 *          };<br>
 * action 方法将被触发，可以在方法内直写游戏循环逻辑。
 * 
 *
 */
public abstract class Animation {
	/**动画无限帧*/
	public static final int MAXFRAME_UNLIMITED = -1;
	
	protected int maxFrame;
	protected int delay;
	protected boolean isRepeats;
	protected Timer timer;
	protected int frame;
	/**
	 * 
	 * @param delay 动画刷新间隔（以毫秒记）
	 * @param maxFrame 最大帧数
	 * @param isRepeats 是否重复动画
	 */
	public Animation(int delay,int maxFrame,boolean isRepeats){
		this.delay=delay;
		this.maxFrame=maxFrame;
		this.isRepeats=isRepeats;
		initTimer();
	}
	
	/**
	 * Each tick passes the current frame to action and then advances it. With maxFrame 3, play()
	 * gives action(1), action(2), action(3); the fourth tick restarts at 1 when repeating,
	 * otherwise it stops without calling action.
	 */
	protected void initTimer() {
		timer=new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// MAXFRAME_UNLIMITED (-1) skips the bound, so frames count up until stop().
				if(maxFrame==MAXFRAME_UNLIMITED) {
					action(frame++);
				}else {
					if(frame>maxFrame) {
						if(isRepeats) {
							frame=1;
							action(frame++);
						}else {
							timer.stop();
						}
					}else {
						action(frame++);
					}
				}
			}
		});
		timer.setRepeats(true);
	}
	
	public void play(){
		play(1);
	}
	
	/**
	 * Ignored while the timer runs; start() resumes from the current frame without resetting it.
	 */
	public void play(int frame){
		if(!timer.isRunning()){
			this.frame=frame;
			timer.start();
		}
	}
	
	public void stop(){
		if(timer.isRunning()){
			timer.stop();
		}
	}
	
	public void start() {
		if(!timer.isRunning()) {
			timer.start();
		}
	}
	
	public boolean isPlaying(){
		return timer.isRunning();
	}
	
	public Timer getTimer(){
		return timer;
	}
	
	
	protected abstract void action(int frame);
	
	public abstract void repaint();
	
	public abstract void paint(Graphics g);
	/**
	 * 多个动画联合，实现顺序播放
	 * @param ani1
	 * @param ani2
	 */
	public static void playIndex(final Animation ani1,final Animation ani2){
		// Spins on its own thread until ani1's timer stops, so a repeating ani1 with a finite
		// maxFrame never hands over to ani2.
		new Thread(){
			public void run(){
					ani1.play();
					while(ani1.isPlaying()){}
					ani2.play();
			}
		}.start();
	}
	
}
