/*
 * Holds a list of Animation objects and starts them either all at once or one after another on a
 * background thread, where each next animation starts only after the previous one stops playing.
 */
package galterel.cap.animation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 帧动画管理类
 * <br>
 * 可将常用动画放入管理容器<br>
 * 这样可同时播放多个动画<br>
 */
public class AnimationManager {
	/**
	 * Copy-on-write, so the play loops walk a snapshot while other threads add or remove
	 * animations.
	 */
	protected CopyOnWriteArrayList<Animation> animations;
	/**
	 * 构造动画管理器
	 */
	public AnimationManager(){
		animations=new CopyOnWriteArrayList<Animation>();
	}
	/**
	 * 播放所有动画
	 */
	public void playAll(){
		for (Animation ani : animations) {
			ani.play();
		}
	}
	/**
	 * 顺序播放所有动画
	 */
	public void playAllIndex(){
		new Thread(){
			public void run(){
				for (Animation ani : animations) {
					ani.play();
					while(ani.isPlaying()){}
				}
			}
		}.start();
	}
	/**
	 * 添加动画
	 * @param ani
	 */
	public void add(Animation ani){
		animations.add(ani);
	}
	/**
	 * 移除动画
	 * @param index
	 */
	public void remove(int index){
		animations.remove(index);
	}
	/**
	 * 移除动画
	 * @param ani
	 */
	public void remove(Animation ani){
		animations.remove(ani);
	}
	
	
}
