package com.torvolia.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 按钮控制之不能重复点击，带自动+取消冷却
 */
public class ButtonNonRepetitiveUtil
{
	/**
	 * Tasks run on the main looper so they can touch the button. The map uses weak keys so a
	 * destroyed button is not kept alive. The pending Runnable is held strongly by the handler
	 * queue until it runs or is removed.
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	// key:按钮，value：对应Runnable任务（弱引用防泄漏）
	private static final WeakHashMap<Button, WeakReference<Runnable>> sTaskMap = new WeakHashMap<>();

	/**
	 * 启动按钮冷却
	 * @param btn 目标按钮
	 * @param delayTime 冷却时间（毫秒）
	 * @param coolDownStr 冷却期间显示的文本
	 * @param normalStr 恢复后显示的文本（原文本）
	 */
	public static void startCoolDown(final Button btn, long delayTime, final String coolDownStr, final String normalStr) {
		// 校验按钮是否有效
		if (btn == null || coolDownStr.contentEquals(btn.getText())) {
			// If the button already shows the cooldown text, the call is ignored and the running
			// timer is not restarted.
			return;
		}

		// 先取消同按钮原有任务
		removeTask(btn);

		// 设置冷却状态
		btn.setEnabled(false);
		btn.setText(coolDownStr);

		// 创建新任务
		Runnable task = new Runnable() {
			@Override
			public void run() {
				// 任务执行时再次校验按钮状态未被修改
				if (coolDownStr.contentEquals(btn.getText())) {
					// Restores the button only if its text is still the cooldown text. If other
					// code changed the text, the button is left as it is.
					btn.setEnabled(true);
					btn.setText(normalStr);
				}
				// 任务结束后移除记录
				sTaskMap.remove(btn);
			}
		};

		// 保存任务并延迟执行
		sTaskMap.put(btn, new WeakReference<>(task));
		// delayTime is in milliseconds.
		HANDLER.postDelayed(task, delayTime);
		
	}

	/**
	 * 取消按钮冷却并恢复文本
	 * @param btn 目标按钮
	 * @param normalStr 恢复后显示的文本
	 */
	public static void cancelCoolDown(final Button btn, String normalStr) {
		if (btn == null) {
			return;
		}
		// 取消定时任务
		removeTask(btn);

		// 立即恢复状态
		btn.setEnabled(true);
		btn.setText(normalStr);
	}

	/**
	 * 清除多个按钮的冷却（适用于Activity回收时）
	 * @param btns 按钮数组
	 */
	public static void clearCoolDown(Button... btns) {
		if (btns == null) {
			return;
		}
		for (Button btn : btns) {
			// Restores each button to its current text, so a button mid-cooldown is enabled but
			// keeps the cooldown text.
			cancelCoolDown(btn, btn.getText().toString());
		}
	}

	/**
	 * 内部方法：移除按钮对应的任务
	 * @param btn 目标按钮
	 */
	private static void removeTask(Button btn) {
		WeakReference<Runnable> ref = sTaskMap.get(btn);
		if (ref != null) {
			Runnable task = ref.get();
			if (task != null) {
				HANDLER.removeCallbacks(task);
			}
		}
		// Removes the entry even when the Runnable was already collected.
		sTaskMap.remove(btn);
	}
}
