/*
 * Runs one round of a batch-query poll for a foreground polling service. It posts the query id to
 * the server and blocks the calling thread until the HTTP callback reports back or 8 seconds pass.
 * Per-task progress counts and an error counter live in the static list static_BianLiang, looked
 * up by task id, so they persist across polls and across instances that share an id. Each callback
 * writes three shared flags: mDone for callback finished, mResult for task over, and mMessage for
 * fatal error. doPollRequest reads them to return false (keep polling), return true (finished) or
 * throw.
 */
package com.torvolia.common;

import com.torvolia.common.struct.PollTask_PiLiang_Static_BianLiang;
import com.torvolia.common.struct.Result_QueryOrdered_Exec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 使用前台服务执行轮询执行任务的服务
 * 批量服务
 */
public class server_PiLiang_PollTask implements GenericPollForegroundService.PollTask {
    private static final long serialVersionUID = 1L;

    //差别的静态变量
    public static List<PollTask_PiLiang_Static_BianLiang> static_BianLiang = new ArrayList<>();
    
    //定义错误次数
    public static int ServerErrorCount_true = 10;
    
    //任务 ID、查询 ID 和版本
    private String mTaskId;
    private int mQueryid;
    private String mVer;

    //同步锁
    private final transient Object mLock = new Object();

    //取消任务标识
    private transient boolean mCancelled = false;

    //构造
    public server_PiLiang_PollTask(String taskId, int queryid, String ver) {
        mTaskId = taskId;
        mQueryid = queryid;
        mVer = ver;
        
        // Registration happens at construction, so doPollRequest can look the entry up by mTaskId.
        static_BianLiang_Add(new PollTask_PiLiang_Static_BianLiang(taskId));
    }
    
    public static void static_BianLiang_Add(PollTask_PiLiang_Static_BianLiang item){
        // An id that is already registered keeps its existing entry, including its accumulated
        // error count, and the new item is dropped. The else branch assigns the count to itself,
        // which changes nothing.
        PollTask_PiLiang_Static_BianLiang static_BianLiang_Find = static_BianLiang_get(item.mTaskId);
        if(static_BianLiang_Find == null){
            static_BianLiang.add(item);
        }else{
            static_BianLiang_Find.ServerErrorCount = static_BianLiang_Find.ServerErrorCount;
        }
    }
    
    public static PollTask_PiLiang_Static_BianLiang static_BianLiang_get(String mTaskId){
        // The search is linear, compares ids with equals, and returns the first match or null.
        if(static_BianLiang == null || static_BianLiang.size() <= 0){
            return null;
        }
        
        for(int i = 0; i < static_BianLiang.size(); i++){
            if(static_BianLiang.get(i).mTaskId.equals(mTaskId)){
                return static_BianLiang.get(i);
            }
        }
        
        return null;
    }

    @Override
    public void cancel() {
        // Sets the cancel flag and wakes threads waiting on mLock. doPollRequest itself waits on
        // its own local mEndLock.
        if (mLock == null) return;
        synchronized (mLock) {
            //用户执行取消
            mCancelled = true;
            //解除等待
            mLock.notifyAll();
        }
    }


    @Override
    public boolean doPollRequest() throws Exception {

        //完成标识
        final AtomicBoolean mDone = new AtomicBoolean(false);
        //任务是否结束
        final AtomicBoolean mResult = new AtomicBoolean(false);
        //错误信息
        final AtomicReference<String> mMessage = new AtomicReference<String>();

        //等待与通知结果的锁
        final Object mEndLock = new Object();
        
        // The entry is shared by every poll of this task id. Error counts therefore add up across
        // rounds, and the tenth counted error under the default threshold ends the task with a
        // message.
        PollTask_PiLiang_Static_BianLiang nowdebginfo = static_BianLiang_get(mTaskId);

        //发送请求
        java.util.Map<String,String> params = new java.util.HashMap<String,String>();
        params.put("queryid", Integer.toString(mQueryid));
        HttpRequest.post_noCtt(
                "chaxun/piliangquery_submit_order_exec",params,null,mVer,
                new HttpRequest.HttpCallback() {                
                @Override
                public void success(String t) {
                    try {
                        // A non-JSON body counts as one error. Under the threshold the round
                        // reports "not over" so polling continues; at the threshold it sets a
                        // message that doPollRequest turns into an exception.
                        if(!JsonUtil.isStringJsonObject(t)){
                            //出现服务器错误
                            nowdebginfo.ServerErrorCount++;
                            if(nowdebginfo.ServerErrorCount >= ServerErrorCount_true){
                                mMessage.set("错误，无法解析json字符！");
                                mResult.set(true);//确定标识为完成
                            }else{
                                mResult.set(false);//标识为未完成
                            }
                            
                            return;
                        }
                        
                        Result_QueryOrdered_Exec model = JsonUtil.GLOBAL_GSON.fromJson(t, Result_QueryOrdered_Exec.class);
                        if(model == null || model.data == null){
                            //出现服务器错误
                            nowdebginfo.ServerErrorCount++;
                            if(nowdebginfo.ServerErrorCount >= ServerErrorCount_true){
                                mMessage.set("错误，data为空！");
                                mResult.set(true);//确定标识为完成
                            }else{
                                mResult.set(false);//标识为未完成
                            }
                            
                            return;
                        }
                        
                        // A positive query id copies the server's progress counters into the
                        // shared entry before errcode is interpreted.
                        if(model.data.getQueryidInt() > 0){
                            nowdebginfo.RecordNoCharging = model.data.getRecordNoChargingInt();
                            nowdebginfo.ReCount = model.data.getRcountInt();
                            nowdebginfo.Comledcount = model.data.getComledcountInt();
                            nowdebginfo.TaskQty = model.data.getTaskQtyInt();
                            
                            // Codes "0" and "1" mean still running and "9" means all queries are
                            // done. Any other code counts toward the error threshold, and errcode
                            // must be non-null or the catch block counts it as a parse error.
                            if(model.data.errcode.equals("0") || model.data.errcode.equals("1")){
                                mResult.set(false);//标识为未完成
                            }else if(model.data.errcode.equals("9")){//全部查询完成
                                mResult.set(true);//确定标识为完成
                            }else{
                                //出现服务器错误
                                nowdebginfo.ServerErrorCount++;
                                if(nowdebginfo.ServerErrorCount >= ServerErrorCount_true){
                                    mMessage.set("发生的错误次数太多！如：" + model.data.errtxt);
                                    mResult.set(true);//确定标识为完成
                                }else{
                                    mResult.set(false);//标识为未完成
                                }
                            }
                        }else{
                            // A missing query id ends the task at once without counting toward the
                            // threshold.
                            mMessage.set("错误，queryid为空！");
                            mResult.set(true);//确定标识为完成
                        }

                        
                    } catch (Exception e) {
                        //出现服务器错误
                        nowdebginfo.ServerErrorCount++;
                        if(nowdebginfo.ServerErrorCount >= ServerErrorCount_true){
                            mMessage.set("错误，解析失败！" + e.getMessage());
                            mResult.set(true);//确定标识为完成
                        }else{
                            mResult.set(false);//标识为未完成
                        }
                    }finally{
                        //标识完成
                        mDone.set(true);
                        //通知
                        synchronized (mEndLock) {
                            mEndLock.notifyAll();
                        }
                    }
                }
                @Override
                public void fail(HttpError error) {
                    // Only network and server error types count toward the threshold. Other
                    // failure types just report "not over" without counting.
                    if(error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER){
                        //出现服务器错误
                        nowdebginfo.ServerErrorCount++;
                        if(nowdebginfo.ServerErrorCount >= ServerErrorCount_true){
                            mMessage.set("发生的服务器错误次数太多！");
                            mResult.set(true);//确定标识为完成
                        }else{
                            mResult.set(false);//标识为未完成
                        }
                    }else{
                        mResult.set(false);//标识为未完成
                    }
                    
                    //标识完成
                    mDone.set(true);
                    //通知
                    synchronized (mEndLock) {
                        mEndLock.notifyAll();
                    }
                }
        });

        // The wait is capped at 8 seconds. The outcome is decided by mDone rather than by why wait
        // returned, so a timeout and a real notification are both read correctly.
        synchronized (mEndLock){
            //等待
            mEndLock.wait(1000*8);
        }
        
        //判断完成没
        if(!mDone.get()){
            // No callback within the wait counts as an unfinished round, and the service polls
            // again.
            return false;
        }
            
        //执行异常
        String em = mMessage.get();
        // Any message set by the callback turns this round into an exception, even though mResult
        // was set to true alongside it.
        if(em != null)throw new Exception(em);

        // True means the batch finished with errcode "9"; false means polling should continue.
        return mResult.get();
    }
}
