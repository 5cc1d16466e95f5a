/*
 * Captures the full height of a ScrollView's first child as one bitmap by stepping through it one
 * viewport at a time. A background thread posts each scroll and draw to the main thread, and waits
 * on a latch until each draw finishes. It collects the segment bitmaps, stacks them with
 * mergeBitmapVertical and then recycles the segments. Progress, success and the two handled
 * failures are delivered on the main thread, and in those success and failure cases the view is
 * scrolled back to where it began. Layout must be complete before the call, or the size checks
 * fail.
 */
package com.torvolia.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * @ClassName ScrollSegmentScreenshotUtil
 * @Description 竖向可滑动布局分段截图工具
 */
public class ScrollSegmentScreenshotUtil {

    /**
     * Validation failures at the start of captureBySegment call onFailed synchronously on the
     * caller's thread; every later callback arrives through the main-thread Handler.
     */
    public interface SegmentScreenshotCallback {
        /**
         * 截图进度回调
         * @param progress 0-100
         */
        void onProgress(int progress);
        /**
         * 截图成功回调
         * @param resultBitmap 完整拼接后的截图
         */
        void onSuccess(Bitmap resultBitmap);
        /**
         * 截图失败回调
         * @param errorMsg 错误信息
         */
        void onFailed(String errorMsg);
    }

    /**
     * 开始分段截图
     * @param scrollView 目标ScrollView
     * @param callback 截图回调
     */
    public static void captureBySegment(ScrollView scrollView, SegmentScreenshotCallback callback) {
        // 1. 核心校验（参数合法性、尺寸有效性）
        if (scrollView == null || scrollView.getChildCount() == 0) {
            if (callback != null) callback.onFailed("scrollView为空");
            return;
        }

        // Only the first child is measured, so its height is taken as the full scrollable content
        // height.
        int scrollHeight = scrollView.getChildAt(0).getHeight();
        int viewHeight = scrollView.getHeight();
        int viewWidth = scrollView.getWidth();
        if (viewWidth <= 0 || viewHeight <= 0 ||scrollHeight <= 0) {
            if (callback != null) callback.onFailed("view宽高为0，布局未完成");
            return;
        }
		// Caps content at 14000 px to bound the merged bitmap: at a width of 1080 px that is 1080
		// × 14000 × 4 bytes, about 60 MB in ARGB_8888.
		if (scrollHeight > 14000){
			if (callback != null) callback.onFailed("页面过长，无法生成截图");
			return;
		}

        // 2. 统一变量准备
        Handler mainHandler = new Handler(Looper.getMainLooper());
        final List<Bitmap> bitmapList = new ArrayList<>();
        final int totalHeight = scrollHeight;
        final int width = viewWidth;
        final int segmentHeight = viewHeight;
        // Read on the caller's thread before the worker starts, so it reflects the position the
        // user left.
        final int originScrollY = scrollView.getScrollY(); // 记录原始位置，截图结束后恢复

        // 3. 新建子线程执行截图逻辑
        Thread screenshotThread = new Thread(() -> {
            try {
                // 遍历滚动
                int currentY = 0;
                // Example: content 2500 px with a 1000 px viewport gives passes at currentY 0,
                // 1000 and 2000, producing segments of 1000, 1000 and 500 px.
                while (currentY < totalHeight) {
                    // 主线程滚动
                    final int scrollY = currentY;
                    // The Handler runs posts in order, so this scroll always runs before the draw
                    // posted below; the sleep gives the view time to render.
                    mainHandler.post(() -> {
                        // 只竖向滚动，横轴为0
                        scrollView.scrollTo(0, scrollY);
                    });

                    // 等待渲染
                    Thread.sleep(80);

                    // 创建分段位图
                    int currentSegmentH = Math.min(segmentHeight, totalHeight - currentY);
                    // The last segment is shorter, taking only the remaining rows, so the segment
                    // heights add up to exactly totalHeight.
                    Bitmap segmentBitmap = Bitmap.createBitmap(width, currentSegmentH, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(segmentBitmap);

                    // 绘制白色背景
                    canvas.drawColor(0xFFFFFFFF);

                    // 让ScrollView自己执行draw
                    final CountDownLatch drawLatch = new CountDownLatch(1);
                    mainHandler.post(() -> {
                        try {
                            // Shifting the canvas up by scrollY makes the content rows starting at
                            // scrollY land on this segment's top row.
                            canvas.translate(0, -scrollY);
                            scrollView.draw(canvas);
                        } finally {
                            // Counting down in finally releases the worker even if draw throws;
                            // otherwise await would block the thread forever.
                            drawLatch.countDown();
                        }
                    });
                    // The worker blocks until the main thread has drawn into the bitmap, so the
                    // list only holds finished segments.
                    drawLatch.await();

                    bitmapList.add(segmentBitmap);

                    // 更新进度
                    currentY += segmentHeight;
                    // Computed after advancing, so the last step can overshoot: with 2500 px
                    // content, currentY reaches 3000, giving 120, which the min below clamps to
                    // 100.
                    int progress = (int) (currentY * 100.0f / totalHeight);
                    mainHandler.post(() -> {
                        if (callback != null) callback.onProgress(Math.min(progress, 100));
                    });
                }

                // 4. 所有分段截图完成，拼接大图
                Bitmap resultBitmap = mergeBitmapVertical(bitmapList, width, totalHeight);

                // 5. 回收临时分段位图
                for (Bitmap bmp : bitmapList) {
                    // The segments' pixels have already been copied into the merged bitmap, so
                    // they can be released here.
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                }

                // 6. 主线程回调结果，恢复ScrollView初始位置
                mainHandler.post(() -> {
                    scrollView.scrollTo(0, originScrollY);
                    if (callback != null) callback.onSuccess(resultBitmap);
                });

            } catch (InterruptedException e) {
                // Both handled failures restore the original scroll position before reporting,
                // matching the success path.
                mainHandler.post(() -> {
                    scrollView.scrollTo(0, originScrollY);
                    if (callback != null) callback.onFailed("截图被中断");
                });
            } catch (OutOfMemoryError e) {
                mainHandler.post(() -> {
                    scrollView.scrollTo(0, originScrollY);
                    if (callback != null) callback.onFailed("内存不足");
                });
            }
        });

        screenshotThread.start(); // 启动截图线程
    }

    /**
     * 竖向拼接分段位图
     */
    private static Bitmap mergeBitmapVertical(List<Bitmap> segmentList, int width, int totalHeight) {
        Bitmap resultBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(0xFFFFFFFF); // 白色背景

        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int drawY = 0;
        for (Bitmap segmentBitmap : segmentList) {
            canvas.drawBitmap(segmentBitmap, 0, drawY, paint);
            // Each segment is placed directly under the previous one at its own height, so the
            // last one ends at totalHeight.
            drawY += segmentBitmap.getHeight();
        }
        return resultBitmap;
    }
}
