/*
 * Multiplexes keyed timer events over a fixed set of java.util.Timer threads created by
 * beginTimer, which must be called before any setTimer. Each new task goes to the timer with the
 * fewest tasks, and the per-timer counters are kept in step as tasks are added, replaced,
 * cancelled or finish a single run. Tasks are held in a map by 64-bit key, so setting an existing
 * key cancels the old task. They can be killed by the whole key or by the key's high or low 32-bit
 * half. A firing task calls its own listener if it has one and otherwise the shared listener;
 * endTimer cancels every task and timer.
 */
package com.mivino.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SGMultipleTimer {

	
	/**
	 * 定时器是否开始运行
	 */
	private boolean isStarting = false;
	
	/**
	 * 定时器实例
	 */
	private MyTimer[] timers = null;
	
	private SGMultipleTimerListenter multipleTimerListenter = null;
    private final ConcurrentHashMap<Long, MyTimerTask> mapTask = new ConcurrentHashMap<Long, MyTimerTask>();
    /**
     * Static, so it is shared by all instances; beginTimer resets it and each firing task
     * overwrites it.
     */
    private static long m_nLatestTick = System.currentTimeMillis();
    private final static int ERROR_RANGE = 1000; //误差在1秒
    public SGMultipleTimer(){
    	
    }

    public void setListenter(SGMultipleTimerListenter l){
        this.multipleTimerListenter = l;
    }
    
    public boolean beginTimer(){
    	return beginTimer(1);
    }
    /**
     * 开始启动定时器
     * @param nTimer 定时器个数
     */
    public boolean beginTimer(final int nTimer) {
		// Returns false if already started or if nTimer is zero or negative. Each java.util.Timer
		// created below starts its own non-daemon thread.
		if (isStarting)
			return false;
		if (nTimer <= 0)
			return false;
		
		m_nLatestTick = System.currentTimeMillis();
		timers = new MyTimer[nTimer];
		for(int i=0;i<nTimer;i++){
			timers[i] = new MyTimer();
		}
		isStarting = true;
		return true;
    }
    
    /**
     * 结束定时器。注意，所有定时器事件都会被取消。
     */
    public void endTimer() {
		
    	// Cancelled java.util.Timer objects cannot be reused, so the array is dropped and the next
    	// beginTimer builds new ones.
    	if(!isStarting){
    		return ;
    	}
    	
        /*枚举取消所有的任务*/
        for (ConcurrentHashMap.Entry<Long,MyTimerTask> pair : mapTask.entrySet()){
            MyTimerTask mt = pair.getValue();
            mt.cancel();
        }
        mapTask.clear();
        
        for(int i=0;i<timers.length;i++){
        	timers[i].cancel();
        }
        timers = null;
        isStarting = false;
    }

    
    /**
     * 设置定时器
     * @param eventKey 32bit高位+低位组成。所以为了防止重复eventKey，最好是自增的。注意0值也能用。
     * @param eventKey32 是否按间隔重复执行。为false时只执行一次。
     * @param lPeriod 首次执行的延迟及之后执行的间隔。单位毫秒。注意>=1。否则断言失败。
     * @param oParam1 回调的参数1
     * @param oParam2 回调的参数2
     * @param lParam 回调参数3 如果只是int类型，则强制转换为long类型。
     */
	public boolean setTimer(long eventKey, long lPeriod, Object oParam1,
			Object oParam2, long lParam, boolean eventKey32) {
		if (timers == null)
			return false;
		
		SGAssert.isTrue(lPeriod > 0);
	
		// The boolean argument is passed on as the repeat flag: true fires every lPeriod
		// milliseconds, and false fires once after lPeriod milliseconds.
		return _setTimer(eventKey, lPeriod, lPeriod, oParam1, oParam2, lParam,
				eventKey32, null);
	}
	
    /**
     * 设置定时器
     * @param eventKey 32bit高位+低位组成。所以为了防止重复eventKey，最好是自增的。注意0值也能用。
     * @param eventKey32 是否按间隔重复执行。为false时只执行一次。
     * @param lPeriod 首次执行的延迟及之后执行的间隔。单位毫秒。注意>=1。否则断言失败。
     * @param oParam1 回调的参数1
     * @param oParam2 回调的参数2
     * @param lParam 回调参数3 如果只是int类型，则强制转换为long类型。
     * @param l 定时事件的监听者
     */
	public boolean setTimer(long eventKey, long lPeriod, Object oParam1,
			Object oParam2, long lParam, boolean eventKey32,SGMultipleTimerListenter l) {
		if (timers == null)
			return false;
		
		SGAssert.isTrue(lPeriod > 0);
	
		return _setTimer(eventKey, lPeriod, lPeriod, oParam1, oParam2, lParam,
				eventKey32, l);
	}
	
    /**
     * 设置定时器
     * @param eventId 32bit高位+低位组成。所以为了防止重复eventId，最好是自增的。注意0值也能用。
     * @param lDelay 延迟执行的时间，单位毫秒。
     * @param lPeriod 执行定时器的间隔，之后按这个间隔不停的执行。单位毫秒。
     * @param oParam1 回调的参数1
     * @param oParam2 回调的参数2
     * @param lParam 回调参数3 如果只是int类型，则强制转换为long类型。
     */
    public boolean setTimer(long eventId, long lDelay, long lPeriod,
    		Object oParam1, Object oParam2, long lParam) {
    	if (timers == null)
    		return false;
    	
        // This overload always repeats and has no assertions; java.util.Timer.schedule itself
        // rejects a negative delay or a period of zero or less with IllegalArgumentException.
        return _setTimer(eventId, lDelay, lPeriod,
        		oParam1, oParam2, lParam, true, null);
    }

    /**
     * 设置定时器
     * @param eventKey 32bit高位+低位组成。所以为了防止重复eventKey，最好是自增的。注意0值也能用。
     * @param l 定时事件的监听者。当定时器被触发时，将被调用 timerEvent 方法
     * @param lDelay 延迟执行的时间，单位毫秒。注意>=1。否则断言失败。
     * @param lPeriod 执行定时器的间隔，之后按这个间隔不停的执行。单位毫秒。注意>=1。否则断言失败。
     * @param oParam1 回调的参数1
     * @param oParam2 回调的参数2
     * @param lParam 回调参数3 如果只是int类型，则强制转换为long类型。
     */
    public boolean setTimer(long eventKey, long lDelay, long lPeriod,
    		Object oParam1, Object oParam2, long lParam, final SGMultipleTimerListenter l) {
    	if (timers == null)
    		return false;
        
    	SGAssert.isTrue(lDelay > 0);
    	SGAssert.isTrue(lPeriod > 0);
    	
        return _setTimer(eventKey, lDelay, lPeriod,
        		oParam1, oParam2, lParam, true, l);
    }
    
    private boolean _setTimer(long eventKey, long lDelay, long lPeriod,
    		 Object oParam1, Object oParam2, long lParam, boolean highPart, final SGMultipleTimerListenter l) {
    	
        MyTimerTask timerTask = new MyTimerTask(eventKey, oParam1, oParam2, lParam, highPart, l);
        // 选择任务数最少的定时器
        int min = Integer.MAX_VALUE,index=0,tempIndex=0;
		// Picks the first timer with the smallest count and stops early on an empty one: counts
		// {3,1,1} pick index 1, and counts {2,0,1} stop at index 1.
		while (index < timers.length) {
			if (timers[index].taskCount.intValue() < min) {
				min = timers[index].taskCount.intValue();
				tempIndex = index;
				if(min==0){
					break;
				}
			}
			index++;
		}
		index = tempIndex;
		timers[index].taskCount.getAndIncrement();
        /*加入任务到map中,维持住MyTimerTask的引用*/
        MyTimerTask oldTask = mapTask.put(new Long(eventKey), timerTask);
        if(oldTask!=null){
        	oldTask.cancel();
        	timers[oldTask.index].taskCount.getAndDecrement();
        }
        
        // The index is stored before scheduling so that run can decrement the right counter. The
        // flag named highPart here is the repeat choice.
        timerTask.index = index;
        if(highPart)
        	timers[index].schedule(timerTask, lDelay, lPeriod);
        else
        	timers[index].schedule(timerTask, lDelay);
        
        return true;
    }

    /**
     * 结束定时器
     * @param eventKey 全局定时器ID号。即setTimer设置的定时器ID号
     */
    public boolean killTimer(long eventKey) {
    	if (timers == null)
    		return false;
        // Returns true whether or not the key existed.
        MyTimerTask timerTask = mapTask.remove(eventKey);
        if(timerTask!=null){
        	timerTask.cancel();
            timers[timerTask.index].taskCount.getAndDecrement();
        }
        return true;
    }
    
    /**
     * 结束所有高32位等于eventKey32的定时器
     */
    public boolean killTimer(final int eventKey32){
    	if (timers == null)
    		return false;
    	return killTimer(eventKey32, true);
    }
    
    /**
     * 结束高32位或低32位等于eventKey的所有定时器
     */
    public boolean killTimer(final int eventKey, boolean highPart) {
    	if (timers == null)
    		return false;
    	Iterator<Map.Entry<Long,MyTimerTask>> iter = mapTask.entrySet().iterator();
       	while (iter.hasNext()) {  
       		Map.Entry<Long,MyTimerTask> pair = (Map.Entry<Long,MyTimerTask>)iter.next();  
       		MyTimerTask timerTask = (MyTimerTask) pair.getValue();
       		if(highPart){
           		// For key 0x0000000500000007 the high half is 5 and the low half, masked below, is
           		// 7.
           		int nHigh = (int)(timerTask.eventId >>> 32);
       			if(nHigh == eventKey){
       				iter.remove();
       				timerTask.cancel();
       		        timers[timerTask.index].taskCount.getAndDecrement();
       			}
       		}else{
           		int nLow = (int)(timerTask.eventId & 0xffffffffL);
       			if(nLow == eventKey){
       				iter.remove();
       				timerTask.cancel();
       		        timers[timerTask.index].taskCount.getAndDecrement();
       			}
       		}
       	}        
        return true;
    }

    /**
     * 内部使用。获取最新的一次时间
     */
	public long GetCurrTick(){
		return m_nLatestTick;
	}

    //////////////////////////////////////////////////////////////////////////

    private class MyTimer extends Timer {
    	AtomicInteger taskCount;
    	MyTimer() {
    		super();
    		taskCount = new AtomicInteger(0);
    	}
    }

    private class MyTimerTask extends TimerTask {

    	//绑定的ID
    	long eventId;
    	int index;
    	Object oParam1;
    	Object oParam2;
    	long lParam;
    	boolean repeat;
    	SGMultipleTimerListenter listenter;

        public MyTimerTask(long eventKey, Object oParam1, Object oParam2, long lParam, boolean repeat, final SGMultipleTimerListenter l) {
        	this.eventId = eventKey;
        	this.oParam1 = oParam1;
        	this.oParam2 = oParam2;
        	this.lParam = lParam;
        	this.repeat = repeat;
        	this.listenter = l;
        }

        @Override
        public void run() {

            // A task already removed by a kill or a replacement returns without a callback,
            // covering a run that was already under way when it was cancelled.
            if(!mapTask.containsKey(eventId)) {
                return;
            }
            
            //清理工作
            if(!repeat){
            	mapTask.remove(eventId);
            	timers[index].taskCount.getAndDecrement();
            }

			// This is the time the run was scheduled for, not the time it actually started.
			m_nLatestTick = scheduledExecutionTime(); 
            // Callbacks run on the timer's single thread, so a slow listener delays every other
            // task assigned to that timer.
            if(listenter!=null){
            	listenter.timerEvent(eventId, oParam1, oParam2, lParam);
            }else if(multipleTimerListenter != null){
            	multipleTimerListenter.timerEvent(eventId, oParam1, oParam2, lParam);
            }
        }
    }
};
