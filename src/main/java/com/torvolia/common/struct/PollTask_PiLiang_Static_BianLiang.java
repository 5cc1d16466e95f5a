/*
 * Mutable per-task counters and limits tied to one task id. The fields are public and start at the
 * defaults shown.
 */
package com.torvolia.common.struct;

/**
 * 轮询任务里边的静态变量 这里可以实例化不同的类 使每个类有自己的变量
 * */
public class PollTask_PiLiang_Static_BianLiang {
	public String mTaskId;
	public int ServerErrorCount=0;
	public int ReCount=10;
	public int RecordNoCharging=0;
	public int Comledcount = 0;
	public int TaskQty =10;
	
	public PollTask_PiLiang_Static_BianLiang(String TaskId)
	{
		this.mTaskId = TaskId;
	}
}
