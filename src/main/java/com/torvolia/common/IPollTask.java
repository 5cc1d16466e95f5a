package com.torvolia.common;

/**
 * 定时任务回调接口
 * @description
 * - 定义定时任务接口，用于在定时器中执行具体的轮询或后台任务
 * - 由调用方在 doPollWork 中实现具体业务逻辑
 *
 * @interface
 * - doPollWork: 在轮询周期到达时被调用，用于执行具体的业务逻辑
 */
public interface IPollTask {
    /**
     * Invoked once per polling cycle; the interface itself sets no thread or timing.
     */
    void doPollWork();
}
