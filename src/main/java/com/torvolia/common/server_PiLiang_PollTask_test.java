/*
 * Polls a batch query for one task: each doPollRequest call posts the query id to the server,
 * blocks up to 8 seconds for the callback, and reports whether polling may stop. Per-task progress
 * lives in the static list of PollTask_PiLiang_Static_BianLiang entries keyed by task id. The
 * constructor registers an entry and each poll looks it up, so instances with the same id share
 * one set of counters. The callback writes its verdict into atomics and wakes the waiting thread.
 * doPollRequest then returns false on timeout, throws when an error message was set, and otherwise
 * returns the finished flag.
 */
package com.torvolia.common;

import android.util.Log;

import com.torvolia.common.struct.PollTask_PiLiang_Static_BianLiang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 批量查询的轮询任务
 */
public class server_PiLiang_PollTask_test implements GenericPollForegroundService.PollTask {
	/**
	 * Shared by every instance; entries are matched by mTaskId and are never removed here.
	 */
	public static List<PollTask_PiLiang_Static_BianLiang> static_BianLiang = new ArrayList<>();
	
	/**
	 * Adds the entry only when no entry with the same mTaskId exists, so a repeated id keeps the
	 * first entry and its counts.
	 */
	public static void static_BianLiang_Add(PollTask_PiLiang_Static_BianLiang item){
		PollTask_PiLiang_Static_BianLiang temp = static_BianLiang_get(item.mTaskId);
		if(temp==null){
			static_BianLiang.add(item);
		}
	}
	
	/**
	 * Linear scan comparing each stored mTaskId with keyval; returns null for an empty list or
	 * when nothing matches.
	 */
	public static PollTask_PiLiang_Static_BianLiang static_BianLiang_get(String keyval){
		if(static_BianLiang == null || static_BianLiang.size() <= 0){
			return null;
		}
		for(int i = 0; i < server_PiLiang_PollTask_test.static_BianLiang.size(); i++){
			if(server_PiLiang_PollTask_test.static_BianLiang.get(i).mTaskId.equals(keyval)){
				return server_PiLiang_PollTask_test.static_BianLiang.get(i);
			}
		}
		return null;
	}
	
    /**
     * Threshold for ServerErrorCount: once a task's count reaches 10, both failed requests and
     * unparsable replies end the task with an error.
     */
    public static int ServerErrorCount_true = 10;
    private static final long serialVersionUID = 1L;
    private String mTaskId;
    private int mQueryid;
    private String mVer;

    private final transient Object mLock = new Object();
    private transient boolean mCancelled = false;

    public server_PiLiang_PollTask_test(String taskId, int queryid, String var) {
        this.mTaskId = taskId;
        this.mQueryid = queryid;
        this.mVer = var;
        
        static_BianLiang_Add(new PollTask_PiLiang_Static_BianLiang(taskId));//把当前reid轮询时用来统计的变量
    }

    @Override
    public boolean doPollRequest() throws Exception {
        Log.w("BizPollTask", "轮询执行，taskId=" + mTaskId);
        
        // Relies on the constructor having registered this id; the counter rises before the
        // request is sent, so the first poll already sees Comledcount 1.
        PollTask_PiLiang_Static_BianLiang my_m_bl = server_PiLiang_PollTask_test.static_BianLiang_get(mTaskId);
        my_m_bl.Comledcount=my_m_bl.Comledcount + 1;
        Log.w("ReCount", String.valueOf(my_m_bl.ReCount));
        Log.w("Comledcount", String.valueOf(my_m_bl.Comledcount));
        
        //isTaskFinished为true时，任务完成、并且不再继续轮询。errorExceptionMsg不为null时，任务结束并抛出此异常。
        final AtomicBoolean responseReceived = new AtomicBoolean(false);
        final AtomicBoolean isTaskFinished = new AtomicBoolean(false);
        final AtomicReference<String> errorExceptionMsg = new AtomicReference<>();
        final Object lockObj = new Object();

        Map<String, String> map = new HashMap<>();
        map.put("queryid", Integer.toString(mQueryid));
        // Runs off the calling thread, so every outcome goes through the atomics and ends with
        // notifyAll on lockObj.
        HttpRequest.HttpCallback httpCbk = new HttpRequest.HttpCallback() {
			@Override
			public void success(String data) {
                try{
                    // Non-JSON replies never raise ServerErrorCount themselves; they end the task
                    // only when earlier failures already reached the threshold.
                    if(!JsonUtil.isStringJsonObject(data)) {//得到的结果不是json
                    	if(my_m_bl.ServerErrorCount>=ServerErrorCount_true) {
	                        errorExceptionMsg.set("错误，无法解析json字符！");
	                        isTaskFinished.set(true);
	                    }else {
	                        isTaskFinished.set(false);
	                    }
                        return;
                    }

                    Log.w("data", data);
                    // Example: with ReCount 3, the third poll that gets a JSON reply marks the
                    // task finished.
                    if(my_m_bl.Comledcount>=my_m_bl.ReCount){
                    	isTaskFinished.set(true);
                    }else{
                    	isTaskFinished.set(false);
                    }

                }catch(Exception ex){
                    if(my_m_bl.ServerErrorCount>=ServerErrorCount_true) {
                        errorExceptionMsg.set("错误，解析失败！" + ex.getMessage());
                        isTaskFinished.set(true);
                    }else {
                        isTaskFinished.set(false);
                    }
                }finally {
                    responseReceived.set(true);
                    synchronized (lockObj) { lockObj.notifyAll(); }
                }
            }

			@Override
			public void fail(HttpError error) {
				// Only network and server errors are counted; other error types just report not
				// finished, so polling continues.
				if(error.type==HttpError.TYPE_NET||error.type==HttpError.TYPE_SERVER) {
					my_m_bl.ServerErrorCount++;
					if(my_m_bl.ServerErrorCount>=ServerErrorCount_true) {
    					errorExceptionMsg.set("发生的服务器错误次数太多！");
    					isTaskFinished.set(true);
					}else{
    					isTaskFinished.set(false);
    				}
				}else{
					isTaskFinished.set(false);
				}
                responseReceived.set(true);//fail时不抛出异常
                synchronized (lockObj) { lockObj.notifyAll(); }
			}
        };
        String serverUrl="chaxun/piliangquery_detailed";
        HttpRequest.post_noCtt(serverUrl, map,null, mVer, httpCbk);
        
        //等待请求结果
        synchronized(lockObj) {
            // Waits at most 8000 ms; responseReceived below tells a real reply apart from a
            // timeout.
            lockObj.wait(8000);
        }

        // 检查 responseReceived 标志
        if (!responseReceived.get()) {
            // 未收到响应，可能等待超时或通知中断
            return false;  // 任务未完成
        }

        String errMsg = errorExceptionMsg.get();
        if (errMsg != null) {  // 检查是否抛出了异常
            throw new Exception(errMsg);
        }

        //返回任务的完成状态
        return isTaskFinished.get();
    }

    @Override
    public void cancel() {
        if(mLock == null){
            return;
        }

        synchronized(mLock) {
            mCancelled = true;
            mLock.notifyAll();  //wake up any waiting threads
        }
    }

}
