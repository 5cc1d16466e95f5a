/*
 * A foreground service that repeatedly runs one caller-supplied PollTask on a single worker thread
 * until the task reports success, throws, times out or is stopped. It then posts a result
 * notification and stops itself. startPoll packs the request id, interval, timeout, tap
 * PendingIntent, notification texts and task into an Intent. onStartCommand reads them into
 * fields, shows the foreground notification and submits the loop. A new start replaces the running
 * task, and the generation counter makes the old loop and its cleanup step aside. The static
 * sCurrentRunRequestId records which request is active, for isTaskRunning and for the id-based
 * stop.
 */
package com.torvolia.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.torvolia.common.struct.PollNotifyConfig;
import com.torvolia.renrenchaxun.R;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 通用前台轮询服务【全解耦版】
 */
public class GenericPollForegroundService extends Service {

    // 通用轮询回调接口
    public interface PollTask extends Serializable {
        /**
         * Return true to finish with a success notification, or false to wait one interval and try
         * again. A thrown exception ends polling with an error notification whose reason is the
         * exception message.
         */
        boolean doPollRequest() throws Exception;
        /**
         * Called on the main thread when the task is stopped by id, replaced by a new start, or
         * the service is destroyed.
         */
        void cancel();// 主动取消任务时回调，外部自行选择：中断线程/停止请求
    }

    public static final String ACTION_STOP_POLL = "ACTION_STOP_POLL";
    // Extra 参数Key
    public static final String EXTRA_REQUEST_ID = "extra_request_id";
    public static final String EXTRA_POLL_INTERVAL = "poll_interval";
    public static final String EXTRA_POLL_TIMEOUT = "poll_timeout";
    public static final String EXTRA_PENDING_INTENT = "extra_pending_intent";
    public static final String EXTRA_NOTIFY_CONFIG = "extra_notify_config";
    public static final String EXTRA_POLL_TASK = "extra_poll_task";

    private static final String CHANNEL_ID_FOREGROUND = "poll_service_foreground";
    private static final String CHANNEL_ID_RESULT = "poll_service_result";
    private static final int NOTIFY_ID_FOREGROUND = 74565;
    /**
     * Result notifications use this base plus the request id's hash, so each request has its own
     * result slot, apart from the fixed foreground id.
     */
    private static final int NOTIFY_ID_RESULT_BASE = 1 << 17;

    /**
     * Set when a task starts and cleared by the worker's final cleanup or by onDestroy. Being
     * static, it is readable without a service instance.
     */
    public static String sCurrentRunRequestId;
    private volatile boolean mIsPollRunning = false;
    /**
     * Incremented on each start. A worker compares its captured value with this field to know
     * whether it is still the current task.
     */
    private volatile int mPollGeneration;
    private Handler mMainHandler;
    private ExecutorService mPollExecutor;

    private String mRequestId;
    private long mPollIntervalMs;
    private long mPollTimeoutMs;
    private long mTaskStartTime;
    private PendingIntent mContentPendingIntent;
    private PollNotifyConfig mNotifyConfig;
    private PollTask mPollTask;

    /**
     * Every argument travels as an Intent extra, so the config and the task must be serializable
     * and the PendingIntent parcelable.
     */
    public static void startPoll(Context context, String requestId, long intervalMs, long timeoutMs,
                                 PendingIntent pendingIntent, PollNotifyConfig config, PollTask task) {
        Intent intent = new Intent(context, GenericPollForegroundService.class);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.putExtra(EXTRA_POLL_INTERVAL, intervalMs);
        intent.putExtra(EXTRA_POLL_TIMEOUT, timeoutMs);
        intent.putExtra(EXTRA_PENDING_INTENT, pendingIntent);
        intent.putExtra(EXTRA_NOTIFY_CONFIG, config);
        intent.putExtra(EXTRA_POLL_TASK, task);

        // On Android O and later, a service started with startForegroundService must call
        // startForeground soon after, which onStartCommand does for every start request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    // 按requestId单独取消
    public static void stopPoll(Context context, String requestId) {
        // Empty ids are dropped here, so the stop intent always carries a non-empty id to compare.
        if (TextUtils.isEmpty(requestId)) return;
        Intent intent = new Intent(context, GenericPollForegroundService.class);
        intent.setAction(ACTION_STOP_POLL);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        context.startService(intent);
    }

    // 取消当前唯一任务
    public static void stopPoll(Context context) {
        Intent intent = new Intent(context, GenericPollForegroundService.class);
        // stopService leads to onDestroy, which cancels the task and interrupts the worker
        // whatever request it belongs to.
        context.stopService(intent);
    }

	// 判断是否任务还在跑
    public static boolean isTaskRunning(String requestId) {
        return requestId != null && requestId.equals(sCurrentRunRequestId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMainHandler = new Handler(Looper.getMainLooper());
        mPollExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when restarting the service; there are no parameters
        // then, so the service just stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        if (ACTION_STOP_POLL.equals(intent.getAction())) {
            String reqIdFromIntent = intent.getStringExtra(EXTRA_REQUEST_ID);
            // A stale id does nothing while a task runs. Clearing the flag lets the worker leave its loop at its
            // next check, which is at most one 200 ms sleep slice away.
            if (TextUtils.equals(sCurrentRunRequestId, reqIdFromIntent)){
                mIsPollRunning = false;
                if (mPollTask != null) mPollTask.cancel();
            } else if (!mIsPollRunning) {
                // With no task running and no matching id, nothing keeps the service alive, so it
                // stops for this start id only.
                stopSelf(startId);
            }

            return START_NOT_STICKY;
        }

        // 覆盖上一个任务
        if (mIsPollRunning) {
            // The old task is cancelled, and the generation bump below ends its loop. Because the
            // executor has one thread, the new loop only starts after the old worker returns.
            mIsPollRunning = false;
            if(mPollTask != null){
                mPollTask.cancel();
            }
        }

        // 解析参数
        mRequestId = intent.getStringExtra(EXTRA_REQUEST_ID);
        // When the extras are missing, polling defaults to every 2000 ms with a 30000 ms timeout.
        mPollIntervalMs = intent.getLongExtra(EXTRA_POLL_INTERVAL, 2000L);
        mPollTimeoutMs = intent.getLongExtra(EXTRA_POLL_TIMEOUT, 30000L);
        mContentPendingIntent = intent.getParcelableExtra(EXTRA_PENDING_INTENT);
        mNotifyConfig = (PollNotifyConfig) intent.getSerializableExtra(EXTRA_NOTIFY_CONFIG);
        mPollTask = (PollTask) intent.getSerializableExtra(EXTRA_POLL_TASK);

        // 保底参数
        if (mNotifyConfig == null) mNotifyConfig = new PollNotifyConfig();
        // Lower bounds are enforced: a 500 ms timeout becomes 1000 ms, and a 50 ms interval
        // becomes 200 ms.
        if (mPollTimeoutMs < 1000) mPollTimeoutMs = 1000;
        if (mPollIntervalMs < 200) mPollIntervalMs = 200;

        // The local copy is captured by the lambda so this worker can tell later whether a newer
        // start has replaced it.
        final int generation = ++mPollGeneration;
        mIsPollRunning = true;
        mTaskStartTime = System.currentTimeMillis();
        sCurrentRunRequestId = mRequestId;
        createAllNotificationChannel();
        // Runs on every start, so the foreground notification shows the latest config and
        // PendingIntent.
        startForeground(NOTIFY_ID_FOREGROUND, buildForegroundNotification());

        mPollExecutor.submit(() -> {
            try {
                // The loop ends when a stop clears the flag or when a newer start changes the
                // generation.
                while (mIsPollRunning && generation == mPollGeneration) {
                    // 超时
                    if (System.currentTimeMillis() - mTaskStartTime >= mPollTimeoutMs) {
                        // Time is checked only at the top of each round. For example, with a 30000
                        // ms timeout and a 2000 ms interval, a request may start at about 29900 ms
                        // and still run to completion.
                        showResultNotification(false, mNotifyConfig.msgTimeout);
                        return;
                    }

                    try {
                        // The field is read once per round, so this round uses a single task
                        // reference.
                        PollTask task = mPollTask;
                        if (task == null){
                            showResultNotification(false, mNotifyConfig.msgTaskNull);
                            return;
                        }

                        boolean isSuccess = task.doPollRequest();
                        if (isSuccess) {
                            showResultNotification(true, null);
                            return;
                        }

                        // 切片休眠，实时响应停止
                        long sleepTotal = mPollIntervalMs;
                        // The interval is slept in slices of at most 200 ms, rechecking the flag
                        // between slices. For example, 500 ms is slept as 200, 200 and 100.
                        while (sleepTotal > 0 && mIsPollRunning) {
                            long once = Math.min(sleepTotal, 200);
                            TimeUnit.MILLISECONDS.sleep(once);
                            sleepTotal -= once;
                        }

                    } catch (InterruptedException e) {
                        // An interrupt comes from shutdownNow in onDestroy; the loop returns
                        // without posting a notification.
                        return;
                    } catch (Exception e) {
                        // Any other exception from the task ends polling, and its message becomes
                        // the {msg} reason in the error text.
                        showResultNotification(false, e.getMessage());
                        return;
                    }
                }
            } finally {
                // Runs on every exit of the current task, including a stop that leaves the loop without posting any
                // notification. stopSelf is posted to the main thread.
                if (generation == mPollGeneration) {
                    // Only the current generation clears the shared state, so a replaced worker
                    // finishing late cannot erase a newer task's id.
                    mIsPollRunning = false;
                    sCurrentRunRequestId = null;
                    // The generation is checked again after the 300 ms delay, so a start arriving
                    // in that window keeps the service running.
                    mMainHandler.postDelayed(() -> { if (generation == mPollGeneration) stopSelf(); }, 300);
                }
            }
        });

        return START_NOT_STICKY;
    }

    private void showResultNotification(boolean success, String reason) {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The same request id always maps to the same notification id, so a later result for that
        // id replaces the earlier one.
        int notifyId = NOTIFY_ID_RESULT_BASE + mRequestId.hashCode();
		//如果没传图标就默认使用本地默认
        int icon = mNotifyConfig.smallIconResId <= 0 ? R.drawable.ic_notify_1: mNotifyConfig.smallIconResId;
        // Tapping the result opens mContentPendingIntent, and the notification then dismisses
        // itself.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID_RESULT)
                .setSmallIcon(icon)
                .setContentIntent(mContentPendingIntent)
                .setAutoCancel(true);

        if (success) {
            builder.setContentTitle(mNotifyConfig.successTitle);
            builder.setContentText(mNotifyConfig.successText);
        } else {
            builder.setContentTitle(mNotifyConfig.errorTitle);
            // Example: the template "Failed: {msg}" with reason "timeout" gives "Failed: timeout".
            // A template without {msg} is shown unchanged. A null template falls back to the
            // reason, or to a fixed text when the reason is null too.
            String content = mNotifyConfig.errorTextTpl != null && mNotifyConfig.errorTextTpl.contains("{msg}")
                    ? mNotifyConfig.errorTextTpl.replace("{msg}", reason == null ? "" : reason)
                    : mNotifyConfig.errorTextTpl;
            if (content == null) content = reason == null ? "任务执行异常" : reason;
            builder.setContentText(content);
        }

        nm.notify(notifyId, builder.build());
    }

    private Notification buildForegroundNotification() {
        // A non-positive icon id in the config falls back to a platform info icon here, and to the
        // app's own drawable for result notifications.
        int icon = mNotifyConfig.smallIconResId <= 0 ? android.R.drawable.ic_menu_info_details : mNotifyConfig.smallIconResId;
        return new NotificationCompat.Builder(this, CHANNEL_ID_FOREGROUND)
                .setContentTitle(mNotifyConfig.fgNotifyTitle)
                .setContentText(mNotifyConfig.fgNotifyText)
                .setSmallIcon(icon)
                .setContentIntent(mContentPendingIntent)
                .build();
    }

    private void createAllNotificationChannel() {
        // Notification channels exist only on Android O and later. Both are created before
        // startForeground, since the foreground notification names its channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getSystemService(NotificationManager.class);
            nm.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID_FOREGROUND, mNotifyConfig.channelForegroundName, NotificationManager.IMPORTANCE_LOW));
            nm.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID_RESULT, mNotifyConfig.channelResultName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared and the task cancelled before shutdownNow interrupts the worker, so
        // the loop has two ways to see the stop. stopForeground(true) also removes the ongoing
        // notification.
        mIsPollRunning = false;
        if (mPollTask != null) mPollTask.cancel();
        if (mPollExecutor != null) mPollExecutor.shutdownNow();
        stopForeground(true);
        sCurrentRunRequestId = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
